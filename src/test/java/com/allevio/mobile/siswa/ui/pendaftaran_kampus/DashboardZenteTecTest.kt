/*
 * Drives the campus registration dashboard under Robolectric. One test goes from the campus list
 * into a campus's registration detail, on to that campus's own page and its share text, and back
 * to a search by name. The other points the app at an unreachable address and checks that a search
 * shows a toast of its own. Rows are read only after a manual measure and layout. Each activity a
 * click starts is taken from the shadow's queue and built by hand, so every step depends on the
 * intent the previous click queued.
 */
package com.allevio.mobile.siswa.ui.pendaftaran_kampus

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.dashboard.DashboardZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.detail.DetailPendaftarKampusActivity
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Pendaftaran Kampus: the campuses taking registrations are listed; one opens its registration detail; a search by part of a name lists only its match; offline, a search tells its failure. */
@RunWith(RobolectricTestRunner::class)
class DashboardZenteTecTest {
    @Test
    fun listsCampusesAndOpensRegistrationDetail() {
        // Sign-in comes before buildActivity(...).setup(), which runs the activity through create,
        // start and resume.
        signInSiswa()
        val activity = Robolectric.buildActivity(DashboardZenteTecActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvDashboardZenteTec)
        fun name(i: Int): String? {
            // RecyclerView only binds rows during a layout pass, and
            // findViewHolderForAdapterPosition returns null for positions that have not been laid
            // out. The list is therefore measured and laid out at 1080 by 4000 before every
            // lookup.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            return list.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.namaItemZenteTec)?.text?.toString()
        }
        // The adapter can report its two items before a row's text is bound, so the condition also
        // needs a non-empty name in row 0.
        waitFor { list.adapter!!.itemCount == 2 && !name(0).isNullOrEmpty() }
        assertEquals("Universitas Swasta Parahyangan", name(0))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so the later calls on
        // the detail's shadow see only the intents queued after this one.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DetailPendaftarKampusActivity::class.java.name, intent.component!!.className)
        // The detail is built from the captured intent, so it receives the extras the row click
        // put there.
        val detail = Robolectric.buildActivity(DetailPendaftarKampusActivity::class.java, intent).setup().get()
        val biaya = detail.findViewById<TextView>(R.id.biayaPendaftaranDetailZenteTec)
        waitFor { biaya.text.isNotEmpty() }
        assertEquals("Rp150.000", biaya.text.toString())
        assertEquals("Kampus swasta dengan 8 fakultas di Bandung.", detail.bind.tentangKampusDetailZenteTec.text.toString())
        assertTrue(detail.bind.daftarDetailPendaftarKampus.isEnabled)
        // Its "see more in Kampus Pintar" link (app.listeners.ActivityClickListener 17) opens the campus's page.
        detail.bind.detailButton.performClick()
        val campus = shadowOf(detail).nextStartedActivity
        assertEquals(DetailKampusActivity::class.java.name, campus.component!!.className)
        // The campus page gets the detail's universityId as a string extra, not as a number.
        assertEquals(detail.universityId.toString(), campus.getStringExtra(DetailKampusActivity.UNIVERSITY_ID))
        // Its share icon (ResultActionListener 15, app.click4.ClickDispatcher) shares the campus's landing page.
        detail.bind.shareIcon.performClick()
        // The started intent carries the share intent itself under EXTRA_INTENT, so the shared
        // text is read from that inner intent. The id 1002 appears both in the path and as the
        // TAG_PENDAFTARAN_KAMPUS query value.
        val share = shadowOf(detail).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("https://landing.example/1002?TAG_PENDAFTARAN_KAMPUS=1002", share.getStringExtra(android.content.Intent.EXTRA_TEXT))

        // A search by part of a name finds the campus, and its answer replaces the rows shown.
        activity.bind.searchField.setText("Poli")
        // Typing fires the search; the condition waits until the list has shrunk from two rows to
        // one and that row shows the polytechnic.
        waitFor { list.adapter!!.itemCount == 1 && name(0) == "Politeknik Negeri Bandung" }
        assertEquals("Politeknik Negeri Bandung", name(0))
    }

    /** Offline, a search tells its failure. */
    @Test
    fun offlineSearchTellsTheFailure() {
        signInSiswa()
        // Set before the activity is built, so that the requests it makes go to an address
        // expected to refuse them.
        System.setProperty("siswa.base.url", "http://127.0.0.1:1")
        try {
            val activity = Robolectric.buildActivity(DashboardZenteTecActivity::class.java).setup().get()
            // Walks the window's view tree depth first and collects every view whose id is
            // tvToast, so toasts drawn inside the layout are found.
            fun toasts(view: View): List<View> = if (view.id == R.id.tvToast) listOf(view) else
                (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { toasts(group.getChildAt(it)) } } ?: emptyList()
            // The first list's failure is told first.
            waitFor { toasts(activity.window.decorView).isNotEmpty() }
            // Snapshot of the toasts already shown for the failed first load, so the search's
            // toast can be told apart from them.
            val shown = toasts(activity.window.decorView)
            activity.bind.searchField.setText("Poli")
            // View does not override equals, so the subtraction removes only the same view
            // objects, and any newly added toast view remains.
            waitFor { (toasts(activity.window.decorView) - shown.toSet()).isNotEmpty() }
            assertTrue((toasts(activity.window.decorView) - shown.toSet()).isNotEmpty())
        } finally {
            // In finally, so it runs whether or not the assertions pass.
            StandInBackend.start()
        }
    }
}
