/*
 * On pull-to-refresh, asks the detail screen's presenter to reload the members of the shown group,
 * then clears the refresh indicator at once.
 */
package app.kelompok.action

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allevio.mobile.siswa.ui.kelompok.detail.KelompokDetailActivity

class KelompokRefreshListener(val activity: KelompokDetailActivity) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val kelompokId = activity.kelompokId
        // A kelompokId of zero or below skips the reload, but the indicator is still cleared.
        if (kelompokId > 0) {
            activity.presenter.loadAnggota(kelompokId)
        }
        (activity.binding.refreshLayout as SwipeRefreshLayout).isRefreshing = false
    }
}
