/*
 * Sends each swipe-to-refresh gesture to `SesiSemuaActivity.refreshSesiList`. The activity is
 * stored during construction through the `init` block.
 */
package app.sesi

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allevio.mobile.siswa.ui.kelompok.sesi.semua.SesiSemuaActivity

class SesiRefreshListener(activity: SesiSemuaActivity) :
    SwipeRefreshLayout.OnRefreshListener {
    private val activity: SesiSemuaActivity


        override fun onRefresh() {
	activity.refreshSesiList()
        }

    init {
        this.activity = activity
    }
}
