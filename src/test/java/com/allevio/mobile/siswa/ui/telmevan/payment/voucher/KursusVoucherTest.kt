/*
 * Drives the course-voucher flow under Robolectric across the payment confirmation, the voucher
 * list and the voucher detail. Each screen is built from the intent the screen before it started.
 * Results are handed back by hand with receiveResult, because Robolectric does not route them
 * between separately built activities. The backend is reset after every test.
 */
package com.allevio.mobile.siswa.ui.telmevan.payment.voucher

import android.content.Intent
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.voucher.detail.VoucherDetailSeltedorActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Kursus vouchers: the payment's voucher row lists the course vouchers, a voucher opens its detail, and the used voucher comes back to the payment (app.feed.MultiCallback 3 and 2), its discount worked out on the registration's price. */
@RunWith(RobolectricTestRunner::class)
class KursusVoucherTest {
    /**
     * Clears backend state after each test, so a used voucher or registration from one test cannot
     * change the next.
     */
    @After
    fun resetBackend() = StandInBackend.reset()

    @Test
    fun pickCourseVoucher() {
        signIn()
        // A registration made here, for class 1801 (Rp 350000).
        val bayar = Robolectric.buildActivity(PembayaranKonfirmasiActivity::class.java, Intent()
            .putExtra("dataId", 1801L).putExtra("dataJenis", "KELASKURSUS")).setup().get()
        // Waits for the registration to load; the voucher row needs it before it can start the
        // list with a transaction id.
        idleUntil { bayar.pendaftaran != null }
        bayar.findViewById<TextView>(R.id.tvVoucher).performClick()
        val toVoucher = shadowOf(bayar).nextStartedActivity
        assertEquals(VoucherActivity::class.java.name, toVoucher.component!!.className)
        assertEquals(1503L, toVoucher.getLongExtra("transaction_id_key", 0L))

        val voucher = Robolectric.buildActivity(VoucherActivity::class.java, toVoucher).setup().visible().get()
        idleUntil { voucher.vouchers.isNotEmpty() && voucher.binding.voucherList.childCount > 0 }
        assertEquals(listOf("KURSUS20", "BELAJAR50"), voucher.vouchers.map { it.kodeVoucher })
        voucher.binding.voucherList.getChildAt(0).performClick()
        val toDetail = shadowOf(voucher).nextStartedActivity
        assertEquals(VoucherDetailSeltedorActivity::class.java.name, toDetail.component!!.className)
        val detail = Robolectric.buildActivity(VoucherDetailSeltedorActivity::class.java, toDetail).setup().get()
        assertEquals("Diskon Kursus 20%", detail.binding.tvVoucherName.text.toString())

        // The use button checks the code with the backend (app.listeners3.ClickHandler 7); a valid check
        // answers code 2, and the list hands the voucher on under code 11.
        detail.binding.btnUsePromo.performClick()
        idleUntil { detail.isFinishing }
        assertEquals(2, shadowOf(detail).resultCode)
        // Feeds the detail's code 2 and its data to the list, which must then finish with code 11.
        shadowOf(voucher).receiveResult(toDetail, 2, shadowOf(detail).resultIntent)
        assertTrue(voucher.isFinishing)
        assertEquals(11, shadowOf(voucher).resultCode)
        shadowOf(bayar).receiveResult(toVoucher, 11, shadowOf(voucher).resultIntent)
        assertEquals("KURSUS20", bayar.findViewById<TextView>(R.id.tvVoucher).text.toString())
        // Worked number: 20% of Rp 350000 is 70000, so the total drops to 280000, formatted with
        // dot separators.
        assertEquals("Rp280.000", bayar.findViewById<TextView>(R.id.tvTotal).text.toString())
    }

    @Test
    fun expiredVoucherDoesNotOpen() {
        signIn()
        val voucher = Robolectric.buildActivity(VoucherActivity::class.java, Intent()
            .putExtra("transaction_id_key", 1501L)).setup().get()
        // The validity window ends 1000 ms after the epoch, so it has long passed by now.
        val expired = VoucherPembayaran().apply {
            kodeVoucher = "LAMA"; isMasaBerlaku = true; masaBerlakuAwalLong = 0L; masaBerlakuAkhirLong = 1000L
        }
        // Calls the adapter's listener directly, so the check runs without the voucher needing a
        // row in the list.
        voucher.voucherAdapter.itemClickListener!!.onItemClicked(expired)
        // A null next intent shows the expired voucher opened no detail screen.
        assertEquals(null, shadowOf(voucher).nextStartedActivity)
        // The back button (app.listeners4.DispatchingClickListener 9) closes the list.
        voucher.binding.backButton.performClick()
        assertTrue(voucher.isFinishing)
    }
}
