/*
 * Reloads the data of the activity it was created for when a pull to refresh fires. One handler
 * type serves three activities, each reloading through its own presenter, and SubscriptionActivity
 * also through its loader.
 */
package app.listeners.refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.ui.danapintar.danapintar.DanaPintarActivity
import com.allevio.mobile.siswa.ui.subscription.SubscriptionActivity
import com.allevio.mobile.siswa.ui.lorlalin.LorlaLinActivity

class RefreshHandler(private val target: NetworkAwareActivity,
                     private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // kind must match the activity passed in: 0 for DanaPintarActivity, 1 for
        // SubscriptionActivity, anything else for LorlaLinActivity. A mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val activity = target as DanaPintarActivity
                // Reloads only the entries with status "Sedang Direview".
                activity.presenter.loadPinjamanByStatus("Sedang Direview")
            }
            1 -> {
                val activity = target as SubscriptionActivity
                activity.presenter!!.load()
                activity.loader!!.load()
            }
            else -> {
                val activity = target as LorlaLinActivity
                // Three separate loads in turn: loadTeman, loadRequests and loadSuggestions.
                activity.presenter.loadTeman()
                activity.presenter.loadRequests()
                activity.presenter.loadSuggestions()
            }
        }
    }
}
