package com.allevio.mobile.siswa.dallabex

import android.widget.TextView
import android.text.method.PasswordTransformationMethod
import app.pin.PinBottomSheetFragment
import com.allevio.mobile.siswa.ui.veltevik.texts
import com.allevio.mobile.siswa.dallabex.ui.konfirmasipesankonseling.KonfirmasiPesanDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.BottomSheetInfoVoucherKonselorFragment
import com.allevio.mobile.siswa.dallabex.ui.konfirmasipesankonseling.paymentmethod.DallabexPaymentMethodActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf

/** The order confirmation shows the unpaid booking from the backend and asks before paying; a Koin payment stays unpaid. */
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
        val toMethods = shadowOf(screen).nextStartedActivity
        val methods = Robolectric.buildActivity(DallabexPaymentMethodActivity::class.java, toMethods).setup().get()
        // The student's Koin Pintar is active (its balance shows), so it can be chosen.
        val saldo = methods.findViewById<TextView>(R.id.belreZaBalance)
        waitFor { saldo.text.isNotEmpty() }
        // Its confirm button says what it does.
        assertEquals(screen.getString(R.string.konfirmasi), methods.findViewById<TextView>(R.id.confirmButton).text.toString())
        methods.findViewById<android.view.View>(R.id.belreZaButton).performClick()
        methods.findViewById<android.view.View>(R.id.confirmButton).performClick()
        assertEquals(DallabexPaymentMethodActivity.RESULT_CODE, shadowOf(methods).resultCode)
        assertEquals("koin_pintar", shadowOf(methods).resultIntent.getStringExtra(DallabexPaymentMethodActivity.RESULT_PAYMENT_METHOD))

        // Back on the order, paying asks for the PIN on its pad (titled, the digits hidden); the payment stays unpaid and says so.
        shadowOf(screen).receiveResult(toMethods, shadowOf(methods).resultCode, shadowOf(methods).resultIntent)
        screen.findViewById<android.view.View>(R.id.btKonfirmasi).performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<android.view.View>(R.id.btnYa).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val pad = screen.supportFragmentManager.fragments.filterIsInstance<PinBottomSheetFragment>().last().requireView()
        assertTrue(texts(pad).contains(screen.getString(R.string.masukkan_pin)))
        // "Lupa PIN" (app.kampus.ads.ClickRouter 18) asks before resetting the PIN.
        pad.findViewById<android.view.View>(R.id.tvLupa).performClick()
        assertTrue(texts(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView).contains(screen.getString(R.string.message_forgot_pin)))
        // Its "Ya" resets it, and the "Berhasil" dialog that answers closes by its "Tutup".
        ShadowAlertDialog.getLatestAlertDialog().findViewById<android.view.View>(R.id.btn_yes).performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(R.id.tv_tutup) != null }
        val done = ShadowAlertDialog.getLatestAlertDialog()
        done.findViewById<android.view.View>(R.id.tv_tutup).performClick()
        assertFalse(done.isShowing)
        for (digit in "12345") pad.findViewWithTag<android.view.View>(digit.toString()).performClick()
        assertTrue(pad.findViewById<TextView>(R.id.otpPin).transformationMethod is PasswordTransformationMethod)
        pad.findViewWithTag<android.view.View>("6").performClick()
        waitFor { toastText(screen) == "Pembayaran gagal" }
        assertEquals("Pembayaran gagal", toastText(screen))

        // The voucher info (ivPromoInfo) opens its sheet, which a rotation restores with its text.
        val info = Robolectric.buildActivity(KonfirmasiPesanDallabexActivity::class.java, next).setup()
        info.get().findViewById<android.view.View>(R.id.iv_promo_info).performClick()
        // Both detail requests (onCreate's and onResume's) are answered before the screen is recreated.
        val http = app.api.ApiSessionImpl::class.java.getDeclaredField("HTTP").apply { isAccessible = true }.get(null) as okhttp3.OkHttpClient
        waitFor { http.dispatcher.runningCallsCount() == 0 }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = info.recreate().get().supportFragmentManager.fragments.filterIsInstance<BottomSheetInfoVoucherKonselorFragment>().single()
        assertEquals(screen.getString(R.string.jika_anda_menggunakan_voucher_program_voucher_tidak_dapat_digunakan_bersamaan_dengan_voucher_lain),
            sheet.requireView().findViewById<TextView>(R.id.informasiVoucherBottomSheet).text.toString())
    }
}
