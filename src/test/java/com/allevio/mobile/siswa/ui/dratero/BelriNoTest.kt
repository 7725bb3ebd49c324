/*
 * Drives the major pages under Robolectric. A major opened by its key shows its name and campus
 * and records a like. A campus's major list opens the chosen major. The Info Detail tab draws its
 * chart and ratio, and a department group's list pages, shows its rows and opens a major. Each
 * test calls signInSiswa first, builds the activity from the intent extras its caller puts, and
 * waits on a loaded field before asserting; the @After reset of StandInBackend clears the recorded
 * like so no test sees another's.
 */
package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.belrino.BelriNoActivity
import com.allevio.mobile.siswa.ui.dratero.carijurusan.CariJurusanActivity
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.BelriNoDashboardActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.detail.jurusan.DaftarJurusanActivity
import org.junit.Assert.assertEquals
import android.view.View
import app.major.detail.DetailFragment
import app.major.detail.RatioChartListener
import com.github.mikephil.charting.highlight.Highlight
import org.junit.After
import org.junit.Test
import app.di.ServiceLocator
import org.json.JSONObject
import standin.backend.StandInBackend
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A campus major's programme and a department group's majors load from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class BelriNoTest {
    /**
     * Opens major 5001 directly, then likes it and reads the like back through the same api client
     * the app uses.
     */
    @Test
    fun majorOfACampusShowsItsProgramme() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        // The extra a major row of CariJurusanActivity puts (app.click3.DispatchClickListener 2).
        val belriNo = Robolectric.buildActivity(BelriNoActivity::class.java,
            Intent(app, BelriNoActivity::class.java).putExtra("jurusan_key", "5001")).setup().get()
        // infoProdi holds the loaded programme; the bindings below are read only once it is set,
        // and the like query below needs its departmentid.
        waitFor { belriNo.infoProdi != null }
        assertEquals("Teknik Informatika", belriNo.binding.tvNamaJurusan.text.toString())
        assertEquals("Universitas Negeri Bandung", belriNo.binding.tvKampus.text.toString())
        // The heart (clicks.ClickHandler 3) sends the like; the backend records it.
        belriNo.binding.favoriteButton.performClick()
        // The request is a JSON object keyed by endpoint path; departmentid goes out as a Long,
        // converted from the programme's field with toLong().
        val likes = JSONObject().put("/ap.likejurusan/get-list-like-jurusan", JSONObject().put("departmentid", belriNo.infoProdi!!.departmentid.toLong()))
        // The reply's first element is the list of likes, and exactly one entry means the heart
        // tap was recorded once; the assert after the wait repeats the check as a plain assertion.
        waitFor { ServiceLocator.apiClient().invoke(likes).getJSONArray(0).length() == 1 }
        assertEquals(1, ServiceLocator.apiClient().invoke(likes).getJSONArray(0).length())
    }

    /** Each major a campus lists opens its programme: Universitas Swasta Parahyangan's Daftar Jurusan -> Manajemen. */
    @Test
    fun listedMajorOpensItsProgramme() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        // The extras the campus detail's "Jurusan" row puts (CariJurusanTest).
        val cari = Robolectric.buildActivity(CariJurusanActivity::class.java, Intent(app, CariJurusanActivity::class.java)
            .putExtra("university_key", "1002").putExtra("university_name", "Universitas Swasta Parahyangan")).setup().get()
        // The campus's majors are read only after the adapter holds rows.
        waitFor { cari.adapter.itemCount > 0 }
        val rows = cari.findViewById<RecyclerView>(R.id.rvCariJurusan)
        // A RecyclerView binds view holders only during layout; measuring and laying the list out
        // in a 1000 by 1000 box binds its rows, so findViewHolderForAdapterPosition returns them
        // instead of null.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        // Each bound row is mapped to its view and the one titled Manajemen is picked; first
        // throws if no bound row has that title.
        val manajemen = (0 until cari.adapter.itemCount).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<android.widget.TextView>(R.id.tvNamaJurusan).text.toString() == "Manajemen" }
        manajemen.performClick()
        // The tap only records a started intent on the shadow; the major page is built from that
        // intent, so it gets exactly the extras the row put.
        val belriNo = Robolectric.buildActivity(BelriNoActivity::class.java, org.robolectric.Shadows.shadowOf(cari).nextStartedActivity).setup().get()
        waitFor { belriNo.infoProdi != null }
        assertEquals("Manajemen" to "Universitas Swasta Parahyangan", belriNo.binding.tvNamaJurusan.text.toString() to belriNo.binding.tvKampus.text.toString())
    }

    /**
     * Runs after every test in the class, wherever it sits among them, resetting StandInBackend so
     * the like recorded in the first test is gone.
     */
    @After
    fun forgetLikes() = StandInBackend.reset()

    /** The Info Detail tab (app.major.detail.DetailFragment): the programme's figures, its lecturer/student chart and its website link. */
    @Test
    fun infoDetailTabShowsProgrammeAndChart() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val belriNo = Robolectric.buildActivity(BelriNoActivity::class.java,
            Intent(app, BelriNoActivity::class.java).putExtra("jurusan_key", "5001")).setup().get()
        waitFor { belriNo.binding.viewPager.adapter != null }
        // Index 1 selects the Info Detail tab, set only once the pager has its adapter.
        belriNo.binding.viewPager.currentItem = 1
        // Waits for a DetailFragment whose binding is non-null, that is, whose view has been
        // created, before reading its page.
        waitFor { belriNo.supportFragmentManager.fragments.any { it is DetailFragment && it.binding != null } }
        val info = belriNo.supportFragmentManager.fragments.filterIsInstance<DetailFragment>().first()
        waitFor { info.ratioData != null }
        val page = info.binding!!
        assertEquals("A", page.tvAkreditasi.text.toString())
        assertEquals(View.VISIBLE, page.llChart.visibility)
        assertEquals(listOf(760f, 840f, 924f), (0..2).map { page.chartKampus.barData.getDataSetByIndex(0).getEntryForIndex(it).y })
        // Calls the chart listener directly, as a tap on the second bar would: entry index 1 with
        // value 840, highlighted at x 1 in data set 0, which makes the ratio text read 1 : 21.
        RatioChartListener(info).onValueSelected(page.chartKampus.barData.getDataSetByIndex(0).getEntryForIndex(1), Highlight(1f, 840f, 0))
        assertEquals("1 : 21", page.tvRatio.text.toString())
        // The website row starts an intent whose data string is the programme's site address.
        page.tvSitusWeb.performClick()
        assertEquals("https://informatika.unb.example", org.robolectric.Shadows.shadowOf(belriNo).nextStartedActivity.dataString)
    }

    /**
     * Group 40 lists two majors in the order shown, its list does not start a new load on a short
     * scroll, and a row's favourite view opens the dashboard for that major.
     */
    @Test
    fun majorsOfADepartmentGroup() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        // The extras app.home.DaftarJurusanLauncher puts for a suggested group.
        val daftar = Robolectric.buildActivity(DaftarJurusanActivity::class.java, Intent(app, DaftarJurusanActivity::class.java)
            .putExtra("department_key", 40L).putExtra("separtment_name", "Komputer")).setup().get()
        waitFor { daftar.adapter.itemCount > 0 }
        assertEquals(listOf("Teknik Informatika", "Sistem Informasi"), daftar.jurusanList.map { it.departmentname })
        // A row opens the major's page (app.dispatch.ClickDispatcher 16 on the binding's llContainer, the lavFavorite view).
        val rows = daftar.findViewById<RecyclerView>(R.id.rvDrateRoList)
        // A scroll that does not reach the last row leaves the next page free to load.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1); rows.scrollBy(0, 1)
        assertEquals(false, daftar.isLoading)
        // Laid out again at 1000 by 1000 so the first row is bound before it is read.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        // Each row shows: the adapter hides its icon card, not the row.
        assertEquals(android.view.View.VISIBLE, rows.findViewHolderForAdapterPosition(0)!!.itemView.visibility)
        // The tap goes to the row's lavFavorite view, not to the row itself.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.lavFavorite).performClick()
        val opened = org.robolectric.Shadows.shadowOf(daftar).nextStartedActivity
        assertEquals(BelriNoDashboardActivity::class.java.name, opened.component!!.className)
        // The dashboard gets the first row's departmentid under JURUSAN_ID, compared as the string
        // extra it is read back as.
        assertEquals(daftar.jurusanList[0].departmentid, opened.getStringExtra(BelriNoDashboardActivity.JURUSAN_ID))
    }
}
