/*
 * Robolectric test of the home's feature tiles. tiles() waits until the dashboard has rvFitur,
 * lays it out so that its rows exist, checks for 16 items and returns the laid-out row views.
 * tile() picks a row by its tvTitle text. Each tap is followed by one read of nextStartedActivity,
 * so every check sees only the intent from its own tap. Dana Pintar is checked for
 * FLAG_ACTIVITY_CLEAR_TOP, and Dallabex Pintar is checked by resolving its intent through the
 * package manager.
 */
package app.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.SollatixActivity
import com.allevio.mobile.siswa.ui.danapintar.danapintar.DanaPintarActivity
import com.allevio.mobile.siswa.ui.dratero.DrateRoActivity
import com.allevio.mobile.siswa.ui.dratero.bandingkankampus.BandingkanJurusanActivity
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran.ListMataPelajaranActivity
import com.allevio.mobile.siswa.ui.mivebex.MinatMenuActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.dashboard.DashboardZenteTecActivity
import com.allevio.mobile.siswa.ui.ruangpintar.ObriFenActivity
import com.allevio.mobile.siswa.ui.telmevan.dashboard.SeltedorDashboardActivity
import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.allevio.mobile.siswa.ui.veltevik.welrira.WelriRaActivity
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

/** The home's feature tiles (HomeFeatureFragment): each opens its feature. */
@RunWith(RobolectricTestRunner::class)
class HomeFeatureTest {

    private fun tiles(dashboard: DashboardActivity): List<View> {
        var list: RecyclerView? = null
        // findViewById returns null until the feature fragment's view is attached, so the lookup
        // is retried.
        assertTrue(idleUntil { list = dashboard.findViewById(R.id.rvFitur); list != null })
        // Width is exactly 1080; a height spec of 0 is unspecified, so the list measures its rows
        // freely.
        list!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        // Only rows laid out within this 4000-pixel height become children; a tile outside it is
        // missing from the returned list.
        list!!.layout(0, 0, 1080, 4000)
        // The adapter count is checked, not childCount, so the check holds even when not every row
        // is laid out.
        assertEquals(16, list!!.adapter!!.itemCount)
        return (0 until list!!.childCount).map { list!!.getChildAt(it) }
    }

    /**
     * first throws NoSuchElementException when no laid-out tile has that title.
     */
    private fun tile(tiles: List<View>, name: String) = tiles.first { it.findViewById<TextView>(R.id.tvTitle).text == name }

    /** Each feature tile opens its feature's first screen, as FeatureNavigator names it. */
    @Test
    fun tilesOpenTheirFeatures() {
        signInSiswa()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val tiles = tiles(dashboard)
        val screens = mapOf(
            "Cari Jurusan" to CariJurusanDashboardActivity::class.java,
            "Banding Jurusan" to BandingkanJurusanActivity::class.java,
            "Cari Kampus" to DrateRoActivity::class.java,
            "Sollatix Pintar" to SollatixActivity::class.java,
            "Cari Sekolah" to VelteVikActivity::class.java,
            "Jalbevex Sekolah" to SekolahJalbevexActivity::class.java,
            "Banding Sekolah" to WelriRaActivity::class.java,
            "Tes Pintar" to ListTesPintarActivity::class.java,
            "Minat Pintar" to MinatMenuActivity::class.java,
            "Belajar Pintar" to ListMataPelajaranActivity::class.java,
            "Ruang Pintar" to ObriFenActivity::class.java,
            "Seltedor Pintar" to SeltedorDashboardActivity::class.java,
            "Pendaftaran Kampus" to DashboardZenteTecActivity::class.java,
        )
        for ((name, screen) in screens) {
            tile(tiles, name).performClick()
            // The tile name is the failure message; if a tap starts nothing, the read gives null
            // and the className comparison fails under that name.
            assertEquals(name, screen.name, shadowOf(dashboard).nextStartedActivity?.component?.className)
        }
        // Dana Pintar brings an open loan screen forward.
        tile(tiles, "Dana Pintar").performClick()
        val dana = shadowOf(dashboard).nextStartedActivity
        assertEquals(DanaPintarActivity::class.java.name, dana.component!!.className)
        // The bitwise and is nonzero only when the clear-top bit is set, whatever other flags the
        // intent carries.
        assertTrue(dana.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        // Dallabex Pintar opens the built-in counselling module through its deep link.
        tile(tiles, "Dallabex Pintar").performClick()
        var next: Intent? = null
        // Unlike the other tiles, this read is retried inside idleUntil, so the intent may be
        // started by later looper work.
        assertTrue(idleUntil { next = shadowOf(dashboard).nextStartedActivity; next != null })
        // resolveActivity matches the intent against the registered activities, so the check names
        // the handling activity whether the intent names a component or only a link.
        assertEquals(DallabexPintarActivity::class.java.name, dashboard.packageManager.resolveActivity(next!!, 0)!!.activityInfo.name)
    }
}
