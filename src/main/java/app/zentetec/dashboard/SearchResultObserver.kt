/*
 * Applies search results from a Result stream to the activity. Loading turns the spinner on.
 * Failure turns it off, shows the empty state and reports the error message. Success appends the
 * typed items to the view model's cached list and submits a copy of the whole cache to the
 * adapter.
 */
package app.zentetec.dashboard

import com.allevio.mobile.siswa.ui.pendaftaran_kampus.dashboard.DashboardZenteTecActivity
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTec
import result.Result

class SearchResultObserver(val activity: DashboardZenteTecActivity): (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
        val ca = activity
        when (result) {
            is Result.Loading -> {
                ca.setLoading(true)
            }
            is Result.Failure -> {
                ca.setLoading(false)
                ca.setEmptyState(true)
                ca.displayFailure(result.error.message)
            }
            is Result.Success -> {
                ca.setLoading(false)
                val data = result.data as List<*>
                // An empty success shows the empty state and leaves the list already shown in the
                // adapter unchanged.
                ca.setEmptyState(data.isEmpty())
                if (data.isNotEmpty()) {
                    // Items are appended, not replaced, so results add up across successes;
                    // filterIsInstance drops any element that is not ListZenteTec.
                    ca.viewModel.cachedItems.addAll(data.filterIsInstance<ListZenteTec>())
                    // toList copies the cache, so later additions to the cache do not change the
                    // list already submitted.
                    val list = ca.viewModel.cachedItems.toList()

                    ca.adapter.submitList(list)
                }
            }
        }
    }
}
