/*
 * Two Robolectric tests of the institution detail screen against StandInBackend. The first sets up
 * the backend, ServiceLocator context, Firebase, userId and credentials by hand and opens
 * institution 701. It checks the texts, facility and alumni lists, testimonial page, share Intent,
 * a gallery tile and an event row, then the full course and event lists with the Bimbel filter.
 * The second signs in through the veltevik helper and opens institution 702 from the Kursus
 * dashboard. Each wait runs the main looper until the data the next check reads has arrived.
 */
package com.allevio.mobile.siswa.ui.telmevan

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import com.allevio.mobile.siswa.ui.telmevan.event.detail.EventDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.event.semua.EventSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.filter.SeltedorFilterActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.semua.SeltedorSemuaActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import com.allevio.mobile.siswa.ui.telmevan.dashboard.SeltedorDashboardActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.zoom.VellatiaZoomActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.InstitusiDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.semua.InstitusiSemuaActivity
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** One institution's detail: its data, courses, facilities, alumni and testimonials (their carousel page); share (app.kampus.ads.ClickRouter 11), a gallery tile (app.vellatia.BrochureClickListener), an event row (app.handlers.ItemClickHandler 12); its courses and events in full, filtered. */
@RunWith(RobolectricTestRunner::class)
class InstitusiDetailTest {
    @Test
    fun institutionDetail() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        // The guard initialises Firebase only when no app exists yet for this application.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        // Opened from the institutions list, as its rows open it.
        val semua = Robolectric.buildActivity(InstitusiSemuaActivity::class.java).setup().get()
        // Robolectric only records the started Intent, so the detail is built from it by hand.
        semua.startActivity(Intent(semua, InstitusiDetailActivity::class.java).putExtra("INSTITUSI_ID", 701L))
        val intent = shadowOf(semua).nextStartedActivity
        val detail = Robolectric.buildActivity(InstitusiDetailActivity::class.java, intent).setup().get()
        fun text(id: Int) = detail.findViewById<android.widget.TextView>(id).text.toString()
        val fasilitas = detail.findViewById<android.widget.LinearLayout>(R.id.listFasilitas)
        val alumni = detail.findViewById<android.widget.LinearLayout>(R.id.listAlumni)
        // A single 10-second deadline covers both this wait and the gallery wait below, so the
        // second loop gets only the time that remains.
        val end = System.currentTimeMillis() + 10000
        // Loops every 5 ms until the name, facilities, alumni and testimonials are all present,
        // running main-looper work between checks.
        while ((text(R.id.tvInstitusi).isEmpty() || fasilitas.childCount == 0 || alumni.childCount == 0 ||
                detail.testimonis.isEmpty()) && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Lembaga Kursus Cerdas", text(R.id.tvInstitusi))
        assertEquals("022-555-0101", text(R.id.tvTelp))
        assertEquals(2, fasilitas.childCount)
        // A facility's name and count each have a place of their own.
        assertTrue(com.allevio.mobile.siswa.dallabex.viewsApart(fasilitas.getChildAt(0), R.id.tvKelas, R.id.tvJumlah))
        assertEquals(1, alumni.childCount)
        assertEquals(listOf("Rina"), detail.testimonis.map { it.nama })
        // The testimonial carousel's page (app.async.CallbackDispatcher 2).
        assertEquals("Rina", text(R.id.tvTestiNama))
        assertEquals("Lulus tes TOEFL", text(R.id.tvTestiText))
        detail.findViewById<android.view.View>(R.id.ivShare).performClick()
        val share = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the screen's own link with the institution id 701 added as a query
        // parameter.
        assertEquals("${detail.link}?INSTITUSI_POPULER=701", share.getStringExtra(Intent.EXTRA_TEXT))

        val rvEvent = detail.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvEvent)
        // Waits until the second gallery image has a click listener and the event list has items,
        // since both are read right after.
        while ((detail.findViewById<android.view.View>(R.id.imgGaleri2).hasOnClickListeners().not() || (rvEvent.adapter?.itemCount ?: 0) == 0) &&
            System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        detail.findViewById<android.view.View>(R.id.imgGaleri2).performClick()
        val zoom = shadowOf(detail).nextStartedActivity
        assertEquals(VellatiaZoomActivity::class.java.name, zoom.component!!.className)
        // Tapping the second tile passes index 1 together with the whole gallery list, whose first
        // entry is checked next.
        assertEquals(1, zoom.getIntExtra("indexGaleri", -1))
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        assertEquals("/galeri/kelas-1.png", (zoom.getSerializableExtra("listGaleri") as List<Galeri>)[0].foto)

        // Laying out the list creates the event row's view holder; without it
        // findViewHolderForAdapterPosition returns null.
        rvEvent.measure(0, 0); rvEvent.layout(0, 0, 1000, 1000)
        rvEvent.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val event = shadowOf(detail).nextStartedActivity
        assertEquals(EventDetailActivity::class.java.name, event.component!!.className)
        assertEquals(901L, event.getLongExtra("EVENT_ID", 0L))
        // The event Intent carries both the event id 901 and this institution's id.
        assertEquals(701L, event.getLongExtra("INSTITUSI_ID", 0L))

        // "Lihat semua" (app.listeners3.ClickHandler 5, app.clicks4.ClickRouter 27) lists its courses and events; their
        // filter's Bimbel keeps to this institution's.
        fun <T : android.app.Activity> bimbel(button: Int, screen: Class<T>, done: (T) -> Boolean): T {
            detail.findViewById<android.view.View>(button).performClick()
            val all = Robolectric.buildActivity(screen, shadowOf(detail).nextStartedActivity).setup().get()
            idleUntil { done(all) }
            all.findViewById<android.view.View>(R.id.tvFilter).performClick()
            val open = shadowOf(all).nextStartedActivityForResult.intent
            val filter = Robolectric.buildActivity(SeltedorFilterActivity::class.java, open).setup().get()
            idleUntil { filter.tertiaryAdapter!!.itemCount == 2 }
            val rows = filter.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvKategori)
            rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
            rows.getChildAt(1).performClick()
            filter.findViewById<android.view.View>(R.id.bTerapkan).performClick()
            // receiveResult delivers the filter's result Intent to the list together with the
            // request Intent that started the filter.
            shadowOf(all).receiveResult(open, android.app.Activity.RESULT_OK, shadowOf(filter).resultIntent)
            idleUntil { done(all) }
            return all
        }
        val kursus = bimbel(R.id.bSeltedorSemua, SeltedorSemuaActivity::class.java) { it.seltedors.isNotEmpty() }
        // After the filter the course list holds exactly these two courses, in this order.
        assertEquals(listOf("Matematika Persiapan Ujian Sekolah", "Fisika Dasar SMA"), kursus.seltedors.map { it.nama })
        val events = bimbel(R.id.bEventSemua, EventSemuaActivity::class.java) { it.events.isNotEmpty() }
        // Only event 903 is left after the filter, while the detail's own event row pointed to
        // 901.
        assertEquals(listOf(903L), events.events.map { it.eventInstitusiId })
    }

    @Test
    fun secondInstitutionOpensFromDashboard() {
        // This test signs in with the shared veltevik helper instead of the manual setup used by
        // the first test.
        signIn()
        // The Kursus dashboard's institution row (app.seltedor.institusi.ItemClickListener 0) opens Pusat Belajar Prima's page.
        val dashboard = Robolectric.buildActivity(SeltedorDashboardActivity::class.java).setup().get()
        // Two institutions load; the row for 702 is then found by id, not by position.
        idleUntil { dashboard.institusis.size == 2 }
        val rows = dashboard.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvInstitusi)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        // indexOfFirst gives -1 if institution 702 is missing; the lookup then returns null and
        // the test fails at the non-null assertion.
        rows.findViewHolderForAdapterPosition(dashboard.institusis.indexOfFirst { it.institusiId == 702L })!!.itemView.performClick()
        val detail = Robolectric.buildActivity(InstitusiDetailActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        val name = detail.findViewById<android.widget.TextView>(R.id.tvInstitusi)
        idleUntil { name.text.isNotEmpty() }
        assertEquals("Pusat Belajar Prima", name.text.toString())
        // Both the name and the phone come from institution 702's record, which differs from 701's
        // checked above.
        assertEquals("022-555-0102", detail.findViewById<android.widget.TextView>(R.id.tvTelp).text.toString())
    }
}
