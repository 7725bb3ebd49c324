package filter

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * A campus list's filter choices: the picked provinces, polytechnics, majors, university types and
 * statuses (velvevex.VelveVexFragment, KampusSearcher, app.callback.TaggedCallback), and a filter
 * screen's chip groups (custom, status, type, other) with the filter they narrow
 * (app.click3.ClickListener's `kampusfilter.KampusFilterState` is this class). A filter screen hands
 * it back in its result (TaggedCallback 2), so it is Parcelable.
 */
@Parcelize
@TypeParceler<FilterItem, FilterItemParceler>()
class KampusFilterState(
    var provinsis: List<FilterItem>? = null,
    var politekniks: List<FilterItem>? = emptyList(),
    var jurusans: List<FilterItem>? = null,
    var universityTypes: List<FilterItem>? = null,
    var universityStatuses: List<FilterItem>? = null,
    var accreditations: List<FilterItem> = emptyList(),
    var customFilters: List<FilterItem>? = null,
    var statusFilters: List<FilterItem>? = null,
    var typeFilters: List<FilterItem>? = null,
    var otherFilters: List<FilterItem>? = null,
    var baseFilter: KampusFilterState? = null,
) : Parcelable {
    /** The names TaggedCallback 2 reads and writes the provinces, types, statuses and majors under. */
    var provinces: List<FilterItem> get() = provinsis.orEmpty(); set(v) { provinsis = v }
    var types: List<FilterItem> get() = universityTypes.orEmpty(); set(v) { universityTypes = v }
    var statuses: List<FilterItem> get() = universityStatuses.orEmpty(); set(v) { universityStatuses = v }
    var majors: List<FilterItem> get() = jurusans.orEmpty(); set(v) { jurusans = v }
}

/** A filter choice goes into a parcel as the Parcelable it is (a province, a major...). */
object FilterItemParceler : Parceler<FilterItem> {
    override fun create(parcel: Parcel) = parcel.readValue(FilterItem::class.java.classLoader) as FilterItem

    override fun FilterItem.write(parcel: Parcel, flags: Int) = parcel.writeValue(this)
}
