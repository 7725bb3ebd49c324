package com.allevio.mobile.siswa.ui.pembayaran

import android.content.Intent
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.viewsApart
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.general.metode_pembayaran.PembayaranMetodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment.PaymentMethod

@RunWith(RobolectricTestRunner::class)
class PembayaranTest {
    /** The method picker shows the signed-in user's Koin Pintar balance from the backend. */
    @Test
    fun methodPickerShowsKoinBalance() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), PembayaranMetodeActivity::class.java)
            .putExtra("payment_method_key", PaymentMethod.KOIN_PINTAR as android.os.Parcelable)
        val activity = Robolectric.buildActivity(PembayaranMetodeActivity::class.java, intent).setup().get()
        waitFor { activity.binding.tvSaldo.text.isNotEmpty() }
        assertEquals("Rp25.000", activity.binding.tvSaldo.text.toString())
        // Activating Koin Pintar (app.clicks4.DispatchingClickListener 22) asks an unverified user to verify first.
        activity.binding.activationButton.performClick()
        val next = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(com.allevio.mobile.siswa.ui.progressive.ProgressiveActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("com.allevio.mobile.siswa.ui.progressive.ModeKey", 0))
        // The other methods stay on offer beside Koin Pintar, and their row (app.clicks4.ViewClickDispatcher 22) picks them.
        assertTrue(activity.binding.lainnyaLayout.isShown)
        activity.binding.lainnyaLayout.performClick()
        assertEquals(22, org.robolectric.Shadows.shadowOf(activity).resultCode)
        assertEquals(PaymentMethod.XENDIT, org.robolectric.Shadows.shadowOf(activity).resultIntent.getParcelableExtra<PaymentMethod>("payment_method_key"))
    }
}

@RunWith(RobolectricTestRunner::class)
class KoinTest {
    /** A Koin Pintar history entry opens with its amount and status from the backend. */
    @Test
    fun historyEntryDetail() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), com.allevio.mobile.siswa.ui.pembayaran.koin.history.KoinDetailActivity::class.java)
            .putExtra("id", "31").putExtra("jenis", "koin")
        val activity = Robolectric.buildActivity(com.allevio.mobile.siswa.ui.pembayaran.koin.history.KoinDetailActivity::class.java, intent).setup().get()
        val status = activity.findViewById<TextView>(R.id.tv_status)
        waitFor { status.text.isNotEmpty() }
        assertEquals("BERHASIL", status.text.toString())
        assertEquals("5000", activity.findViewById<TextView>(R.id.tv_total).text.toString())
    }

    /** Koin Pintar's "Riwayat" (app.kampus.SwitchClickListener 15) opens the history, which loads the user's entries from the backend. */
    @Test
    fun historyLoads() {
        signInSiswa()
        val koin = Robolectric.buildActivity(com.allevio.mobile.siswa.ui.pembayaran.koin.KoinUtamaActivity::class.java).setup().get()
        koin.findViewById<android.view.View>(R.id.tvRiwayat).performClick()
        val history = org.robolectric.Shadows.shadowOf(koin).nextStartedActivity
        assertEquals(com.allevio.mobile.siswa.ui.pembayaran.koin.history.KoinHistoryActivity::class.java.name, history.component!!.className)
        val activity = Robolectric.buildActivity(com.allevio.mobile.siswa.ui.pembayaran.koin.history.KoinHistoryActivity::class.java, history).setup().get()
        waitFor { activity.koinList.isNotEmpty() }
        assertEquals("31", activity.koinList[0].id)
        assertEquals(activity.koinList.size, activity.adapter.itemCount)
        // An entry's date, time, kind, currency, amount and status each have a place of their own.
        val rows = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        assertEquals(true, viewsApart(rows.getChildAt(0),
            R.id.tv_tanggal, R.id.tv_jam, R.id.tv_keterangan, R.id.tv_jenis, R.id.tv_jumlah, R.id.tv_status))
    }
}
