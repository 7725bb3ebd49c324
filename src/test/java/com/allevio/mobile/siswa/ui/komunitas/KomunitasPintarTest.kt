/*
 * Drives the community screens under Robolectric against a local backend: a name search fills the
 * result list, a row tap opens the detail screen, following turns the button to unfollow, the
 * profile shows the follower count, and the filter loads tags and records the one tapped. Requests
 * answer off the main thread and post back to the main looper, so each step polls with waitFor
 * before asserting. Each screen after the first is built from the intent the previous one started,
 * read with nextStartedActivity.
 */
package com.allevio.mobile.siswa.ui.komunitas

import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.allevio.mobile.siswa.ui.komunitas.carikomunitas.CariKomunitasActivity
import com.allevio.mobile.siswa.ui.komunitas.detailkomunitas.DetailKomunitasActivity
import com.allevio.mobile.siswa.ui.komunitas.profilkomunitas.ProfilKomunitasActivity
import com.allevio.mobile.siswa.ui.komunitas.filterkomunitas.FilterKomunitasActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Komunitas: communities found by name, one opened or followed from its row, followed and its profile shown; the community tags load and are chosen in the filter. */
@RunWith(RobolectricTestRunner::class)
class KomunitasPintarTest {
    /**
     * Polls until done() holds or 10 seconds pass, idling the main looper each round so posted
     * callbacks run. It returns nothing, so a timeout only shows up as the next assertion failing.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Runs after every test, pass or fail, so each test starts from a reset backend.
     */
    @After
    fun tearDown() = StandInBackend.reset()

    @Test
    fun searchAndFilter() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        // The context, stored userId and credentials are all set before the first activity is
        // built.
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val cari = Robolectric.buildActivity(CariKomunitasActivity::class.java).setup().get()
        cari.etSearch.setText("matematika")
        // The search is started through the keyboard's search action after the text is set.
        cari.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { cari.komunitasList.isNotEmpty() }
        // Comparing whole lists means any extra result fails the test, not just a wrong first one.
        assertEquals(listOf(1502L), cari.komunitasList.map { it.komunitasId })

        // The row (app.certificate.ClickDispatcher2 11) opens the community.
        val rows = cari.findViewById<RecyclerView>(R.id.rvKomunitas)
        // A RecyclerView creates its rows only during layout, so without this measure and layout
        // getChildAt(0) would return null.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.getChildAt(0).performClick()
        // The intent started by the row click carries whatever the detail screen needs, so
        // building from it opens the tapped community.
        val detail = Robolectric.buildActivity(DetailKomunitasActivity::class.java, shadowOf(cari).nextStartedActivity).setup().get()
        val nama = detail.findViewById<TextView>(R.id.tvNama)
        waitFor { nama.text.isNotEmpty() }
        assertEquals("Klub Matematika Ceria", nama.text.toString())
        // Follow (app.listeners3.ClickHandler 3): the backend's answer turns the button to unfollow.
        detail.findViewById<TextView>(R.id.btnSubscribe).performClick()
        // Waiting on isSubscribed, not on the label, makes sure the backend's answer has arrived
        // before the text is checked.
        waitFor { detail.isSubscribed }
        assertEquals("Berhenti mengikuti", detail.findViewById<TextView>(R.id.btnSubscribe).text.toString())
        // Profil (clicks.ClickDispatcher 28).
        detail.findViewById<TextView>(R.id.tvProfil).performClick()
        val profil = Robolectric.buildActivity(ProfilKomunitasActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // There is no wait here, so the count must already be on screen when setup returns.
        assertEquals("180 pengikut", profil.findViewById<TextView>(R.id.tvJumlah).text.toString())

        val filter = Robolectric.buildActivity(FilterKomunitasActivity::class.java).setup().get()
        waitFor { filter.tags.isNotEmpty() }
        val rv = filter.findViewById<RecyclerView>(R.id.rvTag)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        // The second tag row is tapped; the next line checks that it alone was recorded.
        rv.getChildAt(1).performClick()
        assertEquals(listOf("Matematika"), filter.allFilterManager.tagList.map { it.nama })
    }

    /** Kind 9 of app.callbacks2.ClickHandler: a community found in the search is followed from its row's button. */
    @Test
    fun followFromSearchRow() {
        // Uses the shared sign-in helper instead of the inline session setup in the first test.
        com.allevio.mobile.siswa.ui.dratero.signInSiswa()

        val cari = Robolectric.buildActivity(CariKomunitasActivity::class.java).setup().get()
        cari.etSearch.setText("matematika")
        cari.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { cari.komunitasList.isNotEmpty() }
        val rv = cari.findViewById<RecyclerView>(R.id.rvKomunitas)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        // findViewHolderForAdapterPosition returns null until the list has been laid out, which is
        // why layout comes first.
        val button = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.btnIkuti)
        button.performClick()
        // The wait ends on any change from "Ikuti", and the exact new label is asserted after it.
        waitFor { button.text.toString() != "Ikuti" }
        assertEquals("Berhenti mengikuti", button.text.toString())
    }
}
