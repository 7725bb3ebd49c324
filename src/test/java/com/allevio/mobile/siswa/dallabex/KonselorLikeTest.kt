/*
 * Checks the heart button on counsellors: liking one from the counselling home adds it to the
 * favourites, and unliking the only favourite empties that screen and closes it by its back arrow.
 * Each test signs in and then resets the backend, so the favourites start from the single seeded
 * one. The favourites helper opens the screen through the home button, and names reads counsellor
 * names out of a list's adapter.
 */
package com.allevio.mobile.siswa.dallabex

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.ServiceLocator
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.konselorfavorit.KonselorFavoritActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Konseling Pintar's heart: a liked counsellor joins the favourites; unliking one there takes it out. */
@RunWith(RobolectricTestRunner::class)
class KonselorLikeTest {
    /** Later tests read the seeded records. */
    @After
    fun seedAgain() = StandInBackend.reset()

    /**
     * Opens the favourites screen the way a user does, checks that the started intent targets it,
     * and builds the screen from that intent.
     */
    private fun favourites(home: DallabexPintarActivity): KonselorFavoritActivity {
        home.findViewById<View>(R.id.ibvFavorite).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(KonselorFavoritActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(KonselorFavoritActivity::class.java, next).setup().get()
    }

    @Test
    fun likedCounsellorJoinsFavourites() {
        signInSiswa()
        // signInSiswa starts the backend, and the reset then puts back the seeded favourites even
        // if an earlier test changed them.
        StandInBackend.reset()
        val home = Robolectric.buildActivity(DallabexPintarActivity::class.java).setup().get()
        val rv = home.findViewById<RecyclerView>(R.id.rv_konselor)
        waitFor { "Dewi Lestari, M.Psi." in names(rv) }
        // A RecyclerView binds rows only during layout, and findViewHolderForAdapterPosition
        // returns null for unbound rows, so the list is laid out tall enough to bind them all.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        // The row is found by name rather than by a fixed position, so a change in list order does
        // not break the test.
        rv.findViewHolderForAdapterPosition(names(rv).indexOf("Dewi Lestari, M.Psi."))!!.itemView.findViewById<View>(R.id.ivFavorite).performClick()
        // The like's answer shows nowhere on this screen: wait until the backend holds it.
        val read = JSONObject().put("/ksl.bimbinganuser/get-list-bimbingans-favorite", JSONObject().put("userId", 20101))
        // The favourites list is queried straight from the backend with the user id that
        // signInSiswa stored. A length of 2 means the new like is stored alongside the seeded
        // favourite.
        waitFor { ServiceLocator.apiClient().invoke(read).getJSONObject(0).getJSONArray("result").length() == 2 }

        // The screen is opened only after the backend holds both favourites, so its first fetch
        // sees both.
        val list = favourites(home).findViewById<RecyclerView>(R.id.rvKonselor)
        waitFor { names(list).size == 2 }
        // Compared as a set, because the screen's order is not asserted.
        assertEquals(setOf("Rina Kusuma, S.Psi.", "Dewi Lestari, M.Psi."), names(list).toSet())
    }

    @Test
    fun unlikeInFavouritesTakesItOut() {
        signInSiswa()
        StandInBackend.reset()
        val fav = favourites(Robolectric.buildActivity(DallabexPintarActivity::class.java).setup().get())
        val list = fav.findViewById<RecyclerView>(R.id.rvKonselor)
        // Only the seeded favourite is listed at first.
        waitFor { names(list).size == 1 }
        // Its toolbar, with the way back, stands atop the list.
        assertTrue(fav.findViewById<View>(R.id.toolbar).bottom <= list.top)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivFavorite).performClick()
        // The like's answer refetches the favourites, now empty.
        waitFor { list.visibility == View.GONE }
        assertEquals(View.VISIBLE, fav.findViewById<View>(R.id.ll_empty_list).visibility)
        // toolbar_dallabex's back shows its arrow, as big as toolbar_main's 24dp one (not 0 or 1 px), and closes the screen.
        val back = fav.findViewById<ImageView>(R.id.ivBack)
        assertNotNull(back.drawable)
        // 24 dp converted to px. At a density of 2.0 this gives 48 px, and toInt drops any
        // fraction.
        val icon = (24 * fav.resources.displayMetrics.density).toInt()
        // isShown is true only if the arrow and every ancestor are visible.
        assertTrue(back.isShown && back.measuredWidth >= icon && back.measuredHeight >= icon)
        back.performClick()
        assertTrue(fav.isFinishing)
    }

    /**
     * A non-ListAdapter or a missing adapter gives an empty list instead of an exception, so
     * waitFor conditions simply stay false. Null entries are dropped before each item is cast to
     * Konselor.
     */
    private fun names(rv: RecyclerView) = ((rv.adapter as? ListAdapter<*, *>)?.currentList ?: listOf<Any>()).filterNotNull().map { (it as Konselor).userName }
}
