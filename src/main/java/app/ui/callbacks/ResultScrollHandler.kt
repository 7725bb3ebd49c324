/*
 * Receives activity results for three filter and test screens, picked by type, and also serves as
 * a scroll pager and a success listener. Each role casts the untyped listener to a different
 * class, so a handler built for one role fails with ClassCastException in any other. The filter
 * branches move the selected items to the front of the returned list, store both the full list and
 * the selected list in the screen's view model, and rebuild the matching adapter before calling
 * onFilterSelected.
 */
package app.ui.callbacks

import adapter.FilterAdapter
import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import androidx.core.widget.NestedScrollView
import app.filter.SelectedFilters as FilterParcelable
import app.util3.filterSelected
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FilterTypeZenteTec
import com.allevio.mobile.siswa.ui.telmevan.institusi.semua.InstitusiSemuaActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.SolderenTesActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.FilterZenteTecActivity
import com.allevio.mobile.siswa.ui.veltevik.top1000.filter.FilterTop1000VelteVikActivity
import com.google.android.gms.tasks.OnSuccessListener
import filter.FilterItem

// [type] selects which screen the activity result belongs to.
class ResultScrollHandler(
    private val listener: Any,
    private val type: Int
) : OnSuccessListener<Any?>, NestedScrollView.OnScrollChangeListener, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(item: ActivityResult) {
        when (type) {
            // A successful test result is passed up as RESULT_OK and the test screen closes.
            2 -> {
                val listener = listener as SolderenTesActivity
                if (item.resultCode == Activity.RESULT_OK) {
                    listener.setResult(Activity.RESULT_OK)
                    listener.finish()
                }
            }
            3 -> {
                val listener = listener as FilterZenteTecActivity
                // This branch ignores RESULT_OK: the result code picks which filter the returned
                // list belongs to, and only missing data stops it.
                if (item.data != null) {
                    var selectedFilter: FilterParcelable?
                    val filterItem: MutableList<FilterItem>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From Android 13 the typed getParcelableExtra is used, and below that the
                        // untyped one.
                        selectedFilter = IntentCompat.getParcelableExtra(item.data!!, "filter", FilterParcelable::class.java)
                        selectedFilter?.items as MutableList<FilterItem>?
                    } else {
                        selectedFilter = (item.data!!.getParcelableExtra("filter"))
                        selectedFilter?.items as MutableList<FilterItem>?
                    }
                    if (filterItem != null) {
                        // Removing the selected items and reinserting them at index 0 puts them
                        // ahead of the rest, so the list is ordered selected first.
                        val selectedItem = filterItem.filterSelected()
                        filterItem.removeAll(selectedItem)
                        filterItem.addAll(0, selectedItem)
                        // Result code 1 carries the provinsi filter, 2 the department filter.
                        when (item.resultCode) {
                            1 -> {
                                listener.viewModel.filterState.provinsi = filterItem
                                listener.viewModel.sortedFilterState.provinsi = selectedItem
                                // The adapter is found by the enum ordinal, and a null entry makes
                                // its calls no-ops. Both range sizes come from the list just
                                // stored, so removal and insertion count the incoming items.
                                val type = FilterTypeZenteTec.PROVINSI
                                (listener.filterAdapters[type.ordinal] as FilterAdapter?)?.notifyItemRangeRemoved(0, listener.viewModel.filterState.provinsi.size)
                                (listener.filterAdapters[type.ordinal] as FilterAdapter?)?.filters = filterItem
                                (listener.filterAdapters[type.ordinal] as FilterAdapter?)?.selectedFilters = selectedItem
                                (listener.filterAdapters[type.ordinal] as FilterAdapter?)?.notifyItemRangeInserted(0, listener.viewModel.filterState.provinsi.size)
                            }
                            2 -> {
                                listener.viewModel.filterState.department = filterItem
                                listener.viewModel.sortedFilterState.department = selectedItem
                                val type = FilterTypeZenteTec.DEPARTMENT
                                (listener.filterAdapters[type.ordinal] as FilterAdapter?)?.notifyItemRangeRemoved(0, listener.viewModel.filterState.department.size)
                                (listener.filterAdapters[type.ordinal] as FilterAdapter?)?.filters = filterItem
                                (listener.filterAdapters[type.ordinal] as FilterAdapter?)?.selectedFilters = selectedItem
                                (listener.filterAdapters[type.ordinal] as FilterAdapter?)?.notifyItemRangeInserted(0, listener.viewModel.filterState.department.size)
                            }
                            else -> {
                                // An unknown result code shows an error, but onFilterSelected
                                // below still runs.
                                listener.displayFailure("Terjadi kesalahan")
                            }
                        }
                        // Runs after the adapter has been refreshed, for both known codes.
                        listener.onFilterSelected()
                    }
                }
            }
            else -> {
                val listener = listener as FilterTop1000VelteVikActivity
                if (item.resultCode == Activity.RESULT_OK) {
                    // The result is used only if the intent carries a request-code extra equal to
                    // 1; a missing extra reads as -1 and is skipped.
                    item.data?.let { intent ->
                        if (intent.getIntExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.RequestCodeKey", -1) == 1) {
                            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                IntentCompat.getParcelableExtra(intent, "filter", FilterParcelable::class.java)
                            } else {
                                intent.getParcelableExtra("filter")
                            }
                            // A missing filter extra makes this non-null cast throw.
                            val filterItem: MutableList<FilterItem>? = (parcelable as FilterParcelable).items as MutableList<FilterItem>?
                            filterItem?.let { filterItemTemp ->
                                val selectedItem = ArrayList<FilterItem>()
                                // Selection is collected in list order, so [A, B*, C, D*] becomes
                                // [B, D, A, C]. A null item or null isSelected throws.
                                filterItemTemp.forEach { isSelected ->
                                    if (isSelected?.isSelected!!) {
                                        selectedItem.add(isSelected)
                                    }
                                }
                                filterItemTemp.removeAll(selectedItem)
                                filterItemTemp.addAll(0, selectedItem)
                                // If kotaFilter is null, this assignment is skipped and the range
                                // sizes below fall back to 0.
                                listener.viewModel.kotaFilter?.kotaList = filterItemTemp
                                // toMutableList gives the sorted state its own list, separate from
                                // selectedItem, which the adapter gets.
                                listener.viewModel.sortedKotaFilter.kotaList = selectedItem.toMutableList()
                                listener.kotaAdapter.notifyItemRangeRemoved(0, listener.viewModel.kotaFilter?.kotaList?.size ?: 0)
                                listener.kotaAdapter.filters = filterItemTemp
                                listener.kotaAdapter.selectedFilters = selectedItem
                                listener.kotaAdapter.notifyItemRangeInserted(0, listener.viewModel.kotaFilter?.kotaList?.size ?: 0)
                                listener.onFilterSelected()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onSuccess(result: Any?) {
        (listener as (Any?) -> Unit).invoke(result)
    }

    /**
     * Loads the next page only when the bottom is reached exactly, so a 2000-pixel child in an
     * 800-pixel view triggers at scrollY 1200.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        listener as InstitusiSemuaActivity
        // Load the next page once the scroll reaches the bottom of the content.
        if (v.getChildAt(0).measuredHeight == scrollY + v.measuredHeight && !listener.isLoading) {
            // It skips while isLoading is true. The range runs from offset to offset plus
            // pageSize, so offset 20 with pageSize 10 requests 20 to 30.
            listener.presenter!!.loadPopular(listener.offset, listener.offset + listener.pageSize)
        }
    }
}
