package com.allevio.mobile.siswa.ui.dratero

import android.content.Intent
import com.allevio.mobile.siswa.dallabex.toastText
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.BelriNoDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Major detail: a major found in the search opens its page with its name and the student's like; its tabs and share. The search's failed next page ends its load. */
@RunWith(RobolectricTestRunner::class)
class BelriNoDashboardTest {
    @Test
    fun opensMajorPage() {
        signInSiswa()
        val search = Robolectric.buildActivity(CariJurusanDashboardActivity::class.java).setup().get()
        waitFor { search.items.size == 8 }
        // A tap on the row itself (app.certificate.ClickDispatcher2 9 on the row's card) opens its major.
        search.binding.rvJurusan.apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        search.binding.rvJurusan.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(search).nextStartedActivity
        val page = Robolectric.buildActivity(BelriNoDashboardActivity::class.java, intent).setup().get()
        waitFor { page.binding.tvJurusanName.text.isNotEmpty() }
        assertEquals("Sistem Informasi", page.binding.tvJurusanName.text.toString())
        assertTrue(page.isFavorite)
        // A tapped tab shows its page; the share (app.kampus.ads.ClickRouter 2) sends the major's link.
        page.binding.tabLayout.getTabAt(2)!!.view.performClick()
        assertEquals(2, page.binding.viewPager.currentItem)
        page.binding.ivShare.performClick()
        val send = shadowOf(page).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://kampus.example/jurusan/4002?LIHAT_JURUSAN=4002", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Offline, the search's next page fails: its loading row goes and the list stays ready for the next page. */
    @Test
    fun failedNextPageEndsItsLoad() {
        signInSiswa()
        val search = Robolectric.buildActivity(CariJurusanDashboardActivity::class.java).setup().get()
        waitFor { search.items.size == 8 }
        // The backend goes away: the search's client finds no server.
        search.presenter.apiConfig.server = "http://127.0.0.1:1"
        // As the scroll listener (app.jurusan.dashboard.JurusanScrollListener) asks for a next page.
        search.isLoading = true
        search.loadMore()
        waitFor { toastText(search) != null }
        assertEquals(8, search.items.size)
        assertFalse(search.isLoading)
    }
}
