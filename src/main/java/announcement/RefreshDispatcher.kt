/*
 * Handles swipe-to-refresh for three different screens with one listener class, choosing behaviour
 * by `kind`. `target` must have the type that matches `kind`, or the cast throws
 * ClassCastException. Kind 0 calls K6 on the announcements activity. Kind 1 only stops the spinner
 * on the related-school binding. Every other kind resets paging on the subscription history screen
 * and clears its list.
 */
package announcement

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ActivityListSekolahBinding as RelatedSekolahBinding
import com.allevio.mobile.siswa.ui.kelompok.pengumuman.PengumumanSemuaActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.related.VelteVikRelatedActivity
import com.allevio.mobile.siswa.ui.subscription.history.CountCallback
import com.allevio.mobile.siswa.ui.subscription.history.HistorySubsActivity

class RefreshDispatcher(target: Any, kind: Int) : SwipeRefreshLayout.OnRefreshListener {

    val kind: Int = kind
    val target: Any = target

    override fun onRefresh() {
        when (kind) {
            0 -> {
                val activity = target as PengumumanSemuaActivity
                val requestCode = PengumumanSemuaActivity.REQUEST_CODE
                activity.K6()
            }
            1 -> {
                val binding = target as RelatedSekolahBinding
                val defaultOffset = VelteVikRelatedActivity.DEFAULT_OFFSET
                val swipeRefresh = binding.swipeRefresh
                (swipeRefresh as SwipeRefreshLayout).isRefreshing = false
            }
            else -> {
                // Any kind other than 0 or 1 lands here, so an unexpected kind is treated as the
                // history screen.
                val activity = target as HistorySubsActivity
                val requestCode = HistorySubsActivity.REQUEST_CODE
                // Offset and page are reset to the first page before the list is emptied.
                activity.offset = 0
                activity.page = 1
                val historyAdapter = activity.adapter!!
                // The adapter's items must be non-null and mutable at runtime; clearing them
                // empties the shared list in place.
                val transactions = historyAdapter.items!! as MutableList
                transactions.clear()
                // The full-data notification follows the clear, so the RecyclerView does not try
                // to bind positions that no longer exist.
                historyAdapter.notifyDataSetChanged()
                val historyPresenter = activity.presenter!!
                // A fresh CountCallback built around the presenter is installed on the presenter's
                // task.
                historyPresenter.task.countCallback = CountCallback(historyPresenter)
            }
        }
    }
}
