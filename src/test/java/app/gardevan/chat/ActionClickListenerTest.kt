/*
 * Two Robolectric tests drive item clicks. One builds LihatSemuaHasilCariActivity with a keyword
 * and the "Channel" type, waits for its channels, binds the first row by hand, taps it and reads
 * the started intent. The other hosts a ChatFragment in a bare NetworkAwareActivity, adds one Chat
 * straight to its list, lays the list out and taps the row; it signs no one in.
 */
package app.gardevan.chat

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.bravitec.detailchanel.DetailChannelActivity
import com.allevio.mobile.siswa.ui.bravitec.lihatsemuahasilcari.LihatSemuaHasilCariActivity
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.data.model.Chat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tapping a channel row of the BraviTec search results (kind 1) opens that channel; a tap on a live chat message (kind 0) is harmless. */
@RunWith(RobolectricTestRunner::class)
class ActionClickListenerTest {
    @Test
    fun channelRowOpensChannel() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), LihatSemuaHasilCariActivity::class.java)
            .putExtra("keyword_key", "kanal").putExtra("tipe_key", "Channel")
        val screen = Robolectric.buildActivity(LihatSemuaHasilCariActivity::class.java, intent).setup().get()
        // The wait needs exactly one channel; more or fewer keeps it waiting.
        waitFor { screen.channels.size == 1 }
        // createViewHolder with view type 0 and bindViewHolder at position 0 build the row without
        // laying out the list, so the click runs the bound listener directly.
        val row = screen.adapter.createViewHolder(screen.findViewById<RecyclerView>(R.id.rvHasilCari), 0)
        screen.adapter.bindViewHolder(row, 0)
        row.itemView.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(DetailChannelActivity::class.java.name, started.component!!.className)
        // A missing extra reads as 0L and fails against 1401.
        assertEquals(1401L, started.getLongExtra("channel_id", 0L))
    }

    @Test
    fun chatMessageTapDoesNotCrash() {
        val host = Robolectric.buildActivity(NetworkAwareActivity::class.java).setup().get()
        val chat = ChatFragment()
        // commitNow attaches the fragment synchronously, so its binding is in place for the next
        // lines.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, chat).commitNow()
        chat.chats.add(Chat().apply { setCreated_date(1700000000L); setFull_name("Budi"); setPesan("Halo"); setPortrait_url("/p.png") })
        val list = chat.binding!!.rvChat
        // Only the adapter is told about the change, because the Chat was added to chats directly.
        list.adapter!!.notifyItemInserted(0)
        // measure(0, 0) passes unspecified specs, and layout gives the list bounds, so a holder
        // exists at position 0.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The count stays 1, so the test passes when the tap neither throws nor changes the list.
        assertEquals(1, list.adapter!!.itemCount)
    }
}
