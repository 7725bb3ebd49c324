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
import dorveno.DorveNoFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Rapor's learning report: a class's activity summary, subjects' progress and practices done. */
@RunWith(RobolectricTestRunner::class)
class RaporBelajarTest {
    @Test
    fun learningReportLoads() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", 20101L).putLong("siswaId", 30101L).putLong("kelasId", 10L).putString("jenjang", "SMA").commit()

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
        assertEquals(2, fragment.adapter!!.itemCount)
        // The week's count (3) under "minggu ini", the four weeks' (9) under "bulan ini".
        assertEquals("3", rapor.findViewById<TextView>(R.id.tvMateriSeminggu).text.toString())
        assertEquals("9", rapor.findViewById<TextView>(R.id.tvMateriSebulan).text.toString())
        // Each tile opens its own list: this month's materials, this week's practice.
        rapor.findViewById<android.view.View>(R.id.lyMateriSebulan).performClick()
        val materi = shadowOf(rapor).nextStartedActivity
        assertEquals(MateriDipelajariActivity::class.java.name, materi.component!!.className)
        assertEquals(28, materi.getIntExtra("days", 0))
        rapor.findViewById<android.view.View>(R.id.lyLatihanSeminggu).performClick()
        val latihan = shadowOf(rapor).nextStartedActivity
        assertEquals(LatihanDikerjakanActivity::class.java.name, latihan.component!!.className)
        assertEquals(7, latihan.getIntExtra("days", 0))
    }
}
