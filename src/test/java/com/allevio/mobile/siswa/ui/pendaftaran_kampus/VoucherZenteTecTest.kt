/*
 * Runs the campus-registration voucher flow under Robolectric, from a signed-in student to the
 * voucher detail. The test builds the payment confirmation screen with a SubmitPendaftaran extra,
 * clicks its voucher-code entry, and builds the voucher list from the intent that click started.
 * It then checks the list, a search, and row reuse. Clicking the found row opens the detail
 * screen, which is checked for its description and form id. A second test needs no backend: it
 * drives a NumberingAdapter on a bare RecyclerView to check how rows are rebound when scrolled.
 */
package com.allevio.mobile.siswa.ui.pendaftaran_kampus

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.numbering.NumberingAdapter
import app.binding.VoucherPaymentBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.apart
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.SubmitPendaftaran
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.KonfirmasiPembayaranZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.detail.DetailVoucherZenteTecActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend
import voucher.pembayaran.VoucherPembayaranAdapter

/**
 * Pendaftaran Kampus voucher: from the order summary's voucher-code entry, the registration's
 * vouchers are listed, a code is searched (search icon: clicks.ClickHandler 22) and the voucher's
 * detail loads. Nothing is paid.
 */
@RunWith(RobolectricTestRunner::class)
class VoucherZenteTecTest {
    /**
     * Runs after each test so that changes made through StandInBackend, such as the markPaid call
     * below, do not reach other tests.
     */
    @After
    fun resetBackend() = StandInBackend.reset()

    @Test
    fun searchesVoucherAndOpensDetail() {
        signInSiswa()
        // This is called before any screen is built, so every screen below reads the backend after
        // the change.
        StandInBackend.markPaid("vcrbaru.targetpenggunavoucher", "voucherId", 9L, "nilaiVoucher", null)
        // The form id is given as the string "501" and comes back from the detail screen as 501L,
        // which shows it is carried through the list to the detail.
        val submission = SubmitPendaftaran(universityName = "Universitas Swasta Parahyangan", hargaForm = 150000, formPendaftaranId = "501")
        // setup() takes the activity through create, start and resume. The submission is passed
        // under the fully qualified key the confirmation screen reads.
        val konfirmasi = Robolectric.buildActivity(KonfirmasiPembayaranZenteTecActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), KonfirmasiPembayaranZenteTecActivity::class.java)
                .putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.SubmitPendaftaran", submission)).setup().get()
        konfirmasi.findViewById<TextView>(R.id.tvMasukkanKodeVoucherInfoZenteTec).performClick()
        // The recorded intent is reused as it is, so the voucher screen gets whatever extras the
        // confirmation screen put on it.
        val activity = Robolectric.buildActivity(VoucherZenteTecActivity::class.java, shadowOf(konfirmasi).nextStartedActivity).setup().get()
        val list = activity.binding.voucherList
        // The title, the code field and the list each have their own place.
        assertTrue(apart(activity.binding.titleText, activity.binding.searchLayout, list))
        // Measuring and laying the list out at 1080x4000 makes the RecyclerView create views for
        // its rows. Positions with no laid-out holder give null and are dropped by mapNotNull, so
        // names() lists only rows that are actually shown.
        fun names(): List<String> {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            return (0 until list.adapter!!.itemCount).mapNotNull { (list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_voucher_name))?.text?.toString() }
        }
        // The rows appear only after setup, so the condition is handed to waitFor before the plain
        // assert repeats it.
        waitFor { names() == listOf("Hemat 10%", "Potongan Pendaftaran") }
        assertEquals(listOf("Hemat 10%", "Potongan Pendaftaran"), names())
        // A row shows its logo, its name and its value apart.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The logo, name and value views are looked up inside the first row's own item view.
        assertTrue(apart(row.findViewById(R.id.iv_voucher_logo), row.findViewById(R.id.tv_voucher_name), row.findViewById(R.id.tv_voucher_exp)))
        // A row reused for the voucher with no value shows no value, not the 10% it showed before.
        val reused = list.findViewHolderForAdapterPosition(1)!!
        (list.adapter as VoucherPembayaranAdapter).bindViewHolder(reused, 0)
        (list.adapter as VoucherPembayaranAdapter).bindViewHolder(reused, 1)
        // Row 0 ("Hemat 10%") is bound into the holder first, then row 1. If binding left the
        // value view untouched when a voucher has none, the 10% text would remain and this check
        // would fail.
        assertEquals("", reused.itemView.findViewById<TextView>(R.id.tv_voucher_exp).text.toString())

        // Typing alone does not filter the list; the search is started by clicking the layout's
        // start icon.
        activity.binding.searchField.setText("HEMAT10")
        // text_input_start_icon is the Material TextInputLayout's own id for its start icon view.
        activity.binding.searchLayout.findViewById<View>(com.google.android.material.R.id.text_input_start_icon).performClick()
        // After the search only the HEMAT10 voucher is left, so position 0 below is that voucher.
        waitFor { names() == listOf("Hemat 10%") }
        assertEquals(listOf("Hemat 10%"), names())

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DetailVoucherZenteTecActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(DetailVoucherZenteTecActivity::class.java, next).setup().get()
        val web = detail.findViewById<WebView>(R.id.wvDeskripsiDetailVoucher)
        // lastLoadData stays null until the detail screen hands content to the WebView through
        // loadData.
        waitFor { shadowOf(web).lastLoadData != null }
        assertTrue(shadowOf(web).lastLoadData.data.contains("Potongan 10% untuk langganan"))
        assertEquals(501L, detail.formId)
        // The voucher sits below the toolbar, above its Deskripsi and Syarat dan Ketentuan headings, and Gunakan Voucher has its word.
        val parts = listOf(R.id.tvToolbarTitle, R.id.tv_voucher_name, R.id.textView55, R.id.textView61, R.id.btnGunakanVoucherDetail).map { detail.findViewById<TextView>(it) }
        // drop(2) skips the toolbar title and the voucher name, whose texts depend on the voucher.
        // Only the three fixed labels are compared.
        assertEquals(listOf("Deskripsi", "Syarat dan Ketentuan", "Gunakan Voucher"), parts.drop(2).map { it.text.toString() })
        assertTrue(apart(*parts.toTypedArray()))
    }

    /** A numbered row that showed a blank line's placeholder shows its text once scrolling reuses it for a line. */
    @Test
    fun placeholderRowReusedForLine() {
        // The list has no activity around it, only the application context and a linear layout
        // manager.
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        // There are 31 entries: an empty string at position 0, then "Baris 2" to "Baris 31".
        list.adapter = NumberingAdapter(listOf("") + List(30) { "Baris ${it + 2}" })
        // At 200 pixels high only the first few rows are laid out, so scrolling forces their
        // holders to be recycled and rebound.
        list.measure(0, 0); list.layout(0, 0, 1080, 200)
        val row = list.findViewHolderForAdapterPosition(0)!!
        // This scrolls at most 100 times 20 pixels, 2000 in all. It stops once the held holder is
        // bound to position 1 or later. While recycled the holder's position is NO_POSITION (-1),
        // which is below 1, so scrolling continues.
        repeat(100) { if (row.bindingAdapterPosition < 1) list.scrollBy(0, 20) }
        // This fails if 2000 pixels of scrolling never rebinds the first holder to a real line.
        assertTrue(row.bindingAdapterPosition > 0)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.layoutContentNumbering, R.id.layoutNumberingLoading).map { row.itemView.findViewById<View>(it).visibility })
    }
}
