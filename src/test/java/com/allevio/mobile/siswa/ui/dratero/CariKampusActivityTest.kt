/*
 * Checks campus search, opened from DrateRoActivity's search field. A search key under three
 * letters only shows a toast, while a longer one lists matching campuses. Touching the box either
 * keeps the text or, after an empty result, clears it and shows the history. The second test
 * starts from the history list, deletes a row through the backend and reruns a search from a row;
 * the @After reset of StandInBackend restores the deleted history.
 */
package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.carikampus.CariKampusActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.StandInBackend

/** Campus search, opened from Kampus Pintar: too short a name searches nothing; a name finds its campuses. */
@RunWith(RobolectricTestRunner::class)
class CariKampusActivityTest {
    @Test
    fun searchFindsCampusesByName() {
        signInSiswa()
        val drateRo = Robolectric.buildActivity(DrateRoActivity::class.java).setup().get()
        drateRo.findViewById<TextView>(R.id.tvCariKampus).performClick()
        val intent = shadowOf(drateRo).nextStartedActivity
        assertEquals(CariKampusActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(CariKampusActivity::class.java, intent).setup().get()
        val binding = activity.binding!!

        // The search key (app.community.EditorListener 1).
        binding.searchInput.setText("ba")
        // Sends the keyboard's search action, which is what starts a search.
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Two letters fall under the three-letter minimum, so only the toast shows and the result
        // area stays GONE.
        assertEquals("Kata pencarian minimal terdiri dari 3 huruf", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, binding.searchResultLayout.visibility)

        binding.searchInput.setText("bandung")
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The result area turns VISIBLE once results arrive, and bandung matches two campuses.
        waitFor { binding.searchResultLayout.visibility == View.VISIBLE }
        assertEquals(2, binding.resultsList.adapter!!.itemCount)
        binding.resultsList.measure(0, 0); binding.resultsList.layout(0, 0, 1080, 2000)
        // Rows 0 and 1 are read after layout, in list order.
        val names = (0..1).map {
            binding.resultsList.findViewHolderForAdapterPosition(it)!!.itemView
                .findViewById<TextView>(R.id.tvNamaKampus).text.toString()
        }
        assertEquals(listOf("Universitas Negeri Bandung", "Politeknik Negeri Bandung"), names)

        // A touch on the search box (app.listeners.awarding.OnTouchHandler 1) keeps the campuses listed; once a
        // search finds none, it clears the search and the history shows again.
        val touch = { binding.searchInput.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)) }
        // With results listed, a touch leaves the query in place.
        touch()
        assertEquals("bandung", binding.searchInput.text.toString())
        binding.searchInput.setText("zzzz")
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A query with no match shows tvEmpty and hides the list.
        waitFor { binding.tvEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.resultsList.visibility)
        touch()
        // After the empty result, a touch clears the text, hides the result area and brings back
        // rvRiwayat.
        assertEquals("", binding.searchInput.text.toString())
        assertEquals(View.GONE, binding.searchResultLayout.visibility)
        assertEquals(View.VISIBLE, binding.rvRiwayat.visibility)
        binding.searchInput.setText("ban")
        touch()
        // Typed text with no search behind it survives a touch.
        assertEquals("ban", binding.searchInput.text.toString())
    }

    // The deleted history row would otherwise stay gone for the other tests.
    @After
    fun forgetDeletes() = StandInBackend.reset()

    /** Before a search the history is listed; its icon deletes a row on the backend, a row searches again. */
    @Test
    fun historyRowDeletedAndSearchedAgain() {
        signInSiswa()
        val activity = Robolectric.buildActivity(CariKampusActivity::class.java).setup().get()
        val list = activity.binding!!.rvRiwayat
        // The history loads two rows for this user.
        waitFor { list.adapter!!.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val row = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView }
        assertEquals("Politeknik", row(1).findViewById<TextView>(R.id.tvItemHistory).text.toString())

        // Kept so that a reload can be detected by identity, when histories is replaced by a new
        // list.
        val shown = activity.histories
        row(1).findViewById<ImageView>(R.id.ivDeleteHistory).performClick()
        // The row goes at once; the list is reloaded once the backend has deleted it.
        waitFor { list.adapter!!.itemCount == 1 && activity.histories !== shown }
        // Reads the remaining KAMPUS history for user 20101 straight from the api client: one row
        // is left, the entry that was not deleted.
        val left = ServiceLocator.apiClient().invoke(JSONObject().put("/ksl.riwayatpencarian/get-riwayat-pencarians",
            JSONObject().put("userId", 20101L).put("tipe", "KAMPUS"))).getJSONArray(0)
        assertEquals(1, left.length())
        assertEquals("Universitas Negeri Bandung", left.getJSONObject(0).getString("namaPencarian"))

        // The list changed, so it is laid out again before row 0 is read.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        // Tapping a history row puts its text in the box and searches it, giving one result with
        // the history hidden.
        row(0).performClick()
        waitFor { activity.binding!!.searchResultLayout.visibility == View.VISIBLE }
        assertEquals("Universitas Negeri Bandung", activity.binding!!.searchInput.text.toString())
        assertEquals(View.GONE, list.visibility)
        assertEquals(1, activity.binding!!.resultsList.adapter!!.itemCount)
    }
}
