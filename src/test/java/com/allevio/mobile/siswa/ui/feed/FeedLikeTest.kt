package com.allevio.mobile.siswa.ui.feed

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend

/** Info Pintar: a liked blog post is still liked, and counted, when the feed is opened again; the like is the reader's own. */
@RunWith(RobolectricTestRunner::class)
class FeedLikeTest {
    /** Later tests read the seeded records. */
    @After
    fun seedAgain() = StandInBackend.reset()

    /** The dashboard opened on Info Pintar shows the feed tab: its [page]'s ("Semua" unless named) row of the post [title] (the blog post unless named), once the page has listed it. */
    private fun blogRow(title: String = "Tips Memilih Jurusan Kuliah", page: Class<*> = app.feed2.FeedFragment::class.java): View? {
        val intent = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java).putExtra("info_pintar", true)
        val tab = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get().supportFragmentManager.findFragmentById(R.id.flDashboard)!!
        assertTrue(tab is app.feed3.FeedFragment)
        var row: View? = null
        idleUntil {
            val list = tab.childFragmentManager.fragments.firstOrNull { page.isInstance(it) }?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            list?.measure(0, 0); list?.layout(0, 0, 1080, 6000)
            row = (0 until (list?.adapter?.itemCount ?: 0)).mapNotNull { list!!.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_judul)?.text?.toString() == title }
            row != null
        }
        return row
    }

    @Test
    fun likedBlogIsLikedAfterReload() {
        signIn()
        StandInBackend.reset()
        val row = blogRow()!!
        assertEquals("on", row.findViewById<View>(R.id.iv_like).tag)
        row.findViewById<View>(R.id.ll_like).performClick()
        // The like's answer shows nowhere else: wait until the backend holds it.
        val read = JSONObject().put("/user.usercustom/get-blog-content-by-id-v2", JSONObject().put("id", 30501))
        idleUntil { ServiceLocator.apiClient().invoke(read).getJSONObject(0).getBoolean("statusLike") }

        val again = blogRow()!!
        assertEquals("off", again.findViewById<View>(R.id.iv_like).tag)
        // The like counts on the post (12 before) and is Sari's own: Budi sees the count, his heart not on.
        assertEquals("13", again.findViewById<TextView>(R.id.tv_like).text.toString())
        app.api.ApiSessionImpl.setCredentials("budi", "rahasia456")
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", 0).edit().putLong("userId", 20102L).commit()
        val budi = blogRow()!!
        assertEquals("on" to "13", budi.findViewById<View>(R.id.iv_like).tag to budi.findViewById<TextView>(R.id.tv_like).text.toString())
    }

    /** A campus-news post's like (like-unlike-berita-univ) holds and counts as well, on Berita Kampus, Semua and Populer; a second tap takes it back. */
    @Test
    fun likedCampusNewsIsLikedAfterReload() {
        signIn()
        StandInBackend.reset()
        val news = "Pendaftaran Beasiswa Dibuka"
        val pages = listOf(feedcomment.FeedFragment::class.java, app.feed2.FeedFragment::class.java, app.feed.list.FeedListFragment::class.java)
        fun state(row: View) = row.findViewById<View>(R.id.iv_like).tag to row.findViewById<TextView>(R.id.tv_like).text.toString()
        val read = JSONObject().put("/info.infopintar/get-list-info-pintar-info-kampus-siswa", JSONObject())
        fun liked() = ServiceLocator.apiClient().invoke(read).getJSONArray(0).getJSONObject(0).getBoolean("statusLike")
        blogRow(news, pages[0])!!.findViewById<View>(R.id.ll_like).performClick()
        idleUntil { liked() }
        assertEquals(listOf("off" to "5", "off" to "5", "off" to "5"), pages.map { state(blogRow(news, it)!!) })
        blogRow(news, pages[0])!!.findViewById<View>(R.id.ll_like).performClick()
        idleUntil { !liked() }
        assertEquals("on" to "4", state(blogRow(news, pages[0])!!))
    }
}
