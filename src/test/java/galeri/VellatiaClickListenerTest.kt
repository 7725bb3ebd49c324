/*
 * Drives two tap handlers for a signed-in student. A tile in the brochure list must open the zoom
 * screen at that tile's index, carrying the whole picture list. On the ability test, the options
 * select, hand the choice to another option, and clear it. idleUntil waits for the brochure list
 * to load before its second child is tapped.
 */
package galeri

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import app.mivebex.kemampuan.KemampuanTesFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.tes.KemampuanTesActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.semua.VellatiaSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.zoom.VellatiaZoomActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The dispatcher's course brochure tile (0) and ability test option (1) taps. */
@RunWith(RobolectricTestRunner::class)
class VellatiaClickListenerTest {
    @Test
    fun brochureTileOpensTheZoomAtItsPicture() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        // seltedorId 801 decides which brochures load, and the test expects exactly two tiles from
        // it.
        val brosur = Robolectric.buildActivity(VellatiaSemuaActivity::class.java,
            Intent(app, VellatiaSemuaActivity::class.java).putExtra("seltedorId", 801L)).setup().get()
        val tiles = brosur.findViewById<LinearLayout>(R.id.listVellatia)
        // assertTrue makes the wait count: the tiles must reach exactly two before the tap.
        assertTrue(idleUntil { tiles.childCount == 2 })
        tiles.getChildAt(1).findViewById<android.view.View>(R.id.ivVellatia).performClick()
        val next = shadowOf(brosur).nextStartedActivity
        assertEquals(VellatiaZoomActivity::class.java.name, next.component!!.className)
        // The second tile was tapped, so indexGaleri is its position 1; the default of -1 would
        // mean the extra was missing.
        assertEquals(1, next.getIntExtra("indexGaleri", -1))
        // listGaleri carries every picture in list order, not only the tapped one.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        assertEquals(listOf("/brosur/inggris-1.png", "/brosur/inggris-2.png"),
            (next.getSerializableExtra("listGaleri") as List<Galeri>).map { it.foto })
    }

    @Test
    fun abilityOptionTogglesItsChoice() {
        signInSiswa()
        val tes = Robolectric.buildActivity(KemampuanTesActivity::class.java).setup().get()
        val step = tes.supportFragmentManager.findFragmentById(R.id.fragment) as KemampuanTesFragment
        // optionViews and optionNumbers are indexed alike, so index 2 names the same option in
        // both.
        val option = step.optionViews[2]
        option.performClick()
        assertEquals("selected", option.tag)
        assertEquals("Cocok", step.optionNumbers[2].text.toString())
        // pendingStep follows the chosen option: 2 while option 2 is chosen, and 5 once no option
        // is chosen, as checked below.
        assertEquals(2, step.pendingStep)
        // Another option takes the choice over; tapping it again clears it.
        step.optionViews[0].performClick()
        assertEquals("unselected", option.tag)
        assertEquals("", step.optionNumbers[2].text.toString())
        step.optionViews[0].performClick()
        assertEquals(5, step.pendingStep)
        // The first number label is cast to TextView to read it; it is empty once its choice is
        // cleared.
        assertEquals("", (step.optionNumbers[0] as TextView).text.toString())
    }
}
