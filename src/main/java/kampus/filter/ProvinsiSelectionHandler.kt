/*
 * Callback for province choices: a non-empty list replaces provinsi in the view model's
 * filterState, and the activity then rebuilds its adapter for that type, while an empty list is
 * ignored.
 */
package kampus.filter

import filter.FilterItem
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FilterTypeZenteTec
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.FilterZenteTecActivity

class ProvinsiSelectionHandler(private val activity: FilterZenteTecActivity) : Function1<List<FilterItem>, Unit> {
    override fun invoke(selectedItems: List<FilterItem>) {
        if (selectedItems.isNotEmpty()) {
            activity.getViewModel().filterState.provinsi = selectedItems
            activity.setupAdapter(FilterTypeZenteTec.PROVINSI)
        }
    }
}
