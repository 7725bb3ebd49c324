package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Kampus Pintar shows the campus news of the stand-in backend after its campus lists. */
@RunWith(RobolectricTestRunner::class)
class KampusNewsTest {
    @Test
    fun dashboardShowsCampusNews() {
        signInSiswa()
        val activity = Robolectric.buildActivity(DrateRoActivity::class.java).setup().get()
        val news = activity.findViewById<RecyclerView>(R.id.rvBerita)
        waitFor { (news.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, news.adapter!!.itemCount)
        news.measure(0, 0); news.layout(0, 0, 2000, 600)
        val first = news.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Pendaftaran jalur mandiri dibuka", first.findViewById<TextView>(R.id.tv_judul).text.toString())
        assertEquals("Universitas Negeri Bandung", first.findViewById<TextView>(R.id.tvPublisherKampus).text.toString())
    }
}
