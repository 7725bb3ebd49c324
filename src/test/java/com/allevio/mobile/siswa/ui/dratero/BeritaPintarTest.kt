/*
 * Opens a campus's news list by its Kampus_Key extra and exercises a row's comment, like and share
 * icons. The row is bound by laying the list out. Each icon tap is then checked through the intent
 * it starts, the text it updates or the like it leaves in StandInBackend. Likes toggle, so the
 * reset before and after every test starts each run from the same seeded state.
 */
package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.detailberitakampus.DetailPelnoLiaActivity
import com.allevio.mobile.siswa.ui.dratero.pelnolia.BeritaPintarActivity
import app.di.ServiceLocator
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** A campus's news list (as the campus page's "Berita" menu opens it); a news item opens its detail. */
@RunWith(RobolectricTestRunner::class)
class BeritaPintarTest {
    /** Each test starts and ends with the seeded likes (the like is a toggle). */
    @Before @After
    fun seeded() = StandInBackend.reset()

    @Test
    fun listsCampusNewsAndOpensOne() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), BeritaPintarActivity::class.java).putExtra("Kampus_Key", "1001")
        val activity = Robolectric.buildActivity(BeritaPintarActivity::class.java, intent).setup().get()
        // items is filled by the load; rows are read only after it has entries.
        waitFor { activity.items.isNotEmpty() }
        val list = activity.findViewById<RecyclerView>(R.id.rvBeritaPintar)
        // Laying the list out at 1080 by 4000 binds the first row, so its view holder is not null.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Pendaftaran jalur mandiri dibuka", row.findViewById<TextView>(R.id.tvJudulBerita).text.toString())
        // The comment icon, not the row, opens the detail.
        row.findViewById<android.view.View>(R.id.ivComment).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DetailPelnoLiaActivity::class.java.name, next.component!!.className)
        // The detail gets news key 9001 as a string, and the list remembers row 0 as
        // selectedPosition.
        assertEquals("9001", next.getStringExtra("Berita_Kampus_Key"))
        assertEquals(0, activity.selectedPosition)
    }

    /** A news row's like (zensarel.ActionClickListener) is counted and recorded in the backend; its share sends the news link. */
    @Test
    fun likeAndShareNews() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), BeritaPintarActivity::class.java).putExtra("Kampus_Key", "1001")
        val activity = Robolectric.buildActivity(BeritaPintarActivity::class.java, intent).setup().get()
        waitFor { activity.items.isNotEmpty() }
        val list = activity.findViewById<RecyclerView>(R.id.rvBeritaPintar)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The count before the tap; the row's text is checked with no wait, so it must read one
        // more at once.
        val likes = activity.items[0]!!.jumlahlike
        row.findViewById<android.view.View>(R.id.ivLike).performClick()
        assertEquals((likes + 1).toString(), row.findViewById<TextView>(R.id.tvLikes).text.toString())
        // The backend records the like.
        val liked = JSONObject().put("/ap.likey/get-list-like-berita", JSONObject().put("beritaid", 9001L).put("likedby", 20101L))
        // Filtered by news 9001 and user 20101, the backend should hold exactly one like once the
        // request lands.
        waitFor { ServiceLocator.apiClient().invoke(liked).getJSONArray(0).length() == 1 }
        assertEquals(1, ServiceLocator.apiClient().invoke(liked).getJSONArray(0).length())
        row.findViewById<android.view.View>(R.id.ivShare).performClick()
        val share = shadowOf(activity).nextStartedActivity
        // Share starts a chooser rather than a send intent directly.
        assertEquals(android.content.Intent.ACTION_CHOOSER, share.action)
    }
}
