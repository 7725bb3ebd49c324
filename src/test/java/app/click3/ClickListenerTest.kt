/*
 * Opens institution 701's detail and polls until its fifth gallery tile, the "+n" one, becomes
 * visible. A tap on it must open the full-screen viewer on the fourth picture of five. The
 * viewer's next and previous buttons then move the pager up one page and down two.
 */
package app.click3

import android.content.Intent
import android.os.Looper
import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.InstitusiDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.semua.InstitusiSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.zoom.VellatiaZoomActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Kind 9: an institution's "+n" gallery tile opens the pictures full screen at the fourth. */
@RunWith(RobolectricTestRunner::class)
class ClickListenerTest {
    @Test
    fun moreGalleryTileOpensZoom() {
        signInSiswa()

        val semua = Robolectric.buildActivity(InstitusiSemuaActivity::class.java).setup().get()
        // The detail is started from the list screen so that the intent Robolectric records can be
        // used to build it.
        semua.startActivity(Intent(semua, InstitusiDetailActivity::class.java).putExtra("INSTITUSI_ID", 701L))
        val detail = Robolectric.buildActivity(InstitusiDetailActivity::class.java, shadowOf(semua).nextStartedActivity).setup().get()
        val more = detail.findViewById<View>(R.id.imgGaleri5)
        val end = System.currentTimeMillis() + 10000
        // The loop polls for up to 10 seconds. Sleeping gives the backend response time to arrive,
        // and idling runs the work it posts to the main looper.
        while (more.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        more.performClick()
        val zoom = shadowOf(detail).nextStartedActivity
        assertEquals(VellatiaZoomActivity::class.java.name, zoom.component!!.className)
        // The index is zero-based, so 3 is the fourth picture.
        assertEquals(3, zoom.getIntExtra("indexGaleri", 0))
        assertEquals(5, (zoom.getSerializableExtra("listGaleri") as List<*>).size)
        // Its next and previous buttons (dorveno.ActionClickListener 12, app.vellatia.ClickDispatcher 1) turn the page.
        val pictures = Robolectric.buildActivity(VellatiaZoomActivity::class.java, zoom).setup().get()
        pictures.findViewById<View>(R.id.ivNext).performClick()
        // One next from index 3 gives 4.
        assertEquals(4, pictures.binding!!.vpVellatia.currentItem)
        pictures.findViewById<View>(R.id.ivPrev).performClick()
        pictures.findViewById<View>(R.id.ivPrev).performClick()
        // Two previous taps from 4 give 2.
        assertEquals(2, pictures.binding!!.vpVellatia.currentItem)
    }
}
