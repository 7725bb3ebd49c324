package app.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.danapintar.danapintar.DanaPintarActivity
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's feature tiles (HomeFeatureFragment): DanaPintar is reached only through its tile. */
@RunWith(RobolectricTestRunner::class)
class HomeFeatureTest {

    @Test
    fun danaPintarTileOpensLoans() {
        signInSiswa()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        var list: RecyclerView? = null
        assertTrue(idleUntil { list = dashboard.findViewById(R.id.rvFitur); list != null })
        list!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list!!.layout(0, 0, 1080, 4000)
        assertEquals(16, list!!.adapter!!.itemCount)
        val tile = (0 until list!!.childCount).map { list!!.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text == "Dana Pintar" }
        tile.performClick()
        var next: Intent? = null
        assertTrue(idleUntil { next = shadowOf(dashboard).nextStartedActivity; next?.component?.className == DanaPintarActivity::class.java.name })
        assertTrue(next!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        // The loan screen it opens lists the student's loans (pinjaman seed).
        val dana = Robolectric.buildActivity(DanaPintarActivity::class.java, next).setup().get()
        assertTrue(idleUntil { (dana.findViewById<RecyclerView>(R.id.rvPinjaman).adapter?.itemCount ?: 0) > 0 })
    }
}
