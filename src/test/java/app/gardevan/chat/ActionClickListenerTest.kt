package app.gardevan.chat

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.bravitec.detailchanel.DetailChannelActivity
import com.allevio.mobile.siswa.ui.bravitec.lihatsemuahasilcari.LihatSemuaHasilCariActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tapping a channel row of the BraviTec search results (kind 1) opens that channel. */
@RunWith(RobolectricTestRunner::class)
class ActionClickListenerTest {
    @Test
    fun channelRowOpensChannel() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), LihatSemuaHasilCariActivity::class.java)
            .putExtra("keyword_key", "kanal").putExtra("tipe_key", "Channel")
        val screen = Robolectric.buildActivity(LihatSemuaHasilCariActivity::class.java, intent).setup().get()
        waitFor { screen.channels.size == 1 }
        val row = screen.adapter.createViewHolder(screen.findViewById<RecyclerView>(R.id.rvHasilCari), 0)
        screen.adapter.bindViewHolder(row, 0)
        row.itemView.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(DetailChannelActivity::class.java.name, started.component!!.className)
        assertEquals(1401L, started.getLongExtra("channel_id", 0L))
    }
}
