package com.allevio.mobile.siswa.ui.melrabex

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Belajar Pintar reading: a module's contents load page by page, with their comment count. */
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

        val baca = Robolectric.buildActivity(BacaMateriActivity::class.java,
            Intent(app, BacaMateriActivity::class.java).putExtra("modulid", 73001L)).setup().get()
        val halaman = baca.findViewById<TextView>(R.id.tv_halaman)
        idleUntil { halaman.text.isNotEmpty() }
        assertEquals("1 dari 2", halaman.text.toString())
        assertEquals("Mengenal Bilangan Bulat", baca.findViewById<TextView>(R.id.tv_judul_konten).text.toString())
        idleUntil { baca.binding!!.ibvChat.badgeValue > 0 }
        assertEquals(2, baca.binding!!.ibvChat.badgeValue)

        // The next page is a practice question: its answer options load.
        baca.indexMateri = 1
        baca.showCurrentMateri()
        assertEquals(View.VISIBLE, baca.findViewById<View>(R.id.ll_jawaban).visibility)
        assertEquals(View.VISIBLE, baca.findViewById<View>(R.id.ll_selesai).visibility)
        // Four options: the fifth row is hidden.
        idleUntil { baca.findViewById<View>(R.id.ll_E).visibility == View.GONE }
        assertEquals(View.GONE, baca.findViewById<View>(R.id.ll_E).visibility)
    }
}
