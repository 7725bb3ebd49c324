/*
 * Tests the payment confirmation screen, built directly from a SubmitPendaftaran extra instead of
 * from the form. The first test reads the order summary, then picks Koin Pintar in the method
 * picker and sends that pick back by hand. Because the balance is too small, the first tap on pay
 * switches the method to Xendit, and the second tap opens the invoice page. The second test raises
 * the koin balance, enters a PIN in the sheet hosted by the confirmation fragment, and ends on the
 * failure fragment. The third checks that a voucher already used is shown again. The backend is
 * reset after each test.
 */
package com.allevio.mobile.siswa.ui.pendaftaran_kampus

import android.content.Intent
import android.os.Looper
import app.pendaftaran.pembayaran.GagalPembayaranFragment
import app.pin.PinBottomSheetFragment
import android.widget.TextView
import app.pendaftaran.pembayaran.MetodePembayaranZenteTecActivity
import com.allevio.mobile.siswa.ui.pembayaran.xendit.PembayaranXenditActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.SubmitPendaftaran
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.KonfirmasiPembayaranZenteTecActivity
import com.allevio.mobile.siswa.dallabex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/**
 * Payment: the unpaid registration's order summary (campus, total, Xendit as the method); a method is
 * picked, and paying starts the payment, which nothing marks paid here.
 */
@RunWith(RobolectricTestRunner::class)
class KonfirmasiPembayaranZenteTecTest {
    /**
     * Runs after every test, so a change such as the koin value set in koinWithPinStaysUnpaid does
     * not carry into the other tests.
     */
    @After
    fun resetBackend() = StandInBackend.reset()

    @Test
    fun showsOrderPicksMethodAndPays() {
        signInSiswa()
        // The total is the sum of the three charges: 150000 + 5000 + 2500 = 157500.
        val submission = SubmitPendaftaran(
            universityName = "Universitas Swasta Parahyangan", universityId = "1002",
            universityProvinsi = "Jawa Barat", universityKota = "Bandung", kodePendaftaran = "PK-0501",
            hargaForm = 150000, biayaAdmin = 5000, biayaLayanan = 2500, formPendaftaranId = "501", totalBayar = 157500
        )
        // The extra's key is the fully qualified class name, the key the activity reads its
        // SubmitPendaftaran from.
        val intent = Intent(RuntimeEnvironment.getApplication(), KonfirmasiPembayaranZenteTecActivity::class.java)
            .putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.SubmitPendaftaran", submission)
        val activity = Robolectric.buildActivity(KonfirmasiPembayaranZenteTecActivity::class.java, intent).setup().get()
        assertEquals("Universitas Swasta Parahyangan", activity.findViewById<TextView>(R.id.tvNamaKampusInfoPendaftaran).text.toString())
        // Province and city are joined with a comma and a space.
        assertEquals("Jawa Barat, Bandung", activity.findViewById<TextView>(R.id.tvLokasiKampusInfoPendaftaran).text.toString())
        // The fees have lines of their own, so the form's price line shows the form's price alone.
        assertTrue(activity.findViewById<TextView>(R.id.tvHargaInfoZenteTec).text.contains("150.000"))
        assertTrue(activity.findViewById<TextView>(R.id.tvTotalBayarInfoZenteTec).text.contains("157.500"))
        assertEquals("Xendit", activity.findViewById<TextView>(R.id.tvMetodePembayaranInfoZenteTec).text.toString())

        // The method row opens the picker: Koin Pintar with the student's balance, or Xendit; the pick comes back
        // (app.callbacks3.CallbackDispatcher 6) as the method shown.
        activity.findViewById<TextView>(R.id.tvMetodePembayaranInfoZenteTec).performClick()
        val pick = shadowOf(activity).nextStartedActivity
        val metode = Robolectric.buildActivity(MetodePembayaranZenteTecActivity::class.java, pick).setup().get()
        val saldo = metode.findViewById<TextView>(R.id.tvSaldoMetodeZenteTec)
        waitFor { saldo.text.isNotEmpty() }
        // A balance of 25.000 is below the 157.500 total, which is why the first tap on pay below
        // switches the method.
        assertTrue(saldo.text.contains("25.000"))
        metode.findViewById<TextView>(R.id.tvKoinPintarMetodeZenteTec).performClick()
        // The picker's result code and intent are passed back to the confirmation as its answer.
        shadowOf(activity).receiveResult(pick, shadowOf(metode).resultCode, shadowOf(metode).resultIntent)
        val method = activity.findViewById<TextView>(R.id.tvMetodePembayaranInfoZenteTec)
        assertEquals("Koin Pintar", method.text.toString())
        // Pay (app.listeners3.ClickHandler 18): the balance is short of Rp157.500, so the method turns to Xendit.
        val bayar = activity.findViewById<TextView>(R.id.btnBayarSekarangInfoKonfirmasi)
        bayar.performClick()
        assertEquals("Xendit", method.text.toString())
        // With Xendit the payment starts, unpaid: its invoice page opens at the link the backend answers.
        bayar.performClick()
        // The confirmation finishes once the payment has started, and only then is the started
        // intent read.
        waitFor { activity.isFinishing }
        val invoice = shadowOf(activity).nextStartedActivity
        assertEquals(PembayaranXenditActivity::class.java.name, invoice.component!!.className)
        assertEquals("https://checkout.example/pendaftaran-kampus", invoice.getStringExtra("url"))
    }

    /** Koin Pintar with enough balance: the PIN is asked, and the payment, unpaid, ends on the failure screen. */
    @Test
    fun koinWithPinStaysUnpaid() {
        signInSiswa()
        // Raises the balance, so the picker's koinSaldo reaches 200000 below, which covers the
        // 150000 total.
        StandInBackend.markPaid("koin.koin", "userTargetId", 20101L, "koinValue", 200000)
        val submission = SubmitPendaftaran(universityName = "Universitas Swasta Parahyangan", universityId = "1002",
            kodePendaftaran = "PK-0501", hargaForm = 150000, formPendaftaranId = "501", totalBayar = 150000)
        val intent = Intent(RuntimeEnvironment.getApplication(), KonfirmasiPembayaranZenteTecActivity::class.java)
            .putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.SubmitPendaftaran", submission)
        val activity = Robolectric.buildActivity(KonfirmasiPembayaranZenteTecActivity::class.java, intent).setup().get()
        activity.findViewById<TextView>(R.id.tvMetodePembayaranInfoZenteTec).performClick()
        val pick = shadowOf(activity).nextStartedActivity
        val metode = Robolectric.buildActivity(MetodePembayaranZenteTecActivity::class.java, pick).setup().get()
        // The wait uses the picker's koinSaldo field rather than its text, so it compares the
        // exact number.
        waitFor { metode.koinSaldo == 200000L }
        metode.findViewById<TextView>(R.id.tvKoinPintarMetodeZenteTec).performClick()
        shadowOf(activity).receiveResult(pick, shadowOf(metode).resultCode, shadowOf(metode).resultIntent)
        activity.findViewById<TextView>(R.id.btnBayarSekarangInfoKonfirmasi).performClick()
        // Idling the main looper runs the posted work, so the fragment transaction that shows the
        // PIN sheet is committed before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerKonfirmasiPembayaranZenteTec)!!
        // The PIN sheet is a child of the confirmation fragment. single() fails the test if there
        // is no such sheet or more than one.
        val pin = confirm.childFragmentManager.fragments.filterIsInstance<PinBottomSheetFragment>().single()
        // Six taps on the 1 key enter a PIN of six ones.
        repeat(6) { pin.binding.tv1.performClick() }
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerKonfirmasiPembayaranZenteTec) is GagalPembayaranFragment }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerKonfirmasiPembayaranZenteTec) is GagalPembayaranFragment)
    }

    /** A registration that already used a voucher shows that voucher (fetched by its id) and its stored total. */
    @Test
    fun restoresUsedVoucher() {
        signInSiswa()
        // The stored total 135000 is the 150000 price less 15000, the 10 percent the voucher's
        // name states. The test expects this total to be shown as given.
        val submission = SubmitPendaftaran(
            universityName = "Universitas Swasta Parahyangan", universityId = "1002", kodePendaftaran = "PK-0501",
            hargaForm = 150000, formPendaftaranId = "501", totalBayar = 135000,
            useVoucher = true, voucherId = "7", kodeVoucher = "HEMAT10"
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), KonfirmasiPembayaranZenteTecActivity::class.java)
            .putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.SubmitPendaftaran", submission)
        val activity = Robolectric.buildActivity(KonfirmasiPembayaranZenteTecActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.tvNamaVoucherInfoZenteTec)
        // The voucher's name arrives only after it is fetched by voucherId, so the name view stays
        // empty until then.
        waitFor { name.text.isNotEmpty() }
        assertEquals("Hemat 10%", name.text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.tvTotalBayarInfoZenteTec).text.contains("135.000"))
        // isShown is false unless the view and all its ancestors are visible, so the close icon
        // for removing the voucher must be hidden.
        assertFalse(activity.findViewById<android.view.View>(R.id.ivCloseVoucherInfoZenteTec).isShown)
    }
}
