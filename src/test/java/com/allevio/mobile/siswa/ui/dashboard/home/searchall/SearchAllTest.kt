package com.allevio.mobile.siswa.ui.dashboard.home.searchall

import android.os.Looper
import android.view.View
import android.content.Intent
import app.searchall.SearchAllJurusanAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.BelriNoDashboardActivity
import com.allevio.mobile.siswa.ui.melrabex.listmateri.ListMateriActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Typing in the home page's search sends the global search and lists the materials and majors whose titles hold the
 *  text; a material opens its subject's materials, a major its page; a text nothing holds shows the empty state. */
@RunWith(RobolectricTestRunner::class)
class SearchAllTest {
    @Test
    fun searchListsMaterialsAndMajors() {
        signInSiswa()
        // The home page's search bar opens the search.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        var open: Intent? = null
        assertTrue(idleUntil { dashboard.findViewById<View>(R.id.llSearch)?.performClick() == true })
        assertTrue(idleUntil { open = shadowOf(dashboard).nextStartedActivity; open?.component?.className == SearchAllActivity::class.java.name })
        val activity = Robolectric.buildActivity(SearchAllActivity::class.java, open).setup().get()
        activity.binding.etSearch.setText("matika")
        assertEquals(View.VISIBLE, activity.binding.tvSearching.visibility)

        val end = System.currentTimeMillis() + 10000
        while (activity.binding.resultList.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The Matematika materials of each level: the SMA's two and the SMP's two.
        assertEquals(4, activity.binding.rvBelajar.adapter!!.itemCount)
        assertEquals(1, activity.binding.rvJurusan.adapter!!.itemCount)

        // A material's row (app.gardevan.chat.ActionClickListener 5) opens its subject's materials for its class.
        val belajar = activity.binding.rvBelajar
        belajar.measure(0, 0); belajar.layout(0, 0, 1080, 2000)
        belajar.getChildAt(0).performClick()
        val materi = Robolectric.buildActivity(ListMateriActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue(idleUntil { materi.modules.isNotEmpty() })
        assertEquals("Bilangan Bulat", materi.modules[0].namamodul)

        // A major's card (dorveno.ActionClickListener 5) opens that major's page.
        val jurusan = activity.binding.rvJurusan
        jurusan.measure(0, 0); jurusan.layout(0, 0, 1080, 2000)
        jurusan.getChildAt(0).performClick()
        val major = Robolectric.buildActivity(BelriNoDashboardActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue(idleUntil { major.binding.tvJurusanName.text.isNotEmpty() })
        assertEquals("Teknik Informatika", major.binding.tvJurusanName.text.toString())

        // The other majors Cari Jurusan lists are found too, each opening its own page.
        activity.binding.etSearch.setText("Sistem Informasi")
        assertTrue(idleUntil { (jurusan.adapter as SearchAllJurusanAdapter).jurusanList.map { it.title } == listOf("Sistem Informasi") })
        activity.binding.etSearch.setText("Dokter")
        assertTrue(idleUntil { (jurusan.adapter as SearchAllJurusanAdapter).jurusanList.map { it.title } == listOf("Pendidikan Dokter") })
        jurusan.measure(0, 0); jurusan.layout(0, 0, 1080, 2000)
        jurusan.getChildAt(0).performClick()
        val dokter = Robolectric.buildActivity(BelriNoDashboardActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue(idleUntil { dokter.binding.tvJurusanName.text.isNotEmpty() })
        assertEquals("Pendidikan Dokter", dokter.binding.tvJurusanName.text.toString())

        // The SMP's IPA material is found too.
        activity.binding.etSearch.setText("ipa")
        assertTrue(idleUntil { activity.binding.rvBelajar.adapter!!.itemCount == 1 && activity.binding.resultFooter.visibility == View.GONE })

        // A text no title holds answers empty lists: the screen's no-result footer.
        activity.binding.etSearch.setText("fisika")
        assertTrue(idleUntil { activity.binding.resultFooter.visibility == View.VISIBLE })
        assertEquals(0, activity.binding.rvBelajar.adapter!!.itemCount + activity.binding.rvJurusan.adapter!!.itemCount)
    }
}
