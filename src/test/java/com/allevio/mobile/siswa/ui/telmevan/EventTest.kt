/*
 * One Robolectric test walks the Kursus event screens against StandInBackend. It covers the full
 * event list and the filter that narrows it, one institution's events, and an event's detail with
 * its share Intent. It then registers for the event and checks the student's course list, which
 * now shows it. Setup starts the backend and sets ServiceLocator's context, the userId preference
 * and the API credentials before any activity is built. The local waitFor runs the main looper
 * until the data each step checks has arrived.
 */
package com.allevio.mobile.siswa.ui.telmevan

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.telmevan.event.detail.EventDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.event.semua.EventSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.filter.SeltedorFilterActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import com.allevio.mobile.siswa.ui.telmevan.saya.SeltedorSayaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Kursus events: all events (the filter narrows them), an institution's events, whose row opens the event's detail. */
@RunWith(RobolectricTestRunner::class)
class EventTest {
    /**
     * Puts the backend records back to their seed after the test, undoing the event registration
     * made below.
     */
    @After
    fun resetBackend() = StandInBackend.reset()

    /**
     * Checks done every 5 ms for up to 10 s, running queued main-looper work between checks so
     * posted callbacks can run; on timeout it returns quietly and the assert that follows fails.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun eventsAndDetail() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        // commit writes the preference synchronously, so the userId is stored before any screen
        // reads it.
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val semua = Robolectric.buildActivity(EventSemuaActivity::class.java).setup().get()
        waitFor { semua.events.isNotEmpty() }
        // Three events before filtering; the filter below narrows them to two.
        assertEquals(3, semua.events.size)
        // The filter button (app.clicks4.ClickRouter 26) opens the Kursus filter; its category lists that category's events.
        semua.findViewById<android.view.View>(R.id.tvFilter).performClick()
        // The filter is started for a result, so its Intent comes from
        // nextStartedActivityForResult and is reused later to deliver the result.
        val open = shadowOf(semua).nextStartedActivityForResult.intent
        val filter = Robolectric.buildActivity(SeltedorFilterActivity::class.java, open).setup().get()
        // The category list has two entries once loaded; the second one is tapped.
        waitFor { filter.tertiaryAdapter!!.itemCount == 2 }
        val kategori = filter.findViewById<RecyclerView>(R.id.rvKategori)
        kategori.measure(0, 0); kategori.layout(0, 0, 1000, 1000)
        kategori.getChildAt(1).performClick()
        filter.findViewById<android.view.View>(R.id.bTerapkan).performClick()
        // Robolectric does not pass the filter's result back by itself, so receiveResult hands the
        // filter's result Intent to the list together with the original request.
        shadowOf(semua).receiveResult(open, android.app.Activity.RESULT_OK, shadowOf(filter).resultIntent)
        waitFor { semua.events.size == 2 }
        assertEquals(listOf(902L, 903L), semua.events.map { it.eventInstitusiId })

        val byInstitusi = Robolectric.buildActivity(EventSemuaActivity::class.java,
            Intent(app, EventSemuaActivity::class.java).putExtra("seltedorByInstitusi", 702L)).setup().get()
        waitFor { byInstitusi.events.isNotEmpty() }
        assertEquals(listOf(902L), byInstitusi.events.map { it.eventInstitusiId })

        // Its row (app.clicks.ClickDispatcher 12) opens the event.
        val rows = byInstitusi.findViewById<RecyclerView>(R.id.rvEvent)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(EventDetailActivity::class.java, shadowOf(byInstitusi).nextStartedActivity).setup().get()
        waitFor { detail.event != null }
        assertEquals("Try Out UTBK Bersama", detail.findViewById<TextView>(R.id.tvNama).text.toString())
        assertEquals("Try out dan pembahasan.", detail.findViewById<TextView>(R.id.tvOverview).text.toString())
        assertEquals("Rp25.000", detail.findViewById<TextView>(R.id.tvHarga).text.toString())
        // Its share icon (clicks.ClickHandler 10) shares the event's link with its ids.
        detail.findViewById<android.view.View>(R.id.ivShare).performClick()
        // The share click starts a chooser whose wrapped Intent sits under EXTRA_INTENT, so the
        // text is read from that inner Intent.
        val share = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://kursus.example/event/902?tag=EVENT_POPULER&EVENT_ID=902&INSTITUSI_ID=702", share.getStringExtra(Intent.EXTRA_TEXT))

        // A verified student's "Daftar" (app.callbacks2.ClickHandler 10) registers for the event at the event's price.
        app.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).edit().putBoolean("isPhoneVerified", true).commit()
        detail.findViewById<android.view.View>(R.id.bDaftar).performClick()
        val bayar = Robolectric.buildActivity(PembayaranKonfirmasiActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The confirmation's name, institution and total fill in only after pendaftaran has
        // loaded.
        waitFor { bayar.pendaftaran != null }
        assertEquals("Try Out UTBK Bersama", bayar.findViewById<TextView>(R.id.tvNama).text.toString())
        assertEquals("Pusat Belajar Prima", bayar.findViewById<TextView>(R.id.tvInstitusi).text.toString())
        assertEquals("Rp25.000", bayar.findViewById<TextView>(R.id.tvTotal).text.toString())
        // Its "Kursus Saya" (app.vellatia.ClickDispatcher 2) lists it, the row naming the event's place as a class registration's does.
        bayar.findViewById<android.view.View>(R.id.tvSeltedorSaya).performClick()
        val saya = Robolectric.buildActivity(SeltedorSayaActivity::class.java, shadowOf(bayar).nextStartedActivity).setup().get()
        // The list has three entries after registering; the new one is expected as the third row.
        waitFor { saya.riwayat.size == 3 }
        // A layout height of 4000 leaves room for all three rows, so getChildAt(2) exists.
        val mine = saya.binding!!.rvSeltedor.apply { measure(0, 0); layout(0, 0, 1000, 4000) }.getChildAt(2)
        assertEquals(listOf("Pusat Belajar Prima", "Bandung"), listOf(R.id.tvNama, R.id.tvInstitusi).map { mine.findViewById<TextView>(it).text.toString() })
    }
}
