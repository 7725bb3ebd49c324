package app.top1000.filter

import android.view.View
import filter.FilterItem
import com.allevio.mobile.siswa.ui.veltevik.top1000.pencarian.PencarianTop1000Activity

/**
 * Runs when a selected filter chip is removed. It deselects the matching kota entry and updates
 * the selected-filter list.
 */
class FilterRemovalListener(val activity: PencarianTop1000Activity) :
    Function1<FilterItem, Unit> {
    override fun invoke(filter: FilterItem) {
        val presenter = activity.presenter
        //cari item yang sama di list filter
        val sourceFilter = presenter.filterManager?.kotaList?.find { filter == it }
        //batalkan select item tersebut
        sourceFilter?.isSelected = false
        // Removal and the kota lookup both rely on FilterItem equality, not identity.
        presenter.selectedFilters.items.remove(filter)

        //kalau kosong, sembunyikan list filter terpilih
        if (presenter.selectedFilters.items.isEmpty()) {
            activity.bind.rvSelectedFilterPencarianTop1000.visibility = View.GONE

            //kalau teks pencarian juga kosong, tutup activity
            if (activity.bind.searchField.text.toString().isEmpty()) {
                activity.finish()
            } else {
                // A remaining search text still needs results, so the list reloads without
                // filters.
                presenter.reload()
            }
        } else {
            presenter.reload()
        }
    }
}
