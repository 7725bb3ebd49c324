/*
 * Callback for university-type choices: a non-empty list replaces univType in the view model's
 * filterState, and the activity then rebuilds that type's adapter, while an empty list is ignored.
 */
package kampus.filter

import filter.FilterItem
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FilterTypeZenteTec
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.FilterZenteTecActivity

class UnivTypeSelectionHandler(private val activity: FilterZenteTecActivity) : Function1<List<FilterItem>, Unit> {
    override fun invoke(filterManager: List<FilterItem>) {
        if (filterManager.isNotEmpty()) {
            activity.getViewModel().filterState.univType = filterManager
            activity.setupAdapter(FilterTypeZenteTec.UNIV_TYPE)
        }
    }
}
