/*
 * Exercises the Kursus course screens one after another under Robolectric: the all-courses list
 * and its category filter; one institution's courses, facilities, mentors, brochure list and zoom;
 * the course search with its filter and reset; and the user's registrations by status and the
 * payment of a waiting one. Each test starts StandInBackend, sets ServiceLocator's context, a user
 * id and API credentials before any activity exists. Screens are reached by building the target
 * activity from an explicit or captured intent. pickCategory completes the filter round trip by
 * handing the filter's result intent back to the screen that opened it, and waitFor polls the main
 * looper for up to ten seconds.
 */
package com.allevio.mobile.siswa.ui.telmevan

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import app.pin.PinBottomSheetFragment
import payment.PaymentMethod
import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import com.allevio.mobile.siswa.ui.telmevan.filter.SeltedorFilterActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.fasilitas.semua.FasilitasSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.mentor.semua.MentorSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import com.allevio.mobile.siswa.ui.telmevan.saya.SeltedorSayaActivity
import com.allevio.mobile.siswa.ui.telmevan.saya.detail.SeltedorSayaDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.search.SeltedorSearchActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.SeltedorDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.semua.VellatiaSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.zoom.VellatiaZoomActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.semua.SeltedorSemuaActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Kursus courses: all courses (a row opens its course; the filter narrows them), an institution's courses, facilities, mentors and brochure pictures, a course search by name and its filter choices, the user's registrations and paying one. */
@RunWith(RobolectricTestRunner::class)
class SeltedorSemuaTest {
    /** The registration marked paid goes back to its seed for the other tests. */
    @org.junit.After
    fun resetBackend() = StandInBackend.reset()

    /**
     * This is the same ten-second poll as the other tests, but it returns nothing, so each
     * caller's assertion after it is what reports a timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Opens [screen]'s filter (request code 1), taps its category row [row], applies it and hands the result back. */
    private fun pickCategory(screen: android.app.Activity, row: Int): SeltedorFilterActivity {
        screen.findViewById<android.view.View>(R.id.tvFilter).performClick()
        // Only the intent is kept, and the same object is later passed to receiveResult, which
        // uses it to find the request the result answers.
        val open = shadowOf(screen).nextStartedActivityForResult.intent
        val filter = Robolectric.buildActivity(SeltedorFilterActivity::class.java, open).setup().get()
        // The row index passed in assumes both categories have been bound to the filter's list.
        waitFor { filter.tertiaryAdapter!!.itemCount == 2 }
        val rows = filter.findViewById<RecyclerView>(R.id.rvKategori)
        // measure(0, 0) passes UNSPECIFIED specs, and the layout call then gives the list a 1000
        // by 1000 box so its rows exist as clickable children.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        rows.getChildAt(row).performClick()
        filter.findViewById<android.view.View>(R.id.bTerapkan).performClick()
        // Robolectric does not carry results between separately built activities, so the filter's
        // result intent is handed back to the screen with RESULT_OK.
        shadowOf(screen).receiveResult(open, android.app.Activity.RESULT_OK, shadowOf(filter).resultIntent)
        return filter
    }

    @Test
    fun coursesByInstitutionAndSearch() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val semua = Robolectric.buildActivity(SeltedorSemuaActivity::class.java).setup().get()
        waitFor { semua.seltedors.isNotEmpty() }
        // With no filter the list has four courses; after category row 0 is picked, one remains.
        assertEquals(4, semua.seltedors.size)
        // A row (app.dispatch.ClickDispatcher 13) opens its course; the filter's category lists that category's courses.
        val rv = semua.findViewById<RecyclerView>(R.id.rvSeltedor)
        // The list gets a tall layout so its first row exists as a child view that can be clicked.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 4000)
        rv.getChildAt(0).performClick()
        assertEquals(SeltedorDetailActivity::class.java.name, shadowOf(semua).nextStartedActivity.component!!.className)
        pickCategory(semua, 0)
        waitFor { semua.seltedors.size == 1 }
        assertEquals(listOf("Kelas Bahasa Inggris Dasar"), semua.seltedors.map { it.nama })

        val byInstitusi = Robolectric.buildActivity(SeltedorSemuaActivity::class.java,
            Intent(app, SeltedorSemuaActivity::class.java).putExtra("seltedorByInstitusi", 702L)).setup().get()
        waitFor { byInstitusi.seltedors.isNotEmpty() }
        assertEquals(listOf("Persiapan UTBK Intensif"), byInstitusi.seltedors.map { it.nama })
        assertEquals(true, byInstitusi.isLastPage)

        val fasilitas = Robolectric.buildActivity(FasilitasSemuaActivity::class.java,
            Intent(app, FasilitasSemuaActivity::class.java).putExtra("institusiId", 701L)).setup().get()
        waitFor { fasilitas.fasilitas.isNotEmpty() }
        assertEquals(2, fasilitas.findViewById<LinearLayout>(R.id.listFasilitas).childCount)

        val mentor = Robolectric.buildActivity(MentorSemuaActivity::class.java,
            Intent(app, MentorSemuaActivity::class.java).putExtra("institusiId", 701L)).setup().get()
        waitFor { mentor.mentors.isNotEmpty() }
        assertEquals(listOf("Rina Kartika", "Doni Pratama"), mentor.mentors.map { it.nama })

        val brosur = Robolectric.buildActivity(VellatiaSemuaActivity::class.java,
            Intent(app, VellatiaSemuaActivity::class.java).putExtra("seltedorId", 801L)).setup().get()
        waitFor { brosur.galeris.isNotEmpty() }
        // The brochure list keeps each picture's path as given and draws one child view per
        // picture.
        assertEquals(listOf("/brosur/inggris-1.png", "/brosur/inggris-2.png"), brosur.galeris.map { it.foto })
        assertEquals(2, brosur.findViewById<LinearLayout>(R.id.listVellatia).childCount)

        val pictures = arrayListOf(Galeri("/galeri/1.png"), Galeri("/galeri/2.png"), Galeri("/galeri/3.png"))
        val zoom = Robolectric.buildActivity(VellatiaZoomActivity::class.java, Intent(app, VellatiaZoomActivity::class.java)
            .putExtra("listGaleri", pictures).putExtra("indexGaleri", 1)).setup().get()
        assertEquals("2 / 3", zoom.binding!!.tvMessage.text.toString())
        // Setting currentItem directly must also update the caption, so the caption follows page
        // changes and not only the starting index.
        zoom.binding!!.vpVellatia.currentItem = 2
        assertEquals("3 / 3", zoom.binding!!.tvMessage.text.toString())

        val search = Robolectric.buildActivity(SeltedorSearchActivity::class.java).setup().get()
        // The keyboard's search key (ui.simulasipinjaman.SearchEditorActionListener) searches the typed name.
        val etSearch = search.findViewById<android.widget.EditText>(R.id.etSearch)
        etSearch.setText("dasar")
        etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        // The keyword is stored as soon as the search key is pressed, before any results arrive.
        assertEquals("dasar", search.keyword)
        waitFor { search.seltedors.isNotEmpty() }
        // Results are drawn as TextViews added directly into lySeltedor, so the first child is
        // cast and read.
        assertEquals("Kelas Bahasa Inggris Dasar",
            (search.findViewById<LinearLayout>(R.id.lySeltedor).getChildAt(0) as TextView).text.toString())
        assertEquals(2, search.seltedors.size)

        // The filter (app.seltedor.ScreenActionListener 3) narrows the search to the picked category.
        val filter = pickCategory(search, 1)
        waitFor { search.seltedors.size == 1 }
        assertEquals(listOf("Fisika Dasar SMA"), search.seltedors.map { it.nama })
        // The returned filter is kept so its adapters can still be checked after the result is
        // delivered: the primary list holds three kinds and the secondary list holds two
        // categories.
        assertEquals(listOf("Institusi", "Seltedor", "Event"), filter.primaryAdapter!!.filters.map { it?.nama })
        assertEquals(listOf("Bahasa", "Bimbel"), filter.secondaryAdapter!!.filters.map { it?.nama })
        // Reset (app.click.ClickDispatcher 6) unpicks and clears the lists.
        val kategori = filter.secondaryAdapter!!.filters[1]!!
        filter.findViewById<android.view.View>(R.id.bReset).performClick()
        assertEquals(false, kategori.isSelected)
        assertEquals(0, filter.secondaryAdapter!!.itemCount)
    }

    @Test
    fun myRegistrationsByStatus() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val saya = Robolectric.buildActivity(SeltedorSayaActivity::class.java).setup().get()
        // Two registrations are listed before any status tab is chosen.
        waitFor { saya.riwayat.size == 2 }
        assertEquals(2, saya.riwayat.size)
        // The search key (app.community.EditorListener) searches the registrations by name.
        saya.binding!!.etSearch.setText("Try Out UTBK Bersama")
        saya.binding!!.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitFor { !saya.mIsLoading }
        assertEquals(listOf("Try Out UTBK Bersama"), saya.riwayat.map { it.namaSeltedor })
        // The keyword is cleared directly so the earlier name does not carry over into the tab's
        // listing.
        saya.searchKeyword = ""
        // The waiting-for-payment tab (app.clicks2.ClickActionListener 10) lists those registrations.
        saya.binding!!.tvMenunggu.performClick()
        waitFor { !saya.mIsLoading }
        assertEquals(listOf("Kelas Bahasa Inggris Dasar"), saya.riwayat.map { it.namaSeltedor })

        val detail = Robolectric.buildActivity(SeltedorSayaDetailActivity::class.java,
            Intent(app, SeltedorSayaDetailActivity::class.java).putExtra("pendaftarId", saya.riwayat[0].pendaftarTelmeVanId)).setup().get()
        waitFor { detail.seltedorSaya != null }
        assertEquals("MENUNGGU PEMBAYARAN", detail.findViewById<TextView>(R.id.tvStatus).text.toString())

        // Paying the waiting registration: the confirmation shows its total; a Koin payment counts only once the backend settles it.
        val bayar = Robolectric.buildActivity(PembayaranKonfirmasiActivity::class.java,
            Intent(app, PembayaranKonfirmasiActivity::class.java).putExtra("dataId", 1501L).putExtra("dataJenis", "PAYMENT")).setup().get()
        waitFor { bayar.pendaftaran != null }
        assertEquals("Rp350.000", bayar.findViewById<TextView>(R.id.tvTotal).text.toString())
        assertEquals(false, bayar.paid)
        // Koin Pintar, with enough coins, comes back from the method screen (app.ui.adapter.ActivityCallbacks 3).
        bayar.findViewById<android.view.View>(R.id.tvMetode).performClick()
        // Result code 22 answers the method screen's request. The cast makes putExtra choose the
        // Parcelable overload, and the result_koin_saldo extra carries the coin balance.
        shadowOf(bayar).receiveResult(shadowOf(bayar).nextStartedActivityForResult.intent, 22, Intent()
            .putExtra("payment_method_key", PaymentMethod.KOIN_PINTAR as android.os.Parcelable).putExtra("result_koin_saldo", 500000))
        // The dialog's Tidak (app.kampus.ads.ClickRouter 12) closes it.
        bayar.findViewById<android.view.View>(R.id.bBayar).performClick()
        bayar.dialog!!.findViewById<android.view.View>(R.id.btTidak).performClick()
        assertEquals(false, bayar.dialog!!.isShowing)
        // Pay (clicks.ClickHandler 11), the dialog's Ya (app.click.ClickDispatcher 7), then the PIN sheet's six digits.
        fun payWithPin() {
            bayar.findViewById<android.view.View>(R.id.bBayar).performClick()
            bayar.dialog!!.findViewById<android.view.View>(R.id.btYa).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // last() takes the newest PIN sheet, since the second call to payWithPin adds another
            // sheet while the first may still be held by the fragment manager.
            val sheet = bayar.supportFragmentManager.fragments.filterIsInstance<PinBottomSheetFragment>().last()
            // Each digit key is found by its tag, which is the digit as a string.
            for (digit in "123456") sheet.requireView().findViewWithTag<android.view.View>(digit.toString()).performClick()
        }
        payWithPin()
        // On the first attempt the registration is still unpaid in the backend, so the payment
        // reports failure and paid stays false.
        waitFor { bayar.paymentFailed }
        assertEquals(true, bayar.paymentFailed)
        assertEquals(false, bayar.paid)
        // markPaid changes the backend row for registration 1501, and the @After reset restores
        // it. The second attempt then finds the payment settled.
        StandInBackend.markPaid("seltedor.pendaftarkursuspintar", "pendaftarTelmeVanId", 1501L, "status", "PEMBAYARAN SELESAI")
        payWithPin()
        waitFor { bayar.paid }
        assertEquals(true, bayar.paid)
    }
}
