package com.allevio.mobile.siswa.ui.melrabex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio.DaldelioLatihanActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio.filter.DaldelioFilterActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio.list.ListDaldelioActivity
import com.allevio.mobile.siswa.ui.tespintar.daldelio.DaldelioTesPintarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Answer review: a practice package's worked answers and its question list, filtered; a tryout subject's worked answers. */
@RunWith(RobolectricTestRunner::class)
class DaldelioTest {
    /**
     * Polls for at most 10 seconds of wall-clock time, sleeping 5 ms and then running the queued
     * main-looper tasks each round. It returns quietly on timeout, so a load that never arrives
     * shows up as the next assertion's failure rather than a hang.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun reviewLoadsAndFilters() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", 20101L).putLong("siswaId", 30101L).putLong("kelasId", 10L).commit()
        // A subject's material, its practice cover, and the cover's "Pembahasan" (ViewClickDispatcher 13).
        val cover = openPracticeCover()
        cover.findViewById<View>(R.id.bPembahasan).performClick()

        val review = Robolectric.buildActivity(DaldelioLatihanActivity::class.java, shadowOf(cover).nextStartedActivity).setup().get()
        // Waits for the adapter to fill, since the review questions arrive asynchronously. A count
        // of 2 means both of the package's questions loaded.
        idleUntil { review.adapter.count > 0 }
        assertEquals(2, review.adapter.count)
        // Its first page shows that question's explanation (the seed's inline page).
        review.viewPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // `getChildAt(0)` only exists because the exact 1080x1920 measure just above made the
        // pager lay out its first page.
        val page = review.viewPager.getChildAt(0).findViewById<android.webkit.WebView>(R.id.wv_tes)
        assertTrue(shadowOf(page).lastLoadedUrl.contains("12 x 12 = 144"))

        // Its list icon (ClickHandler2 14) opens the package's question list.
        review.findViewById<View>(R.id.ivDaftar).performClick()
        // Keeps the intent the list was started for a result with, because `receiveResult` below
        // must be given that same intent to route the result back to review.
        val toList = shadowOf(review).nextStartedActivityForResult.intent
        val list = Robolectric.buildActivity(ListDaldelioActivity::class.java, toList).setup().get()
        val lv = list.findViewById<ListView>(R.id.lvSoal)
        // `adapter` is null until the list's load sets it, so a missing adapter counts as zero
        // rows.
        idleUntil { (lv.adapter?.count ?: 0) > 0 }
        assertEquals("Soal 1 - Benar", lv.adapter.getItem(0))
        // ivFilter opens the filter screen; "salah" checked and applied comes back to the list.
        list.findViewById<View>(R.id.ivFilter).performClick()
        com.allevio.mobile.siswa.ui.veltevik.pickAndApply(list, DaldelioFilterActivity::class.java, R.id.rvStatus, 1, R.id.btnTerapkan)
        // After the filter, only the wrong answer remains, so the list shrinks from two rows to
        // one.
        idleUntil { lv.adapter.count == 1 }
        assertEquals("Soal 2 - Salah", lv.adapter.getItem(0))
        // Its row opens the package's second question's page.
        lv.performItemClick(lv.adapter.getView(0, null, lv), 0, 0)
        // Delivers the list's result to review as if the list had closed; `currentItem` 1 is the
        // second question, because pages count from zero.
        shadowOf(review).receiveResult(toList, Activity.RESULT_OK, shadowOf(list).resultIntent)
        assertEquals(1, review.viewPager.currentItem)

        // Tes Pintar: a tryout subject's worked answers.
        val tes = Robolectric.buildActivity(DaldelioTesPintarActivity::class.java, Intent(app, DaldelioTesPintarActivity::class.java)
            .putExtra("tryoutId", 81001L).putExtra("kelompokMapelId", 5101L).putExtra("mapelId", 5201L)).setup().get()
        // The tryout review is opened directly with its three ids and loads its questions on its
        // own; the second question's `soalid` shows the order is kept.
        idleUntil { tes.soalList.isNotEmpty() }
        assertEquals(2, tes.adapter.count)
        assertEquals(97002L, tes.soalList[1].soalid)
    }
}
