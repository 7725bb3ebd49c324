/*
 * Walks the Beasiswa Pintar screens in one test on StandInBackend's seeded data. It covers the
 * list, the detail with its link and four text sections, search, and bookmarks, with an unbookmark
 * checked against the backend. The filters come last. The filter helper opens
 * SollatixFilterActivity from the list's ivFilter, taps one option and feeds its result back. Each
 * later filter step first sets a new SollatixFilterManager so earlier choices do not carry over.
 * The local waitFor gives up silently after ten seconds, leaving the assert that follows to report
 * the timeout.
 */
package com.allevio.mobile.siswa.ui.beasiswapintar

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import app.sollatix.SollatixFilterManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.beasiswapintar.bookmark.SollatixBookmarkActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.filter.SollatixFilterActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.search.SollatixSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Beasiswa Pintar: list, detail and its sections, search by name, bookmarks and the bookmark toggle, the list filter. */
@RunWith(RobolectricTestRunner::class)
class SollatixActivityTest {
    /**
     * Loops until done() holds or ten seconds pass, sleeping 5 ms and idling the main looper each
     * round so posted callbacks and results get delivered; it never fails on its own.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun listDetailSearchAndBookmarks() {
        StandInBackend.start()
        // reset() right after start() restores the seeded records, so bookmarks changed by an
        // earlier test do not leak in.
        StandInBackend.reset()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val list = Robolectric.buildActivity(SollatixActivity::class.java).setup().get()
        waitFor { list.items.size == 3 }
        assertEquals("Beasiswa Prestasi Nusantara", list.items[0].nama)

        // Measured and laid out by hand, tall enough for all three rows, so position 1 has a view
        // holder.
        list.rvSollatix.measure(0, 0); list.rvSollatix.layout(0, 0, 1080, 4000)
        list.rvSollatix.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(SollatixDetailActivity::class.java.name, intent.component!!.className)

        val detail = Robolectric.buildActivity(SollatixDetailActivity::class.java, intent).setup().get()
        val nama = detail.findViewById<TextView>(R.id.tv_nama)
        waitFor { nama.text.isNotEmpty() }
        assertEquals("Beasiswa Studi Luar Negeri", nama.text.toString())
        assertEquals("Luar Negeri", detail.findViewById<TextView>(R.id.tv_negara).text.toString())
        // "Kunjungi Website" opens its link.
        detail.findViewById<View>(R.id.b_view).performClick()
        assertEquals("https://beasiswa.example/luar-negeri", shadowOf(detail).nextStartedActivity.getStringExtra("url"))
        // Its Syarat, Prosedur, Dokumen and awarded-scholarship (app.clicks3.ClickHandler 2) sections open with their texts.
        val sections = listOf(R.id.ly_syarat, R.id.ly_prosedur, R.id.ly_dokumen, R.id.ly_sollatix).map { id ->
            detail.findViewById<View>(id).performClick()
            // Each section tap is expected to open an AlertDialog; the latest dialog is read right
            // after the click, so every tap must open a new one.
            shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        }
        assertEquals(listOf("Lulusan S1 dengan IPK minimal 3,25", "Daftar daring, unggah berkas, ikuti tes bakat.",
            "Ijazah, transkrip, sertifikat bahasa Inggris", "Biaya kuliah, tiket pesawat dan tunjangan hidup"), sections)

        val search = Robolectric.buildActivity(SollatixSearchActivity::class.java).setup().get()
        // Setting the text alone is expected to run the search, with no submit tap.
        search.binding.etSearch.setText("Beasiswa Studi Luar Negeri")
        waitFor { search.sollatixList.isNotEmpty() }
        assertEquals(listOf(502L), search.sollatixList.map { it.beasiswav2id })

        val bookmarks = Robolectric.buildActivity(SollatixBookmarkActivity::class.java).setup().get()
        waitFor { bookmarks.sollatixList.isNotEmpty() }
        assertEquals("Beasiswa Anak Bangsa SMA", bookmarks.sollatixList[0].nama)
        waitFor { bookmarks.binding.rvSollatix.findViewHolderForAdapterPosition(0) != null }
        // findViewById on the RecyclerView returns the first cvBookmark among its children, the
        // one in row 0 that was awaited above.
        bookmarks.binding.rvSollatix.findViewById<View>(R.id.cvBookmark).performClick()
        // The local isfavorit flag is already false right after the click, before the backend is
        // read below.
        assertFalse(bookmarks.sollatixList[0].isfavorit)
        // The backend no longer holds it among the bookmarks.
        val read = JSONObject().put("/sollatix.beasiswav2/get-list-sollatix-v2-filter-and-sort", JSONObject().put("isFavorit", true))
        // Reads the favourites straight through the api client, polling until the first array in
        // the answer is empty.
        assertTrue(idleUntil { ServiceLocator.apiClient().invoke(read).getJSONArray(0).length() == 0 })

        // Row 2 of the category list is expected to set kategori to "3" and leave only 501.
        filter(list, R.id.rvKategori, 2)
        waitFor { list.items.size == 1 }
        assertEquals("3", list.kategori)
        assertEquals(listOf(501L), list.items.map { it.beasiswav2id })

        // The location filter looks into each scholarship's list_negaratujuan.
        list.filterManager = SollatixFilterManager()
        filter(list, R.id.rvLokasi, 1)
        waitFor { list.items.map { it.beasiswav2id } == listOf(502L) }
        assertEquals(listOf(502L), list.items.map { it.beasiswav2id })

        // A category finds a scholarship by any of its levels (list_jenjang): Diploma with Dalam Negeri, 501 (S1, D3).
        list.filterManager = SollatixFilterManager()
        // Location row 0 is applied and awaited at two entries first, so the category step then
        // narrows those two down to 501.
        filter(list, R.id.rvLokasi, 0)
        waitFor { list.items.size == 2 }
        filter(list, R.id.rvKategori, 1)
        waitFor { list.items.map { it.beasiswav2id } == listOf(501L) }
        assertEquals(listOf(501L), list.items.map { it.beasiswav2id })
    }

    /** Opens the filter screen with the list's filter, taps one option of the list [rv] and applies it. */
    private fun filter(list: SollatixActivity, rv: Int, row: Int) {
        // The started Intent carries the list's current filter into the filter screen.
        list.findViewById<View>(R.id.ivFilter).performClick()
        val open = shadowOf(list).nextStartedActivity
        assertEquals(SollatixFilterActivity::class.java.name, open.component!!.className)
        val filter = Robolectric.buildActivity(SollatixFilterActivity::class.java, open).setup().get()
        val options = filter.findViewById<RecyclerView>(rv)
        // Laid out by hand so the option rows exist as children; getChildAt counts the laid-out
        // children from the top.
        options.measure(0, 0); options.layout(0, 0, 1000, 2000)
        options.getChildAt(row).performClick()
        filter.btnTerapkan.performClick()
        // Handing the result back by hand is what makes the list apply the filter and reload.
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, shadowOf(filter).resultIntent)
    }
}
