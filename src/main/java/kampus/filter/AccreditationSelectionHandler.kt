/*
 * Callback for accreditation choices: a non-empty list replaces accreditation in the view model's
 * filterState, and the activity then rebuilds its adapter for that type, while an empty list
 * changes nothing.
 */
package kampus.filter

import filter.FilterItem
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FilterTypeZenteTec
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.FilterZenteTecActivity

class AccreditationSelectionHandler(private val activity: FilterZenteTecActivity) : Function1<List<FilterItem>, Unit> {
    override fun invoke(filterItems: List<FilterItem>) {
        if (filterItems.isNotEmpty()) {
            activity.getViewModel().filterState.accreditation = filterItems
            activity.setupAdapter(FilterTypeZenteTec.ACCREDITATION)
        }
    }
}
