package com.allevio.mobile.siswa.dallabex

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.pilihjadwalkonseling.PilihJadwalBottomSheetFragment
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.pilihjadwalkonseling.PilihJadwalDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.DetailSesiActivity
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.promo.DallabexVoucherActivity
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.promo.detail.DallabexVoucherDetailActivity
import com.allevio.mobile.siswa.dallabex.ui.konfirmasipesankonseling.KonfirmasiPesanDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.DetailKonselorActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity
import com.allevio.mobile.siswa.ui.pembayaran.xendit.PembayaranXenditActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.content.Intent
import com.allevio.mobile.siswa.ui.notification.transaksi.TransaksiActivity
import counseling.SesiListFragment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.backend.StandInBackend

/** Booking a counsellor: pick a slot from the backend's schedule, then confirm and go to payment. */
@RunWith(RobolectricTestRunner::class)
class BookingDallabexTest {
    /** Each test starts from the seeded records, and the booking it adds goes, so the other tests see the seeded sessions only. */
    @Before
    @After
    fun resetBackend() = StandInBackend.reset()

    @Test
    fun pickScheduleCreatesBooking() {
        signInSiswa()
        // What the phone and e-mail verification leave behind.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)
            .edit().putBoolean("isPhoneVerified", true).putBoolean("isEmailVerified", true).commit()
        // The counsellor's profile, as a card opens it; its order button hands the fetched counsellor to the schedule.
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        DetailKonselorActivity.start(home, 30201L, "", "home")
        val detail = Robolectric.buildActivity(DetailKonselorActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Until its own session types show: the review rows above them carry a tvNama too, and their answer may come first.
        waitFor { (detail.findViewById<RecyclerView>(R.id.rv_dallabex_type).adapter?.itemCount ?: 0) > 0 }
        detail.findViewById<View>(R.id.btnOrder).performClick()
        // The schedule, among whatever else the profile started while it loaded.
        val order = generateSequence { shadowOf(detail).nextStartedActivity }
            .first { it.component?.className == PilihJadwalDallabexActivity::class.java.name }
        val screen = Robolectric.buildActivity(PilihJadwalDallabexActivity::class.java, order).setup().get()
        val b = screen.binding
        waitFor { (b.rvDallabexType.adapter?.itemCount ?: 0) > 0 }
        assertTrue((b.rvDallabexType.adapter?.itemCount ?: 0) > 0)
        firstRow(b.rvDallabexType).performClick()
        waitFor { b.layoutJamMulai.visibility == View.VISIBLE }
        pickFirstSlot(screen, b.layoutJamMulai)
        assertEquals("09:00", b.tvWaktuMulaiDallabex.text.toString())

        b.btSelanjutnya.performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(KonfirmasiPesanDallabexActivity::class.java.name, next.component!!.className)
        assertTrue(next.getLongExtra("transaction_id_key", 0) > 50102) // the booking just added

        // Its confirmation shows the booking with its bill, and its pay opens the payment page.
        val konfirmasi = Robolectric.buildActivity(KonfirmasiPesanDallabexActivity::class.java, next).setup().get()
        val nama = konfirmasi.findViewById<android.widget.TextView>(R.id.tvNamaKonselor)
        waitFor { nama.text.isNotEmpty() }
        assertEquals("Dewi Lestari, M.Psi.", nama.text.toString())
        val total = konfirmasi.findViewById<android.widget.TextView>(R.id.tvTotalBayar)
        assertEquals("Rp150.000", total.text.toString())

        // The counselling vouchers (fitur DALLABEX_PINTAR) are listed; the first one's discount is worked out on this booking's price.
        konfirmasi.findViewById<View>(R.id.masukkanKodePromo).performClick()
        val toList = shadowOf(konfirmasi).nextStartedActivity
        val vouchers = Robolectric.buildActivity(DallabexVoucherActivity::class.java, toList).setup().get()
        val rv = vouchers.findViewById<RecyclerView>(R.id.rvVoucher)
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        firstRow(rv).performClick()
        val toDetail = shadowOf(vouchers).nextStartedActivity
        val voucher = Robolectric.buildActivity(DallabexVoucherDetailActivity::class.java, toDetail).setup().get()
        waitFor { voucher.findViewById<android.widget.TextView>(R.id.tv_voucher_name).text.isNotEmpty() }
        voucher.findViewById<View>(R.id.btn_use_promo).performClick()
        waitFor { voucher.isFinishing }
        shadowOf(vouchers).receiveResult(toDetail, shadowOf(voucher).resultCode, shadowOf(voucher).resultIntent)
        shadowOf(konfirmasi).receiveResult(toList, shadowOf(vouchers).resultCode, shadowOf(vouchers).resultIntent)
        assertEquals("Diskon Konseling 20%", konfirmasi.findViewById<android.widget.TextView>(R.id.tv_promo_name).text.toString())
        assertEquals("Selamat, kamu mendapatkan potongan 20%", konfirmasi.findViewById<android.widget.TextView>(R.id.tv_promo_description).text.toString())
        assertEquals("Rp120.000", total.text.toString())
        listOf(R.id.cbKepribadian, R.id.cbSolderen, R.id.cbKemampuan, R.id.cbQuanoLor)
            .forEach { konfirmasi.findViewById<CheckBox>(it).isChecked = true }
        konfirmasi.findViewById<Button>(R.id.btKonfirmasi).performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btnYa).performClick()
        waitFor { shadowOf(konfirmasi).peekNextStartedActivity() != null }
        val checkout = shadowOf(konfirmasi).nextStartedActivity
        assertEquals(PembayaranXenditActivity::class.java.name, checkout.component!!.className)
        assertEquals("https://checkout.example/" + next.getLongExtra("transaction_id_key", 0), checkout.getStringExtra("url"))

        // The student's transactions list it too: their Dallabex page asks by the orderer, the signed-in user.
        val id = next.getLongExtra("transaction_id_key", 0)
        val list = Robolectric.buildActivity(TransaksiActivity::class.java,
            Intent(home, TransaksiActivity::class.java).putExtra("tipeTransaksi", "Dallabex Pintar")).setup().get()
        val page = list.supportFragmentManager.findFragmentById(R.id.container) as SesiListFragment
        waitFor { page.items.any { it.transaksiId == id } }
        assertTrue(page.items.any { it.transaksiId == id })

        // Its detail (the consents were given) shows its order number, when it was made, and the voucher paid with, still unpaid.
        DetailSesiActivity.start(home, id)
        val sesi = Robolectric.buildActivity(DetailSesiActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val nomor = sesi.findViewById<android.widget.TextView>(R.id.tvIdPesanan)
        waitFor { nomor.text.isNotEmpty() || sesi.isFinishing }
        assertEquals("ID Pesanan: $id", nomor.text.toString())
        assertTrue(sesi.findViewById<android.widget.TextView>(R.id.tvWaktuDibuat).text.toString() != "NULL")
        assertEquals(listOf("- Rp30.000", "Rp120.000", "Menunggu Pembayaran", "Diskon Konseling 20%"),
            listOf(R.id.tvVoucher, R.id.tvTotalBayar, R.id.tvStatus, R.id.tv_promo).map { sesi.findViewById<android.widget.TextView>(it).text.toString() })
        assertEquals(View.VISIBLE, sesi.findViewById<View>(R.id.tv_promo).visibility)
    }

    @Test
    fun unpaidSessionPaysFromItsDetail() {
        signInSiswa()
        // Konseling Pintar's home: the second booking's card waits for payment; its "Bayar" opens the detail.
        val home = Robolectric.buildActivity(DallabexPintarActivity::class.java).setup().get()
        val pesanan = home.findViewById<RecyclerView>(R.id.rvPesanan)
        waitFor { (pesanan.adapter?.itemCount ?: 0) == 3 }
        pesanan.measure(0, 0); pesanan.layout(0, 0, 2160, 1920)
        pesanan.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.join).performClick()
        val detail = Robolectric.buildActivity(DetailSesiActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val total = detail.findViewById<android.widget.TextView>(R.id.tvTotalBayar)
        waitFor { total.text.isNotEmpty() }
        assertEquals("Rp120.000", total.text.toString())

        detail.findViewById<View>(R.id.btBayar).performClick()
        waitFor { shadowOf(detail).peekNextStartedActivity() != null }
        val page = shadowOf(detail).nextStartedActivity
        assertEquals(PembayaranXenditActivity::class.java.name, page.component!!.className)
    }

    @Test
    fun confirmOpensPaymentPageAndStaysUnpaid() {
        signInSiswa()
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        KonfirmasiPesanDallabexActivity.start(home, 50101L, "")
        val screen = Robolectric.buildActivity(KonfirmasiPesanDallabexActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val bayar = screen.findViewById<Button>(R.id.btKonfirmasi)
        waitFor { screen.findViewById<android.widget.TextView>(R.id.tvNamaKonselor).text.isNotEmpty() }
        listOf(R.id.cbKepribadian, R.id.cbSolderen, R.id.cbKemampuan, R.id.cbQuanoLor)
            .forEach { screen.findViewById<CheckBox>(it).isChecked = true }
        bayar.performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btnYa).performClick()

        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(PembayaranXenditActivity::class.java.name, page.component!!.className)
        assertEquals("https://checkout.example/50101", page.getStringExtra("url"))

        // The consents sent on confirming are the booking's: its detail now shows it instead of asking again.
        DetailSesiActivity.start(home, 50101L)
        val detail = Robolectric.buildActivity(DetailSesiActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val nama = detail.findViewById<android.widget.TextView>(R.id.tvNamaKonselor)
        waitFor { nama.text.isNotEmpty() || detail.isFinishing }
        assertEquals("Dewi Lestari, M.Psi.", nama.text.toString())
    }

    private fun firstRow(rv: RecyclerView): View {
        // Laid out until the first row is drawn (an answer arriving meanwhile may redraw the list).
        waitFor { rv.measure(0, 0); rv.layout(0, 0, 1080, 1920); rv.findViewHolderForAdapterPosition(0) != null }
        return rv.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun pickFirstSlot(screen: FragmentActivity, jamMulai: View) {
        jamMulai.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag(PilihJadwalBottomSheetFragment::class.java.name)!!
        firstRow(sheet.requireView().findViewById(R.id.rvJamMulaiPilihJadwal)).performClick()
    }
}
