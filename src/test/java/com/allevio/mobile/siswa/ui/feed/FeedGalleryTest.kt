/*
 * Checks that tapping the second gallery tile of a course detail screen opens the zoom screen at
 * that tile's index. The detail screen is started through its static start helper from a listing
 * activity, and the test builds it from the intent that helper queued. It then waits until the
 * tile has a click listener, since a tap before that would start nothing.
 */
package com.allevio.mobile.siswa.ui.feed

import android.view.View
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.SeltedorDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.zoom.VellatiaZoomActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.semua.SeltedorSemuaActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A course's gallery tile opens that photo in the zoom screen (app.feed3.FeedGalleryClickListener). */
@RunWith(RobolectricTestRunner::class)
class FeedGalleryTest {
    @Test
    fun galleryTileOpensZoom() {
        signInSiswa()
        val semua = Robolectric.buildActivity(SeltedorSemuaActivity::class.java).setup().get()
        SeltedorDetailActivity.start(semua, 801L, 701L)
        val detail = Robolectric.buildActivity(SeltedorDetailActivity::class.java, shadowOf(semua).nextStartedActivity).setup().get()
        waitFor { detail.imgGaleri[1].hasOnClickListeners() }
        detail.imgGaleri[1].performClick()
        val zoom = shadowOf(detail).nextStartedActivity
        assertEquals(VellatiaZoomActivity::class.java.name, zoom.component!!.className)
        // The index must be the tapped tile's position, 1. The default of -1 makes a missing extra
        // fail.
        assertEquals(1, zoom.getIntExtra("indexGaleri", -1))
        assertEquals(View.VISIBLE, detail.imgGaleri[1].visibility)
    }
}
