package com.allevio.mobile.siswa.ui.account

import android.content.Context
import android.os.Looper
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.rapor.RaporActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.latihandikerjakan.LatihanDikerjakanActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.materidipelajari.MateriDipelajariActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatbelajar.detail.DetailBelajarActivity
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.melrabex.latihan.solnotia.SolnoTiaActivity
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import com.allevio.mobile.siswa.ui.melrabex.openMateriRow
import com.allevio.mobile.siswa.ui.melrabex.openPracticeCover
import com.github.mikephil.charting.charts.LineChart
import com.google.firebase.FirebaseApp
import dorveno.DorveNoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Rapor's learning report: a class's activity summary, subjects' progress and practices done, counted from the student's practices and finished modules. */
@RunWith(RobolectricTestRunner::class)
class RaporBelajarTest {
    // The practice and its report row would otherwise be read by the other tests.
    @After
    fun forgetPractice() = StandInBackend.reset()

    @Test
    fun learningReportLoads() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", 20101L).putLong("siswaId", 30101L).putLong("kelasId", 10L).putString("jenjang", "SMA").commit()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // A Matematika practice done now (the seeded two are a year old), as LatihanTest takes it.
        val cover = openPracticeCover()
        cover.findViewById<View>(R.id.bMulai).performClick()
        val tes = Robolectric.buildActivity(SolnoTiaActivity::class.java, shadowOf(cover).nextStartedActivity).setup().get()
        waitFor { tes.findViewById<TextView>(R.id.tv_halaman).text.isNotEmpty() }
        tes.findViewById<View>(R.id.ll_A).performClick()
        tes.findViewById<View>(R.id.ll_next).performClick()
        tes.findViewById<View>(R.id.ll_selesai).performClick()
        waitFor { shadowOf(tes).peekNextStartedActivity() != null }
        // "Bilangan Bulat" read to its end: its "Selesai" records the module finished, and the reading closes.
        val baca = Robolectric.buildActivity(BacaMateriActivity::class.java, openMateriRow(0)).setup().get()
        waitFor { baca.findViewById<TextView>(R.id.tv_halaman).text.isNotEmpty() }
        baca.findViewById<View>(R.id.ll_next).performClick()
        baca.findViewById<View>(R.id.ll_selesai).performClick()
        waitFor { baca.isFinishing }

        val rapor = Robolectric.buildActivity(RaporActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = rapor.supportFragmentManager.findFragmentById(R.id.flRapor) as DorveNoFragment
        assertEquals(10L, fragment.grade)
        val end = System.currentTimeMillis() + 10000
        while ((fragment.binding!!.layoutSecond.childCount < 2 || fragment.adapter!!.itemCount < 2 ||
                fragment.binding!!.tvItem4.text.isEmpty() || fragment.binding!!.tvItem5.text.isEmpty()) && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Matematika", fragment.binding!!.layoutSecond.getChildAt(0).findViewById<TextView>(R.id.tv_judul).text.toString())
        assertEquals(3, fragment.adapter!!.itemCount)
        // The student's practices: Matematika's three, the week's and the four weeks' one (the new one).
        assertEquals("3 latihan", fragment.binding!!.layoutSecond.getChildAt(0).findViewById<TextView>(R.id.tvSoal).text.toString())
        // Its progress counts her finished Matematika materials, of its 2: Bilangan once, though its module is now read twice.
        assertEquals("50%", fragment.binding!!.layoutSecond.getChildAt(0).findViewById<TextView>(R.id.tv_progress).text.toString())
        assertEquals("1", rapor.findViewById<TextView>(R.id.tvLatihanSeminggu).text.toString())
        assertEquals("1", rapor.findViewById<TextView>(R.id.tvLatihanSebulan).text.toString())
        // The materials studied, of the week and of the four weeks: the module just finished (the seeded two are a year old).
        assertEquals("1", rapor.findViewById<TextView>(R.id.tvMateriSeminggu).text.toString())
        assertEquals("1", rapor.findViewById<TextView>(R.id.tvMateriSebulan).text.toString())
        // Each tile opens its own list: this month's materials (charted by day, today's one, and listed), this week's practice.
        rapor.findViewById<android.view.View>(R.id.lyMateriSebulan).performClick()
        val materi = shadowOf(rapor).nextStartedActivity
        assertEquals(MateriDipelajariActivity::class.java.name, materi.component!!.className)
        assertEquals(28, materi.getIntExtra("days", 0))
        val dipelajari = Robolectric.buildActivity(MateriDipelajariActivity::class.java, materi).setup().get()
        val perDay = dipelajari.findViewById<LineChart>(R.id.lcMateriDipelajari)
        waitFor { perDay.data != null && dipelajari.loadedCount > 0 }
        val counts = perDay.data.dataSets[0].values.map { it.y.toInt() }
        assertEquals(listOf(28, 1, 1), listOf(counts.size, counts.last(), counts.sum()))
        assertEquals(3, dipelajari.loadedCount)
        rapor.findViewById<android.view.View>(R.id.lyLatihanSeminggu).performClick()
        val latihan = shadowOf(rapor).nextStartedActivity
        assertEquals(LatihanDikerjakanActivity::class.java.name, latihan.component!!.className)
        assertEquals(7, latihan.getIntExtra("days", 0))
        // The month's tile charts the 28 days asked, one practice today.
        rapor.findViewById<android.view.View>(R.id.lyLatihanSebulan).performClick()
        val bulan = Robolectric.buildActivity(LatihanDikerjakanActivity::class.java, shadowOf(rapor).nextStartedActivity).setup().get()
        val chart = bulan.findViewById<LineChart>(R.id.lc_latihan_dikerjakan)
        waitFor { chart.data != null }
        val days = chart.data.dataSets[0].values.map { it.y.toInt() }
        assertEquals(28, days.size)
        assertEquals(1, days.last())
        assertEquals(1, days.sum())
        // Matematika's page: each material's bar counts her finished modules of it, so Aljabar's fills once she reads its one.
        assertEquals(View.GONE, subjectPage(fragment).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_done).visibility)
        val aljabar = Robolectric.buildActivity(BacaMateriActivity::class.java, openMateriRow(2)).setup().get()
        waitFor { aljabar.findViewById<TextView>(R.id.tv_halaman).text.isNotEmpty() }
        aljabar.findViewById<View>(R.id.ll_selesai).performClick()
        waitFor { aljabar.isFinishing }
        assertEquals(View.VISIBLE, subjectPage(fragment).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_done).visibility)
    }

    /** The SMP student taps Matematika in his report and gets his own subject page. */
    @Test
    fun smpSubjectPage() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("budi@sekolah.example", "rahasia456")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", 20102L).putLong("siswaId", 30102L).putLong("kelasId", 8L).putString("jenjang", "SMP").commit()
        val rapor = Robolectric.buildActivity(RaporActivity::class.java).setup().get()
        waitFor { rapor.supportFragmentManager.findFragmentById(R.id.flRapor) is DorveNoFragment }
        val materi = subjectPage(rapor.supportFragmentManager.findFragmentById(R.id.flRapor) as DorveNoFragment)
        assertEquals("Matematika", materi.rootView.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals("Pola Bilangan", materi.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvNamaMapel).text.toString())
    }

    /** Taps the report's first subject and answers its page's materials, laid out. */
    private fun subjectPage(fragment: DorveNoFragment): RecyclerView {
        waitFor { fragment.binding!!.layoutSecond.childCount > 0 }
        fragment.binding!!.layoutSecond.getChildAt(0).performClick()
        val page = Robolectric.buildActivity(DetailBelajarActivity::class.java, shadowOf(fragment.requireActivity()).nextStartedActivity).setup().get()
        val materi = page.findViewById<RecyclerView>(R.id.rvMateri)
        waitFor { materi.adapter != null }
        materi.measure(0, 0); materi.layout(0, 0, 1080, 1000)
        return materi
    }
}
