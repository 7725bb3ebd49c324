/*
 * Walks one campus news item end to end. DrateRoActivity lists two news cards, and the first opens
 * DetailPelnoLiaActivity, whose like, share, comment-count and back taps are checked. The comment
 * count opens DiskusiBeritaActivity; posting there and handing its result back to the detail
 * raises the shown count by one. A reopened detail then counts the same rows the discussion lists.
 * The like count is also read from KampusPresenter itself rather than an instance, and the like
 * tap changes it.
 */
package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.widget.TextView
import app.di.ServiceLocator
import org.json.JSONObject
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.detailberitakampus.DetailPelnoLiaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Kampus Pintar lists the campus news; an item opens its detail with the text from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class DetailPelnoLiaActivityTest {
    @Test
    fun newsOpensDetail() {
        signInSiswa()
        val activity = Robolectric.buildActivity(DrateRoActivity::class.java).setup().get()
        val news = activity.findViewById<RecyclerView>(R.id.rvBerita)
        waitFor { (news.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, news.adapter!!.itemCount)
        // Laid out 2000 wide by 600 tall so the first news card is bound.
        news.measure(0, 0); news.layout(0, 0, 2000, 600)
        val first = news.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Universitas Negeri Bandung", first.findViewById<TextView>(R.id.tvPublisherKampus).text.toString())
        first.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DetailPelnoLiaActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(DetailPelnoLiaActivity::class.java, intent).setup().get()
        // The title is read only once the detail has filled it.
        waitFor { detail.binding.tvJudul.text.isNotEmpty() }
        assertEquals("Pendaftaran jalur mandiri dibuka", detail.binding.tvJudul.text.toString())
        assertEquals("12", detail.binding.tvJumlahLike.text.toString())
        // The like state the like tap (app.kampus.ads.ClickDispatcher 0) flips.
        assertEquals(12, app.kampus.ads.KampusPresenter.jumlahlike)
        // The tap changes the shown count at once, from 12 to 13, with no wait for the backend.
        detail.binding.ivLike.performClick()
        assertEquals("13", detail.binding.tvJumlahLike.text.toString())
        // The backend records the like.
        val likes = JSONObject().put("/ap.likey/get-list-like-berita", JSONObject())
        // An empty filter lists every news like; the one from this tap is expected to be the only
        // one.
        waitFor { ServiceLocator.apiClient().invoke(likes).getJSONArray(0).length() == 1 }
        assertEquals(1, ServiceLocator.apiClient().invoke(likes).getJSONArray(0).length())
        // Share (clicks.ClickHandler 1) sends the news's link; the comment count (ViewClickDispatcher 27) opens its discussions.
        detail.binding.ivShare.performClick()
        // The chooser's EXTRA_INTENT carries the send intent with the news link.
        val share = shadowOf(detail).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("https://kampus.example/berita/9001?BERITA_KAMPUS=9001", share.getStringExtra(android.content.Intent.EXTRA_TEXT))
        detail.binding.tvJumlahKomentar.performClick()
        val diskusi = shadowOf(detail).nextStartedActivity
        assertEquals(com.allevio.mobile.siswa.ui.dratero.diskusiberita.DiskusiBeritaActivity::class.java.name, diskusi.component!!.className)
        assertEquals("9001", diskusi.getStringExtra("berita_key"))
        // A comment posted there adds to the count shown when the discussions close.
        val shown = detail.binding.tvJumlahKomentar.text.toString().toInt()
        // The discussion page is built from the intent the count tap started, so it gets
        // berita_key 9001.
        val diskusiScreen = Robolectric.buildActivity(com.allevio.mobile.siswa.ui.dratero.diskusiberita.DiskusiBeritaActivity::class.java, diskusi).setup().get()
        // The count is the Diskusi page's rows.
        waitFor { diskusiScreen.diskusiList.isNotEmpty() }
        assertEquals(shown, diskusiScreen.diskusiList.size)
        diskusiScreen.binding!!.etKomentar.setText("Kapan pengumumannya?")
        diskusiScreen.findViewById<android.view.View>(R.id.ivKirimKomentar).performClick()
        // jumlahBaru counts comments posted on this screen; 1 means the send went through.
        waitFor { diskusiScreen.jumlahBaru == 1 }
        diskusiScreen.finish()
        // receiveResult hands the discussion screen's result code and intent to the detail as the
        // reply to the discussion intent, after which the detail shows one more than before.
        shadowOf(detail).receiveResult(diskusi, shadowOf(diskusiScreen).resultCode, shadowOf(diskusiScreen).resultIntent)
        assertEquals((shown + 1).toString(), detail.binding.tvJumlahKomentar.text.toString())
        // Opened again, the news counts the new comment as its Diskusi page lists it.
        waitFor { diskusiScreen.diskusiList.size == shown + 1 }
        // A second detail built from the same news intent loads its count again, which must match
        // the discussion's list size.
        val again = Robolectric.buildActivity(DetailPelnoLiaActivity::class.java, intent).setup().get()
        waitFor { again.binding.tvJumlahKomentar.text.isNotEmpty() }
        assertEquals(diskusiScreen.diskusiList.size.toString(), again.binding.tvJumlahKomentar.text.toString())
        // The back arrow (app.kampus.ads.ClickRouter 0) closes the news.
        detail.findViewById<android.view.View>(R.id.ivBack).performClick()
        // The back arrow finishes the detail.
        assertTrue(detail.isFinishing)
    }
}
