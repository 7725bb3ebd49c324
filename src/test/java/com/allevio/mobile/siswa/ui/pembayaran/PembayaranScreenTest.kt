package com.allevio.mobile.siswa.ui.pembayaran

import android.content.Intent
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.PembayaranActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PembayaranScreenTest {
    /** A Teman Pintar payment shows its price and offers Koin Pintar, as the backend balance covers it. */
    @Test
    fun koinCoversThePrice() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), PembayaranActivity::class.java)
            .putExtra("transaksiId", 7L).putExtra("transaksiTipe", "TEMAN_PINTAR").putExtra("harga", 10000)
        val activity = Robolectric.buildActivity(PembayaranActivity::class.java, intent).setup().get()
        waitFor { activity.binding!!.tvSaldo.text.isNotEmpty() }
        assertEquals("10000", activity.binding!!.amount.text.toString())
        assertTrue(activity.isKoinSelected)
    }
}
