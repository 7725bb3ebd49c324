/*
 * Covers the teacher-video screens against StandInBackend. It checks the home's newest and
 * most-watched lists and their see-all links, following channels from three screens, and keyword
 * search. Each test signs in first. Screens are built either directly or from the intent the
 * previous screen queued. Loads are asynchronous, so every check is preceded by waitFor. Follows
 * are written into the backend, which is why the After hook resets it.
 */
package com.allevio.mobile.siswa.ui.gardevan

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.bravitec.BraviTecActivity
import com.allevio.mobile.siswa.ui.bravitec.detailchanel.DetailChannelActivity
import com.allevio.mobile.siswa.ui.bravitec.lihatsemuahasilcari.LihatSemuaHasilCariActivity
import com.allevio.mobile.siswa.ui.bravitec.lihatsemuavideo.LihatSemuaVideoActivity
import com.allevio.mobile.siswa.ui.bravitec.lihatvideo.LihatVideoActivity
import com.allevio.mobile.siswa.ui.bravitec.searchawardingguru.SearchBraviTecActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** BraviTec videos: the home lists the newest and the most watched teacher videos and opens all of them; channels are followed and searched. */
@RunWith(RobolectricTestRunner::class)
class BraviTecTest {
    /**
     * Resets StandInBackend after each test. Otherwise the follows added by followsReachTheBackend
     * would stay for later tests.
     */
    @After
    fun forgetFollows() = StandInBackend.reset()

    @Test
    fun homeListsVideos() {
        signInSiswa()
        val home = Robolectric.buildActivity(BraviTecActivity::class.java).setup().get()
        waitFor { home.terbaru.isNotEmpty() && home.terpopuler.isNotEmpty() }
        assertEquals(2, home.terbaru.size)
        assertEquals("Hukum Newton dalam 10 Menit",
            (home.findViewById<LinearLayout>(R.id.lyTerbaru).getChildAt(0) as TextView).text.toString())
        assertEquals(2, home.terpopuler.size)
        // The see-all links (app.clicks4.ViewClickDispatcher 8, ClickDispatcher2 8).
        home.findViewById<View>(R.id.tvLihatTerpopuler).performClick()
        // Only the most-watched link's intent extra is checked. That screen is not built.
        assertEquals("Terpopuler", shadowOf(home).nextStartedActivity.getStringExtra("tipe_video"))
        home.findViewById<View>(R.id.tvLihatTerbaru).performClick()
        val videos = Robolectric.buildActivity(LihatSemuaVideoActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor { videos.videos.isNotEmpty() }
        assertEquals("Hukum Newton dalam 10 Menit", videos.videos[0].namaKonten)
        // offset is expected to read 20 once the first load of the newest videos is in.
        assertEquals(20, videos.offset)
    }

    /** A search row's follow (app.listeners2.ActionClickListener 0), a channel's (app.clicks3.ClickHandler 0), a video's (app.ui.clicks.ActionClickListener 1). */
    @Test
    fun followsReachTheBackend() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val found = Robolectric.buildActivity(LihatSemuaHasilCariActivity::class.java, Intent(app, LihatSemuaHasilCariActivity::class.java)
            .putExtra("keyword_key", "fisika").putExtra("tipe_key", "Channel")).setup().get()
        waitFor { found.channels.size == 1 }
        val list = found.findViewById<RecyclerView>(R.id.rvHasilCari)
        // Measuring and laying out lets the adapter bind row 0, so its holder can be fetched
        // below.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // This follow's effect is not visible on screen. It is checked through the backend at the
        // end of the test.
        row.findViewById<View>(R.id.tvFollow).performClick()
        // The row itself (app.gardevan.chat.ActionClickListener 1) opens the channel.
        row.performClick()
        val channel = Robolectric.buildActivity(DetailChannelActivity::class.java, shadowOf(found).nextStartedActivity).setup().get()
        waitFor { channel.channelGuru != null }
        assertEquals(1, channel.binding.lyVideo.childCount)
        // This and the other two follow taps are expected to leave three subscription records,
        // checked below.
        channel.binding.btnSubscribe.performClick()

        val video = Robolectric.buildActivity(LihatVideoActivity::class.java,
            Intent(app, LihatVideoActivity::class.java).putExtra("video_id", 1302L)).setup().get()
        waitFor { video.video != null }
        // The video plays in a WebView, and lastLoadedUrl reports the address that view was given.
        assertEquals("https://video.example/kuadrat", shadowOf(video.binding.webView).lastLoadedUrl)
        // This tap is the third of the follows counted below.
        video.binding.tvUnfollow.performClick()

        val follows = JSONObject().put("/komunitasp.komunitassubscribe/get-list-subscribes", JSONObject().put("userId", 20101L))
        // Reads the user's subscriptions straight from the API client and returns their channel
        // ids sorted, so record order does not matter. Duplicates are kept, so a channel followed
        // twice appears twice.
        fun followed() = ServiceLocator.apiClient().invoke(follows).getJSONArray(0).let { a -> (0 until a.length()).map { a.getJSONObject(it).getLong("channelGuruId") }.sorted() }
        // Follows are sent in the background. Waiting for three records makes sure every tap has
        // reached the backend before the comparison.
        waitFor { followed().size == 3 }
        assertEquals(listOf(1401L, 1401L, 1402L), followed())
    }

    @Test
    fun searchListsFirstResults() {
        signInSiswa()
        // No screen opens the search (README, Left out); its Done key is app.listeners.awarding.SearchBraviTecEditorListener.
        val search = Robolectric.buildActivity(SearchBraviTecActivity::class.java).setup().get()
        search.binding.keywordInput.setText("fisika")
        // Done on the keyword field starts the search. The results container gains child views
        // only after the answer arrives, hence the wait on its child count.
        search.binding.keywordInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val results = search.findViewById<LinearLayout>(R.id.lyHasilCari)
        waitFor { results.childCount > 0 }
        assertEquals("Hasil Pencarian fisika", search.binding.resultTitle.text.toString())
        assertEquals("Kanal Fisika Asyik", (results.getChildAt(0) as TextView).text.toString())
    }
}
