package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.viewsApart
import com.allevio.mobile.siswa.dallabex.waitFor
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import ads.AdsTrackingPresenter
import app.di.ServiceLocator
import config.ApiConstants
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Kampus Pintar opens and shows the dashboard's campuses from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class DrateRoActivityTest {
    // A campus followed here would otherwise stay followed for the other tests.
    @After
    fun forgetFollows() = standin.backend.StandInBackend.reset()

    @Test
    fun dashboardLoadsCampuses() {
        signInSiswa()

        val activity = Robolectric.buildActivity(DrateRoActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvKampus)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(4, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Universitas Negeri Bandung", first.findViewById<TextView>(R.id.tvNamaKampus).text.toString())
        // A campus news card (PelnoLiaAdapter) shows its picture, title, campus and time each in its own place.
        val news = activity.findViewById<RecyclerView>(R.id.rvBerita)
        waitFor { (news.adapter?.itemCount ?: 0) > 0 }
        news.measure(0, 0); news.layout(0, 0, 1080, 2000)
        assertTrue(viewsApart(news.getChildAt(0), R.id.iv_trend, R.id.tv_judul, R.id.tvPublisherKampus, R.id.tv_waktu))

        // The category sheet (tvCategory) and its Top 10 PTN row (DispatchingClickListener 27).
        activity.findViewById<TextView>(R.id.tvCategory).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("DrateRoBottomSheet")!!
        sheet.requireView().findViewById<View>(R.id.rlTop10PTN).performClick()
        assertEquals("Top 10 PTN Terbaik", activity.findViewById<TextView>(R.id.tvCategory).text.toString())
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rvFollowed).adapter!!.itemCount)

        // A pull to refresh (dratero.ui.RefreshDispatcher 0) loads the dashboard again.
        val refresh = activity.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefresh)
        activity.categories.clear()
        refresh.isRefreshing = true
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { !refresh.isRefreshing }
        assertEquals(2, list.adapter!!.itemCount)
    }

    /** The lists say "Diikuti" for the campuses the signed-in user follows: budi follows Universitas Negeri Bandung, and Polban on its page. */
    @Test
    fun listsShowTheUsersFollows() {
        signInSiswa()
        app.api.ApiSessionImpl.setCredentials("budi@sekolah.example", "rahasia456")
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", android.content.Context.MODE_PRIVATE)
            .edit().putLong("userId", 20102L).commit()
        val polban = Robolectric.buildActivity(DetailKampusActivity::class.java, android.content.Intent()
            .putExtra(DetailKampusActivity.UNIVERSITY_ID, "1003").putExtra(DetailKampusActivity.SOURCE, "kampus")).setup().get()
        val follow = polban.findViewById<TextView>(R.id.tvFollow)
        waitFor { follow.text.isNotEmpty() }
        follow.performClick()
        waitFor { follow.text.toString() == "Mengikuti" }

        val drateRo = Robolectric.buildActivity(DrateRoActivity::class.java).setup().get()
        val list = drateRo.findViewById<RecyclerView>(R.id.rvKampus)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Universitas Negeri Bandung, Parahyangan, Polban, Universitas Negeri Jakarta.
        assertEquals(listOf(true, false, true, false), (0..3).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.llSubscribe).visibility == View.VISIBLE
        })
        // His followed Universitas Negeri Bandung reads its accreditation and status, as the campus holds them.
        val followed = drateRo.findViewById<RecyclerView>(R.id.rvFollowed)
        followed.measure(0, 0); followed.layout(0, 0, 1080, 2000)
        val unb = followed.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("Universitas Negeri Bandung", "Akreditasi: A", "Negeri"),
            listOf(R.id.tvNamaKampus, R.id.tvAkreditasiUniversitas, R.id.tvStatusUniversitas).map { unb.findViewById<TextView>(it).text.toString() })
    }

    /** With the card buttons on, a card's follow subscribes the campus in the backend and its "following" undoes it. */
    @Test
    fun cardFollowAndUndoReachTheBackend() {
        signInSiswa()
        AdsTrackingPresenter.isFollowedKampus = true
        AdsTrackingPresenter.isSubscribedKampus = true
        try {
            val activity = Robolectric.buildActivity(DrateRoActivity::class.java).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.rvKampus)
            waitFor { (list.adapter?.itemCount ?: 0) > 0 }
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            val card = list.findViewHolderForAdapterPosition(0)!!.itemView
            val followed = JSONObject().put("/ap.university/get-list-kampus-diikuti", JSONObject().put("groupId", ApiConstants.GROUP_ID).put("userId", 20101L))
            fun count() = ServiceLocator.apiClient().invoke(followed).getJSONArray(0).length()
            card.findViewById<View>(R.id.llFollow).performClick()
            waitFor { count() == 2 }
            assertEquals(2, count())
            card.findViewById<View>(R.id.llSubscribe).performClick()
            waitFor { count() == 1 }
            assertEquals(1, count())
        } finally {
            AdsTrackingPresenter.isFollowedKampus = false
            AdsTrackingPresenter.isSubscribedKampus = false
        }
    }
}
