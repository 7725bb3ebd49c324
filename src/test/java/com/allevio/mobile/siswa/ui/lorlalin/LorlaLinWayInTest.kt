package com.allevio.mobile.siswa.ui.lorlalin

import android.content.Context
import android.widget.GridView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.ui.category.DallabexCategoryActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.lorlalin.daftarpertanyaan.DaftarPertanyaanActivity
import com.allevio.mobile.siswa.ui.lorlalin.tambahpertanyaan.TambahPertanyaan1Activity
import com.allevio.mobile.siswa.ui.notification.pemberitahuan.PemberitahuanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * LorlaLin is reached from the notifications (listeners3.ClickHandler 14), which the counselling
 * category's bell opens; there its ask and all-questions buttons open their screens. The dashboard
 * reaches Konseling Pintar only once its module is installed, so the walk starts there.
 */
@RunWith(RobolectricTestRunner::class)
class LorlaLinWayInTest {
    @Test
    fun notificationsOpenLorlaLin() {
        signInSiswa()
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("lorlaLinId", 301L).commit()
        val home = Robolectric.buildActivity(DallabexPintarActivity::class.java).setup().get()
        val categories = home.findViewById<GridView>(R.id.gvSpesialisasi)
        waitFor { categories.adapter != null && categories.adapter.count > 0 }
        categories.adapter.getView(0, null, categories).findViewById<android.view.View>(R.id.llGridviewGeneral).performClick()
        val category = Robolectric.buildActivity(DallabexCategoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        category.findViewById<android.view.View>(R.id.ibvNotification).performClick()
        val notif = shadowOf(category).nextStartedActivity
        assertEquals(PemberitahuanActivity::class.java.name, notif.component!!.className)

        val notifications = Robolectric.buildActivity(PemberitahuanActivity::class.java, notif).setup().get()
        notifications.findViewById<android.view.View>(R.id.tvLorlaLin).performClick()
        val next = shadowOf(notifications).nextStartedActivity
        assertEquals(LorlaLinActivity::class.java.name, next.component!!.className)

        val lorlalin = Robolectric.buildActivity(LorlaLinActivity::class.java, next).setup().get()
        waitFor { lorlalin.soalTerbaruAdapter.soalTerbaruList.isNotEmpty() }
        assertEquals(listOf(399L), lorlalin.pertanyaanAdapter.pertanyaanList.map { it.pertanyaanId.toLong() })
        lorlalin.findViewById<android.view.View>(R.id.btnTanya).performClick()
        assertEquals(TambahPertanyaan1Activity::class.java.name, shadowOf(lorlalin).nextStartedActivity.component!!.className)
        lorlalin.findViewById<android.view.View>(R.id.tvLihatSemua).performClick()
        assertEquals(DaftarPertanyaanActivity::class.java.name, shadowOf(lorlalin).nextStartedActivity.component!!.className)
    }
}
