package com.allevio.mobile.siswa.ui.pendaftaran_kampus

import android.content.Intent
import android.widget.TextView
import app.pendaftaran.pembayaran.PembayaranConfirmZenteTecActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.SubmitPendaftaran
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.KonfirmasiPembayaranZenteTecActivity
import com.allevio.mobile.siswa.dallabex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Payment: the unpaid registration's order summary (campus, total, Xendit as the method); paying
 * goes on to the payment confirmation, nothing is marked paid here.
 */
@RunWith(RobolectricTestRunner::class)
class KonfirmasiPembayaranZenteTecTest {
    @Test
    fun showsOrderAndGoesToConfirmation() {
        signInSiswa()
        val submission = SubmitPendaftaran(
            universityName = "Universitas Swasta Parahyangan", universityId = "1002",
            universityProvinsi = "Jawa Barat", universityKota = "Bandung", kodePendaftaran = "PK-0501",
            hargaForm = 150000, formPendaftaranId = "501", totalBayar = 150000
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), KonfirmasiPembayaranZenteTecActivity::class.java)
            .putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.SubmitPendaftaran", submission)
        val activity = Robolectric.buildActivity(KonfirmasiPembayaranZenteTecActivity::class.java, intent).setup().get()
        assertEquals("Universitas Swasta Parahyangan", activity.findViewById<TextView>(R.id.tvNamaKampusInfoPendaftaran).text.toString())
        assertEquals("Jawa Barat, Bandung", activity.findViewById<TextView>(R.id.tvLokasiKampusInfoPendaftaran).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.tvTotalBayarInfoZenteTec).text.contains("150.000"))
        assertEquals("Xendit", activity.findViewById<TextView>(R.id.tvMetodePembayaranInfoZenteTec).text.toString())

        activity.findViewById<TextView>(R.id.btnBayarSekarangInfoKonfirmasi).performClick()
        assertEquals(PembayaranConfirmZenteTecActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A registration that already used a voucher shows that voucher (fetched by its id) and its stored total. */
    @Test
    fun restoresUsedVoucher() {
        signInSiswa()
        val submission = SubmitPendaftaran(
            universityName = "Universitas Swasta Parahyangan", universityId = "1002", kodePendaftaran = "PK-0501",
            hargaForm = 150000, formPendaftaranId = "501", totalBayar = 135000,
            useVoucher = true, voucherId = "7", kodeVoucher = "HEMAT10"
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), KonfirmasiPembayaranZenteTecActivity::class.java)
            .putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.SubmitPendaftaran", submission)
        val activity = Robolectric.buildActivity(KonfirmasiPembayaranZenteTecActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.tvNamaVoucherInfoZenteTec)
        waitFor { name.text.isNotEmpty() }
        assertEquals("Hemat 10%", name.text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.tvTotalBayarInfoZenteTec).text.contains("135.000"))
        assertFalse(activity.findViewById<android.view.View>(R.id.ivCloseVoucherInfoZenteTec).isShown)
    }
}
