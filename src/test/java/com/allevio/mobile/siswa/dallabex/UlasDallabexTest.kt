package com.allevio.mobile.siswa.dallabex

import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.DetailSesiActivity
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.ulaskonseling.ReviewBerhasilActivity
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.ulaskonseling.UlasDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class UlasDallabexTest {
    @After
    fun seedAgain() = StandInBackend.reset()

    /** A finished session not yet reviewed: Konseling Pintar's home asks for its review; sent, it opens the thank-you screen, which says so, and the home asks no more. */
    @Test
    fun reviewIsSent() {
        signInSiswa()
        // The counsellor closed the session (outside the app): a test's own call marks it so.
        StandInBackend.markPaid("ksl.transaksi", "transaksiId", 50102L, "statusTransaksi", "Menunggu Konfirmasi Selesai")
        fun prompt(): android.view.View? { shadowOf(android.os.Looper.getMainLooper()).idle(); return org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<View>(R.id.btnAction) } }
        val home = Robolectric.buildActivity(DallabexPintarActivity::class.java).setup().get()
        waitFor { prompt() != null }
        prompt()!!.performClick()
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(UlasDallabexActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Sending waits for the ratings (the button is off until they are given).
        assertFalse(screen.findViewById<View>(R.id.btKirim).isEnabled)
        // The criteria get 5, 4 and 4 stars by a touch on their bars, as a user gives them.
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvRatingList)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        for (i in 0 until list.adapter!!.itemCount) {
            val bar = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<android.widget.RatingBar>(R.id.rbRatingUlasReviewKonselor)
            val x = if (i == 0) bar.width - 1f else bar.width * 0.7f
            val y = bar.height / 2f
            bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
            bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0))
        }
        assertTrue(screen.findViewById<View>(R.id.btKirim).isEnabled)
        screen.findViewById<View>(R.id.btKirim).performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val thanks = shadowOf(screen).nextStartedActivity
        assertEquals(ReviewBerhasilActivity::class.java.name, thanks.component!!.className)
        // It says the review was sent, above its way home.
        val shown = com.allevio.mobile.siswa.ui.veltevik.texts(Robolectric.buildActivity(ReviewBerhasilActivity::class.java, thanks).setup().get().window.decorView)
        assertTrue(shown.containsAll(listOf("Ulasan Terkirim", "Terima kasih atas ulasanmu", "Kembali ke Beranda")))
        val home2 = Robolectric.buildActivity(DallabexPintarActivity::class.java).setup().get()
        val again = home2.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvPesanan)
        waitFor { again.adapter?.itemCount == 3 }
        assertEquals(null, prompt())
        // The session's row opens its detail, which shows the stars given: their mean, 13/3, on the half-star bar.
        again.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        again.layout(0, 0, 1080, 1920)
        again.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(DetailSesiActivity::class.java, shadowOf(home2).nextStartedActivity).setup().get()
        val stars = detail.findViewById<android.widget.RatingBar>(R.id.rbRating)
        waitFor { stars.isShown }
        assertEquals(4.5f, stars.rating)
        // Jadwal Saya's "Berlangsung" no longer lists it beside the booking still going on; its "Selesai" does.
        home2.findViewById<View>(R.id.tvLihatSemuaPesanan).performClick()
        val mine = Robolectric.buildActivity(com.allevio.mobile.siswa.dallabex.ui.konselingpintar.jadwalsaya.JadwalSayaActivity::class.java, shadowOf(home2).nextStartedActivity).setup().get()
        val rows = mine.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvJadwalSaya)
        fun names(): List<String> { rows.measure(0, 0); rows.layout(0, 0, 1080, 1920); return com.allevio.mobile.siswa.ui.veltevik.texts(rows) }
        waitFor { names().contains("Dewi Lestari, M.Psi.") }
        assertTrue(!names().contains("Andi Pratama, M.Psi."))
        val chips = mine.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFilterJadwalSaya)
        chips.measure(0, 0); chips.layout(0, 0, 1080, 200)
        chips.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { names().contains("Andi Pratama, M.Psi.") }
        assertEquals(1, rows.adapter!!.itemCount)
    }
}
