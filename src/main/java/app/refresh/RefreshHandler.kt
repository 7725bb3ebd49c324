package app.refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import com.allevio.mobile.siswa.ui.kelompok.detail.KelompokDetail2Activity

/**
 * Kind 0 requires the host to be GardeVanCoverActivity. Any other kind casts it to
 * KelompokDetail2Activity, so a mismatched host throws ClassCastException on refresh.
 */
class RefreshHandler(val host: NetworkAwareActivity, val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (this.kind) {
            0 -> {
                val activity = this.host as GardeVanCoverActivity
                activity.presenter.loadData(activity.token)
            }

            else -> {
                val activity = this.host as KelompokDetail2Activity
                activity.pertemuanPresenter.loadSesiCount(activity.kelompokId, "SESI")
                // Only this branch clears the spinner itself.
                activity.binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }
}
