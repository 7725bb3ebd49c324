/*
 * Refreshes the owning screen when the user swipes down, choosing the reload steps by screenType.
 * Each branch casts the owner to its activity and calls that activity's own loading methods,
 * clearing its cached list first where the screen keeps one.
 */
package velvevia

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.ui.bravitec.BraviTecActivity
import com.allevio.mobile.siswa.ui.dratero.diskusiberita.DiskusiBeritaActivity
import com.allevio.mobile.siswa.ui.kelompok.KelompokActivity
import com.allevio.mobile.siswa.ui.ruangpintar.ObriFenActivity

/**
 * screenType picks the activity type: 0, 1 and 2 are fixed, and any other value goes to
 * ObriFenActivity. The owner must match, or the cast throws.
 */
class SwipeRefreshHandler(
    val owner: NetworkAwareActivity,
    val screenType: Int
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (screenType) {
            0 -> {
                (owner as BraviTecActivity).apply {
                    presenter.loadData()
                }
            }
            1 -> {
                (owner as DiskusiBeritaActivity).apply {
                    // The list is emptied before reloading so the fresh discussions replace the
                    // old ones rather than append. presenter must be set, or the !! throws.
                    diskusiList.clear()
                    presenter!!.loadDiskusi(beritaId)
                }
            }
            2 -> {
                (owner as KelompokActivity).apply {
                    loadGroupInfo()
                    loadGroupList()
                }
            }
            else -> {
                (owner as ObriFenActivity).apply {
                    // Paging state returns to the first page, offset 0 with 10 items, matching the
                    // load call below.
                    isLastPage = false
                    offset = 0
                    limit = 10
                    items.clear()
                    presenter.loadRuangPintar(0, 10)
                }
            }
        }
    }

}
