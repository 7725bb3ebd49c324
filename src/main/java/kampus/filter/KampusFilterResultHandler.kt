/*
 * Reacts to the result of loading the filter options. Loading shows a progress dialog. Success
 * hides it and hands the map to the view model, which publishes each type's list. Failure hides
 * it, shows the error message and closes the activity.
 */
package kampus.filter

import filter.FilterItem
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FilterTypeZenteTec
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.FilterZenteTecActivity

import result.Result

class KampusFilterResultHandler(private val activity: FilterZenteTecActivity) : Function1<Result<*>, Unit> {
    override fun invoke(filterData: Result<*>) {
        when (filterData) {
            is Result.Success<*> -> {
                activity.dismissProgressDialog()

                val viewModel = activity.getViewModel()
                // This cast is unchecked, so the data must be a map keyed by FilterTypeZenteTec.
                val dataMap = filterData.data as HashMap<FilterTypeZenteTec, List<FilterItem>>

                viewModel.setFilterData(dataMap)
            }
            is Result.Failure -> {
                activity.dismissProgressDialog()
                activity.displayFailure(filterData.error.message)
                activity.finish()
            }
            is Result.Loading -> {
                activity.showProgressDialog()
            }
        }
    }
}
