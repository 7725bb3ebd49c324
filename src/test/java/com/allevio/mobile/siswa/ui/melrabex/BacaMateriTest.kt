package com.allevio.mobile.siswa.ui.melrabex

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import com.allevio.mobile.siswa.ui.melrabex.terakhirdipelajari.TerakhirDipelajariActivity
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/** Belajar Pintar reading: a last-studied module reopens, its contents load page by page (their pages shown), with their comment count; the practice question's right answer is told so. */
@RunWith(RobolectricTestRunner::class)
class BacaMateriTest {
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun moduleContentsLoad() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", 20101L).putLong("siswaId", 30101L).commit()

        // The modules last studied in the class; the first reopens its reading (app.certificate.ClickDispatcher 3).
        val terakhir = Robolectric.buildActivity(TerakhirDipelajariActivity::class.java,
            Intent(app, TerakhirDipelajariActivity::class.java).putExtra("kelasId", 10L)).setup().get()
        val list = terakhir.findViewById<ListView>(R.id.lvTerakhir)
        idleUntil { (list.adapter?.count ?: 0) > 0 }
        assertEquals(2, list.adapter.count)
        list.adapter.getView(0, null, list).performClick()
        val open = shadowOf(terakhir).nextStartedActivity
        assertEquals(73001L, open.getLongExtra("modulid", 0L))

        val baca = Robolectric.buildActivity(BacaMateriActivity::class.java, open).setup().get()
        val halaman = baca.findViewById<TextView>(R.id.tv_halaman)
        idleUntil { halaman.text.isNotEmpty() }
        assertEquals("1 dari 2", halaman.text.toString())
        assertEquals("Mengenal Bilangan Bulat", baca.findViewById<TextView>(R.id.tv_judul_konten).text.toString())
        // The page itself (the seed's inline page) is what the reading view loads.
        assertTrue(shadowOf(baca.binding!!.wvMateri).lastLoadedUrl.contains("<h3>Mengenal Bilangan Bulat</h3>"))
        idleUntil { baca.binding!!.ibvChat.badgeValue > 0 }
        assertEquals(2, baca.binding!!.ibvChat.badgeValue)
        // The chat button opens that page's comments (KONTEN), the two the badge counts.
        baca.binding!!.ibvChat.performClick()
        val komentar = Robolectric.buildActivity(KomentarActivity::class.java, shadowOf(baca).nextStartedActivity).setup().get()
        idleUntil { komentar.comments.size == 2 }
        assertEquals(2, komentar.comments.size)

        // The next page (app.clicks4.ClickRouter2 kind 12) is a practice question: its answer options load.
        baca.findViewById<View>(R.id.ll_next).performClick()
        assertEquals("2 dari 2", halaman.text.toString())
        assertEquals(View.VISIBLE, baca.findViewById<View>(R.id.ll_jawaban).visibility)
        assertEquals(View.VISIBLE, baca.findViewById<View>(R.id.ll_selesai).visibility)
        // Four options: the fifth row is hidden.
        idleUntil { baca.findViewById<View>(R.id.ll_E).visibility == View.GONE }
        assertEquals(View.GONE, baca.findViewById<View>(R.id.ll_E).visibility)
        // Tapping the right option (app.click4.MultiClickListener kind 0) shows the "correct" dialog.
        idleUntil { baca.llABC[1].hasOnClickListeners() }
        baca.llABC[1].performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.hore_benar), dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        // Its OK (dorveno.ActionClickListener kind 3) loads the question's explanation page.
        dialog.findViewById<View>(R.id.btn_yes).performClick()
        assertTrue(shadowOf(baca.binding!!.wvMateri).lastLoadedUrl.contains("Pembahasan: 8 - 5 = 3"))
    }
}
