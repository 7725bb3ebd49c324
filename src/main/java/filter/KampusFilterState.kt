package filter

/**
 * A campus list's filter choices: the picked provinces, polytechnics, majors, university types and
 * statuses (velvevex.VelveVexFragment, KampusSearcher, app.callback.TaggedCallback), and a filter
 * screen's chip groups (custom, status, type, other) with the filter they narrow
 * (app.click3.ClickListener's `kampusfilter.KampusFilterState` is this class).
 */
class KampusFilterState {
    var provinsis: List<FilterItem>? = null
    var politekniks: List<FilterItem>? = null
    var jurusans: List<FilterItem>? = null
    var universityTypes: List<FilterItem>? = null
    var universityStatuses: List<FilterItem>? = null
    var provinces: List<FilterItem> = emptyList()
    var customFilters: List<FilterItem>? = null
    var statusFilters: List<FilterItem>? = null
    var typeFilters: List<FilterItem>? = null
    var otherFilters: List<FilterItem>? = null
    var baseFilter: KampusFilterState? = null
}
