package com.allevio.mobile.siswa.ui.melrabex

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.waitFor
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran.ListMataPelajaranActivity
import com.allevio.mobile.siswa.ui.melrabex.listmateri.ListMateriActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatlatihan.latihan.RaporLatihanActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.cover.CoverTesActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.solnotia.ListSolnoTiaActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.solnotia.SolnoTiaActivity
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Belajar Pintar practice: a subject's practice row opens its cover, which starts it, its questions load and are answered, and the finished practice is scored. */
@RunWith(RobolectricTestRunner::class)
class LatihanTest {
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    // The attempt and its report row would otherwise be read by the other tests' look-ups of the same tables.
    @After
    fun forgetAttempt() = StandInBackend.reset()

    @Test
    fun practiceQuestionsLoadAndAreAnswered() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        // On a device FirebaseInitProvider does this; Robolectric does not start providers.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", 20101L).putLong("siswaId", 30101L).putLong("kelasId", 10L).commit()
        // The subject's materials; the practice row (app.dispatch.ClickDispatcher 3) opens its cover.
        val cover = openPracticeCover()
        assertEquals("Latihan Bilangan", cover.findViewById<TextView>(R.id.tvNamaPaket).text.toString())
        cover.findViewById<View>(R.id.bMulai).performClick()
        val start = shadowOf(cover).nextStartedActivity
        assertEquals(SolnoTiaActivity::class.java.name, start.component!!.className)

        val tes = Robolectric.buildActivity(SolnoTiaActivity::class.java, start).setup().get()
        val halaman = tes.findViewById<TextView>(R.id.tv_halaman)
        idleUntil { halaman.text.isNotEmpty() }
        assertEquals("1 dari 2", halaman.text.toString())
        // The question shows on its page.
        assertTrue(shadowOf(tes.binding!!.wvMateri).lastLoadedUrl.contains("Hasil dari 12 x 12 adalah"))
        tes.findViewById<View>(R.id.ll_A).performClick()
        assertEquals("95001^950010", tes.currentAnswerKey)
        // The question list (its row returns the page, solnotia.listeners.ResultClickListener) jumps to the second
        // page; back on the first, its choice is still there.
        tes.findViewById<View>(R.id.ivDaftar).performClick()
        val daftar = shadowOf(tes).nextStartedActivity
        val soalList = Robolectric.buildActivity(ListSolnoTiaActivity::class.java, daftar).setup().get()
        soalList.findViewById<ListView>(R.id.lvSoal).performItemClick(null, 1, 1)
        shadowOf(tes).receiveResult(daftar, shadowOf(soalList).resultCode, shadowOf(soalList).resultIntent)
        idleUntil { halaman.text.toString() == "2 dari 2" }
        assertEquals("2 dari 2", halaman.text.toString())
        tes.findViewById<View>(R.id.ll_back).performClick()
        assertEquals("1 dari 2", halaman.text.toString())
        assertEquals("selected", tes.findViewById<View>(R.id.ll_A).tag)
        assertEquals("95001^950010", tes.currentAnswerKey)
        tes.findViewById<View>(R.id.ll_next).performClick()
        assertEquals("2 dari 2", halaman.text.toString())
        assertEquals(View.VISIBLE, tes.findViewById<View>(R.id.ll_selesai).visibility)
        // The last page's choice (a wrong one) and Selesai: the answers are scored, the cover shows the practice done,
        // and its report (app.clicks4.ClickDispatcher2 13) holds the attempt's score, one of two right.
        tes.findViewById<View>(R.id.ll_B).performClick()
        tes.findViewById<View>(R.id.ll_selesai).performClick()
        idleUntil { shadowOf(tes).peekNextStartedActivity() != null }
        val done = Robolectric.buildActivity(CoverTesActivity::class.java, shadowOf(tes).nextStartedActivity).setup().get()
        assertEquals("selesai", done.findViewById<TextView>(R.id.tvStatus).text.toString())
        done.findViewById<View>(R.id.bRapor).performClick()
        val rapor = Robolectric.buildActivity(RaporLatihanActivity::class.java, shadowOf(done).nextStartedActivity).setup().get()
        idleUntil { rapor.modulArray != null }
        assertEquals("50", rapor.findViewById<TextView>(R.id.tv_nilai).text.toString())

        val started = ServiceLocator.apiClient().invoke(JSONObject().put("/siswa.kerjapaketlatihan/get-kerja-paket-latihans",
            JSONObject().put("paketlatihanid", 90101))).getJSONArray(0)
        assertEquals(30101, started.getJSONObject(0).getInt("siswaid"))
    }
}

/** The first subject's materials and its practice row's cover (app.dispatch.ClickDispatcher 3), as the student reaches them. */
fun openPracticeCover(): CoverTesActivity = Robolectric.buildActivity(CoverTesActivity::class.java, openMateriRow(1)).setup().get()

/** The first subject's materials, as the student reaches them: the screen a tap on [row] opens (its module's reading, its practice's cover). */
fun openMateriRow(row: Int): android.content.Intent {
    val mapel = Robolectric.buildActivity(ListMataPelajaranActivity::class.java).setup().get()
    val subjects = mapel.findViewById<ListView>(R.id.lvMapel)
    waitFor { (subjects.adapter?.count ?: 0) > 0 }
    subjects.performItemClick(null, 0, 0)
    val materi = Robolectric.buildActivity(ListMateriActivity::class.java, shadowOf(mapel).nextStartedActivity).setup().get()
    val rows = materi.findViewById<RecyclerView>(R.id.rvMateri)
    waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
    rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
    rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    return shadowOf(materi).nextStartedActivity
}
