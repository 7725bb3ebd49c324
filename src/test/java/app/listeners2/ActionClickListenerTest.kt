package app.listeners2

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.bravitec.lihatsemuahasilcari.LihatSemuaHasilCariActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A channel found by the BraviTec search is followed from its row (kind 0): the count goes up. */
@RunWith(RobolectricTestRunner::class)
class ActionClickListenerTest {
    @Test
    fun followChannelFromSearchResults() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), LihatSemuaHasilCariActivity::class.java)
            .putExtra("keyword_key", "fisika").putExtra("tipe_key", "Channel")
        val screen = Robolectric.buildActivity(LihatSemuaHasilCariActivity::class.java, intent).setup().get()
        waitFor { screen.channels.size == 1 }
        val list = screen.findViewById<RecyclerView>(R.id.rvHasilCari)
        val row = screen.adapter.createViewHolder(list, 0)
        screen.adapter.bindViewHolder(row, 0)
        row.subscribedView!!.performClick()
        assertEquals("36 pengikut", row.itemView.findViewById<TextView>(R.id.tvPengikut).text.toString())
        assertEquals(true, screen.channels[0].isSubscribe)
    }
}
