package com.allevio.mobile.siswa.ui.mivebex

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.aldador.AldaDorHasilFragment
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.KepribadianPetunjukActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.funfact.KepribadianFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.tes.KepribadianTesActivity
import com.allevio.mobile.siswa.ui.mivebex.selesai.MinatSelesaiTesActivity
import com.allevio.mobile.siswa.ui.teldavik.BukuActivity
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/** Minat Pintar: the menu opens, the personality test is taken, its scores reach the backend and mark it done (the home's Minat Bakat tab), the result shows and can be retaken, no longer done; a done student's semester book reads her results. */
@RunWith(RobolectricTestRunner::class)
class KepribadianTesTest {
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    // The sent answers and the result would otherwise be read by the other tests' look-ups of the same tables.
    @After
    fun forgetAnswers() = StandInBackend.reset()

    @Test
    fun personalityTestIsTakenAndSent() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // A student with no personality result yet.
        ApiSessionImpl.setCredentials("budi@sekolah.example", "rahasia456")
        val prefs = app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
        prefs.putLong("siswaId", 30102L).commit()

        val menu = Robolectric.buildActivity(MinatMenuActivity::class.java).setup().get()
        assertEquals("Tes Kepribadian", menu.findViewById<TextView>(R.id.tvKepribadian).text.toString())
        menu.findViewById<TextView>(R.id.tvKepribadian).performClick()
        assertEquals(KepribadianFunfactActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)

        val tes = Robolectric.buildActivity(KepribadianTesActivity::class.java).setup().get()
        val list = tes.findViewById<RecyclerView>(R.id.rv_tes_kepribadian)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The four statements to rank are laid out (the list's LinearLayoutManager).
        assertEquals(4, list.childCount)
        assertEquals("1 dari 3", tes.findViewById<TextView>(R.id.tv_no_soal).text.toString())
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing != true } // the id lookup has answered

        repeat(3) { tes.findViewById<TextView>(R.id.bNext).performClick() }
        val started = shadowOf(tes)
        idleUntil { started.peekNextStartedActivity() != null }
        val next = started.nextStartedActivity
        assertEquals(MinatSelesaiTesActivity::class.java.name, next.component!!.className)
        assertEquals("kepribadian", next.getStringExtra("from"))
        // "Lihat Hasil" (app.seltedor.ScreenActionListener 9) opens the finished test's result.
        val selesai = Robolectric.buildActivity(MinatSelesaiTesActivity::class.java, next).setup().get()
        selesai.findViewById<TextView>(R.id.bLihatHasil).performClick()
        assertEquals(KepribadianHasilActivity::class.java.name, shadowOf(selesai).nextStartedActivity.component!!.className)

        val sent = ServiceLocator.apiClient().invoke(JSONObject().put(
            "/siswamb.jawabanmbdynamodb/get-jawabanmbdynamodbs", JSONObject().put("minatbakatsiswaid", 60102)))
            .getJSONArray(0).let { all -> (0 until all.length()).map { all.getJSONObject(it) }.single { it.has("D_DISC") } }
        assertEquals(12, sent.getInt("D_DISC"))
        assertEquals(3, sent.getInt("C_DISC"))
        // Back home, the SMP student's Minat Bakat tab (app.home.MinatStatusCallback) shows the test done.
        prefs.putLong("userId", 20102L).putString("jenjang", "SMP").commit()
        fun kepribadianStatus(): String {
            val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
            idleUntil { home.findViewById<RecyclerView>(R.id.rvMiveBex)?.adapter?.itemCount == 4 }
            val rows = home.findViewById<RecyclerView>(R.id.rvMiveBex).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
            return rows.getChildAt(0).findViewById<TextView>(R.id.tvStatus).text.toString()
        }
        assertEquals("Sudah dikerjakan", kepribadianStatus())

        val hasil = Robolectric.buildActivity(KepribadianHasilActivity::class.java).setup().get()
        // The style the stand-in's scoring gives the highest score sent (D 12).
        val style = hasil.findViewById<TextView>(R.id.tvStyle)
        idleUntil { style.text.isNotEmpty() }
        assertEquals("Dominance", style.text.toString())

        // Retake (app.click3.DispatchClickListener 4): the result is erased and the test starts again.
        hasil.findViewById<TextView>(R.id.bUlangi).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_yes).performClick()
        idleUntil { shadowOf(hasil).peekNextStartedActivity() != null }
        val retake = shadowOf(hasil).nextStartedActivity
        assertEquals(KepribadianPetunjukActivity::class.java.name, retake.component!!.className)
        // The instructions' start button (clicks.ClickHandler 13) opens the test again.
        val petunjuk = Robolectric.buildActivity(KepribadianPetunjukActivity::class.java, retake).setup().get()
        petunjuk.findViewById<TextView>(R.id.bMulai).performClick()
        assertEquals(KepribadianTesActivity::class.java.name, shadowOf(petunjuk).nextStartedActivity.component!!.className)
        // Left before it is finished again, the retaken test is no longer done on the home's tab.
        assertEquals("Belum dikerjakan", kepribadianStatus())

        // Sari, whose tests are all done (her seeded results), reads hers in her semester book (the home's entry,
        // app.ui.home.TeldaVikFragment) on its Minat Pintar page (app.aldador.AldaDorHasilFragment), not
        // "Kamu belum mengerjakan tes Minat Pintar semester ini.".
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        prefs.putLong("siswaId", 30101L).putLong("userId", 20101L).putString("jenjang", "SMA").commit()
        val sariHome = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        idleUntil { sariHome.findViewById<ViewGroup>(R.id.flTeldaVik)?.childCount == 1 }
        sariHome.findViewById<ViewGroup>(R.id.flTeldaVik).getChildAt(0).performClick()
        var book: Intent? = null
        idleUntil { book = shadowOf(sariHome).nextStartedActivity?.takeIf { it.component!!.className == BukuActivity::class.java.name } ?: book; book != null }
        val buku = Robolectric.buildActivity(BukuActivity::class.java, book).setup().get()
        while (buku.pages[buku.counter] !is AldaDorHasilFragment) buku.onNext()
        assertEquals("Kamu adalah seorang Dominance ", buku.findViewById<TextView>(R.id.tvKep).text.toString())
    }
}
