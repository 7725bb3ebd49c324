package com.allevio.mobile.siswa.ui.lorlalin

import android.content.Context
import android.content.Intent
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.lorlalin.daftarpertanyaan.DaftarPertanyaanActivity
import com.allevio.mobile.siswa.ui.lorlalin.tambahpertanyaan.TambahPertanyaan1Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * LorlaLin, as the notifications open it (listeners3.ClickHandler 14, PemberitahuanTest): its ask and
 * all-questions buttons open their screens.
 */
@RunWith(RobolectricTestRunner::class)
class LorlaLinWayInTest {
    @Test
    fun lorlaLinButtonsOpenTheirScreens() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("lorlaLinId", 301L).commit()
        val lorlalin = Robolectric.buildActivity(LorlaLinActivity::class.java, Intent(app, LorlaLinActivity::class.java)).setup().get()
        waitFor { lorlalin.soalTerbaruAdapter.soalTerbaruList.isNotEmpty() }
        assertEquals(listOf(399L), lorlalin.pertanyaanAdapter.pertanyaanList.map { it.pertanyaanId.toLong() })
        lorlalin.findViewById<android.view.View>(R.id.btnTanya).performClick()
        assertEquals(TambahPertanyaan1Activity::class.java.name, shadowOf(lorlalin).nextStartedActivity.component!!.className)
        lorlalin.findViewById<android.view.View>(R.id.tvLihatSemua).performClick()
        assertEquals(DaftarPertanyaanActivity::class.java.name, shadowOf(lorlalin).nextStartedActivity.component!!.className)
    }
}
