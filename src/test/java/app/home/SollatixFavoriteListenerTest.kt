package app.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.home.HomeFragment
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home scholarship card's bookmark (SollatixFavoriteListener) flips the card's bookmark. */
@RunWith(RobolectricTestRunner::class)
class SollatixFavoriteListenerTest {

    @Test
    fun bookmarkFlipsTheCard() {
        signInSiswa()
        standin.backend.StandInBackend.reset()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        var section: HomeScholarshipFragment? = null
        assertTrue(idleUntil {
            val home = dashboard.supportFragmentManager.findFragmentById(R.id.flDashboard) as? HomeFragment
            section = home?.childFragmentManager?.fragments?.filterIsInstance<HomeScholarshipFragment>()?.firstOrNull()
            section?.scholarships?.size == 3
        })
        val list = section!!.requireView().findViewById<RecyclerView>(R.id.rvSollatixPintar)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 4000)
        val first = section!!.scholarships[0]
        assertEquals(false, first.isfavorit)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cvBookmark).performClick()
        assertEquals(true, section!!.scholarships[0].isfavorit)
    }
}
