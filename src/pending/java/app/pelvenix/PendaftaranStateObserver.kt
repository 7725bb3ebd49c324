/*
 * Turns each emitted Result into activity UI state. Loading and Failure switch the list state and
 * the empty view. A non-empty Success appends the new items to the view model's registrationCache
 * and submits a copy to the adapter.
 */
package app.pelvenix

import app.callback.ListCommitCallback
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTecSaya
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.ZenteTecSayaActivity
import result.Result

class PendaftaranStateObserver(
    val activity: ZenteTecSayaActivity
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Any value that is not a Result throws ClassCastException.
        val result = value as Result<*>

        when {
            result is Result.Loading -> {
                activity.updateList(true)
            }

            result is Result.Failure -> {
                activity.updateList(false)
                activity.showEmptyState(true)
            }

            result is Result.Success<*> -> {
                activity.updateList(false)
                // An empty page shows the empty state and skips the submit below, so the adapter
                // keeps its previous list.
                activity.showEmptyState((result.data as List<*>).isEmpty())

                val registrations = result.data as Collection<ListZenteTecSaya>
                if (registrations.isNotEmpty()) {
                    activity.viewModel.registrationCache.addAll(registrations)
                    // The cache keeps growing across successes. toList hands ListAdapter a new
                    // list instance so the diff runs. With 5 cached items and 5 more arriving, 10
                    // are submitted.
                    val updatedList = activity.viewModel.registrationCache.toList()
                    activity.adapter.submitList(updatedList, ListCommitCallback(activity, 3))
                }
            }
        }
    }
}
