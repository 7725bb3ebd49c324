/*
 * Opens course 801's detail from the list screen, waits until its name shows, then taps the
 * overview row. The tap must start the about screen titled "Overview".
 */
package app.clicks

import android.content.Context
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.SeltedorDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.about.SeltedorAboutActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.semua.SeltedorSemuaActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A course's detail: its overview row (kind 14) opens the overview text screen. */
@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {
    @Test
    fun overviewOpensAbout() {
        signInSiswa()
        val semua = Robolectric.buildActivity(SeltedorSemuaActivity::class.java).setup().get()
        SeltedorDetailActivity.start(semua, 801L, 701L)
        val detail = Robolectric.buildActivity(SeltedorDetailActivity::class.java, shadowOf(semua).nextStartedActivity).setup().get()
        val b = detail.binding!!
        // tvSeltedor being filled shows the course has loaded, which is the point at which the row
        // is tapped.
        waitFor { b.tvSeltedor.text.isNotEmpty() }
        b.lyDetail.performClick()
        val about = shadowOf(detail).nextStartedActivity
        assertEquals(SeltedorAboutActivity::class.java.name, about.component!!.className)
        // Only the title is checked here. The body text is not compared.
        assertEquals("Overview", about.getStringExtra("title"))
    }
}
