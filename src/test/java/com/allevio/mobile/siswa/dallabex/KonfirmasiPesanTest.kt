package com.allevio.mobile.siswa.dallabex

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.promo.DallabexVoucherActivity
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.promo.detail.DallabexVoucherDetailActivity
import com.allevio.mobile.siswa.dallabex.ui.konfirmasipesankonseling.KonfirmasiPesanDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.konfirmasipesankonseling.paymentmethod.DallabexPaymentMethodActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf

/** The order confirmation shows the unpaid booking from the backend and asks before paying. */
@RunWith(RobolectricTestRunner::class)
class KonfirmasiPesanTest {
    @Test
    fun confirmShowsBookingAndAsksBeforePaying() {
        signInSiswa()
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        KonfirmasiPesanDallabexActivity.start(home, 50101L, "")
        val next = shadowOf(home).nextStartedActivity
        val screen = Robolectric.buildActivity(KonfirmasiPesanDallabexActivity::class.java, next).setup().get()
        val nama = screen.findViewById<TextView>(R.id.tvNamaKonselor)
        waitFor { nama.text.isNotEmpty() }
        assertEquals("Dewi Lestari, M.Psi.", nama.text.toString())

        screen.findViewById<android.view.View>(R.id.btKonfirmasi).performClick()
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog())

        // Paying starts from the payment method choice; nothing is marked paid here.
        screen.findViewById<android.view.View>(R.id.layout_payment_method).performClick()
        val methods = Robolectric.buildActivity(DallabexPaymentMethodActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // The student's Koin Pintar is active (its balance shows), so it can be chosen.
        val saldo = methods.findViewById<TextView>(R.id.belreZaBalance)
        waitFor { saldo.text.isNotEmpty() }
        methods.findViewById<android.view.View>(R.id.belreZaButton).performClick()
        methods.findViewById<android.view.View>(R.id.confirmButton).performClick()
        assertEquals(DallabexPaymentMethodActivity.RESULT_CODE, shadowOf(methods).resultCode)
        assertEquals("koin_pintar", shadowOf(methods).resultIntent.getStringExtra(DallabexPaymentMethodActivity.RESULT_PAYMENT_METHOD))
    }

    @Test
    fun pickedVoucherLowersTheTotal() {
        signInSiswa()
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        KonfirmasiPesanDallabexActivity.start(home, 50101L, "")
        val screen = Robolectric.buildActivity(KonfirmasiPesanDallabexActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val total = screen.findViewById<TextView>(R.id.tvTotalBayar)
        waitFor { total.text.toString() == "Rp150.000" }

        // The counselling vouchers (fitur DALLABEX_PINTAR) are listed; the first one's detail is checked against the booking.
        screen.findViewById<android.view.View>(R.id.masukkanKodePromo).performClick()
        val toList = shadowOf(screen).nextStartedActivity
        val list = Robolectric.buildActivity(DallabexVoucherActivity::class.java, toList).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rvVoucher)
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val toDetail = shadowOf(list).nextStartedActivity
        val detail = Robolectric.buildActivity(DallabexVoucherDetailActivity::class.java, toDetail).setup().get()
        val name = detail.findViewById<TextView>(R.id.tv_voucher_name)
        waitFor { name.text.isNotEmpty() }
        detail.findViewById<android.view.View>(R.id.btn_use_promo).performClick()
        waitFor { detail.isFinishing }

        shadowOf(list).receiveResult(toDetail, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        shadowOf(screen).receiveResult(toList, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        assertEquals("Diskon Konseling 20%", screen.findViewById<TextView>(R.id.tv_promo_name).text.toString())
        assertEquals("Rp120.000", total.text.toString())
    }
}
