package com.allevio.mobile.siswa.ui.beasiswapintar

import android.view.View
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.beasiswapintar.bookmark.SollatixBookmarkActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Beasiswa Pintar: the list shows saved and unsaved scholarships; one bookmarked there is among the bookmarks. */
@RunWith(RobolectricTestRunner::class)
class SollatixBookmarkTest {
    /** Later tests read the seeded records. */
    @After
    fun seedAgain() = StandInBackend.reset()

    @Test
    fun bookmarkedScholarshipJoinsBookmarks() {
        com.allevio.mobile.siswa.ui.dratero.signInSiswa()
        StandInBackend.reset()
        val list = Robolectric.buildActivity(SollatixActivity::class.java).setup().get()
        // The list holds the saved scholarship (503) too: its isFavorit false asks for all, not the unsaved ones.
        assertTrue(idleUntil { list.items.size == 3 })
        list.rvSollatix.measure(0, 0); list.rvSollatix.layout(0, 0, 1080, 4000)
        list.rvSollatix.findViewHolderForAdapterPosition(list.items.indexOfFirst { it.beasiswav2id == 501L })!!
            .itemView.findViewById<View>(R.id.cvBookmark).performClick()
        // The bookmark's answer shows nowhere: wait until the backend holds it.
        val read = JSONObject().put("/sollatix.beasiswav2/get-list-sollatix-v2-filter-and-sort", JSONObject().put("isFavorit", true))
        idleUntil { ServiceLocator.apiClient().invoke(read).getJSONArray(0).length() == 2 }

        list.findViewById<View>(R.id.tvBookmark).performClick()
        val bookmarks = Robolectric.buildActivity(SollatixBookmarkActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        idleUntil { bookmarks.sollatixList.size == 2 }
        assertEquals(setOf(501L, 503L), bookmarks.sollatixList.map { it.beasiswav2id }.toSet())
        // Its search finds a bookmark by part of its name.
        bookmarks.binding.etSearch.setText("anak")
        assertTrue(idleUntil { bookmarks.sollatixList.map { it.beasiswav2id } == listOf(503L) })
    }
}
