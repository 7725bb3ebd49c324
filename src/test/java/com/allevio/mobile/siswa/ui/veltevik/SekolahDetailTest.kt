package com.allevio.mobile.siswa.ui.veltevik

import android.content.Intent
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.SekolahDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.NorteZoActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.detail.NorteZoDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** School detail: the school's info, its menu and related schools load from the backend. */
@RunWith(RobolectricTestRunner::class)
class SekolahDetailTest {
    @Before
    fun setUp() = signIn()

    @Test
    fun detailShowsSchoolMenuAndRelated() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SekolahDetailActivity::class.java)
            .putExtra("SEKOLAH_ID", 501L).putExtra("SOURCE", "test")
        val activity = Robolectric.buildActivity(SekolahDetailActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.tvTitle)
        assertTrue(idleUntil { title.text == "SMA Negeri 1 Bandung" })
        assertTrue(activity.findViewById<GridView>(R.id.gvMenu).adapter.count > 0)
        val related = activity.findViewById<RecyclerView>(R.id.rvRelatedList)
        assertTrue(idleUntil { related.count() == 3 })
        assertEquals("A", activity.findViewById<TextView>(R.id.tvAkreditasi).text.toString())
    }

    @Test
    fun kompetensiListOpensItsDetail() {
        // The detail menu's "Kompetensi Keahlian (Jurusan)" starts this screen with the school id.
        val intent = Intent(RuntimeEnvironment.getApplication(), NorteZoActivity::class.java).putExtra("SEKOLAH_ID", 503L)
        val activity = Robolectric.buildActivity(NorteZoActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(idleUntil { list.count() == 3 })
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(701L, next.getLongExtra("KOMPETENSI_ID", 0))

        val detail = Robolectric.buildActivity(NorteZoDetailActivity::class.java, next).setup().get()
        val title = detail.findViewById<TextView>(R.id.tvTitleKompetensi)
        assertTrue(idleUntil { title.text == "Rekayasa Perangkat Lunak" })
    }
}
