package com.allevio.mobile.siswa.ui.account

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatbelajar.detail.DetailBelajarActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** The learning report's subject detail: the subject's progress and its materials. */
@RunWith(RobolectricTestRunner::class)
class DetailBelajarTest {
    @Test
    fun subjectProgressLoads() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", 20101L).putLong("siswaId", 30101L).commit()
        // dorveno.MapelClickListener's extras: the subject and the class.
        val detail = Robolectric.buildActivity(DetailBelajarActivity::class.java, Intent(app, DetailBelajarActivity::class.java)
            .putExtra("aidnfoasbdof", 7101L).putExtra("oisajdifiojfd", 10L)).setup().get()
        val progress = detail.findViewById<TextView>(R.id.tv_progress)
        val end = System.currentTimeMillis() + 10000
        while (progress.text.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("50%", progress.text.toString())
        assertEquals("Aljabar - Belum dipelajari", detail.findViewById<ListView>(R.id.lvMateri).adapter.getItem(1))
    }
}
