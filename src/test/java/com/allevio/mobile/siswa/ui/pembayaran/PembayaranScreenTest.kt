/*
 * Checks the general payment screen built from the transaksiId, transaksiTipe and harga extras.
 * The first test checks that the price is shown and Koin Pintar is selected once the balance
 * loads. The second checks that paying without a method, and then paying with DANA, leaves the
 * user on the screen with a toast. toastText searches the window's view tree for the tvToast view,
 * and the second test polls on it.
 */
package com.allevio.mobile.siswa.ui.pembayaran

import android.content.Intent
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.PembayaranActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.allevio.mobile.siswa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        // The balance text is filled asynchronously, and isKoinSelected is read only after it
        // appears.
        waitFor { activity.binding!!.tvSaldo.text.isNotEmpty() }
        assertEquals("10000", activity.binding!!.amount.text.toString())
        assertTrue(activity.isKoinSelected)
    }

    /**
     * Searches depth first, returning the text of the first tvToast TextView it finds in any
     * nested ViewGroup, or null when the tree holds none.
     */
    private fun toastText(view: View): String? {
        if (view is TextView && view.id == R.id.tvToast) return view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) toastText(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Pay asks for a method first; with DANA picked a question's payment is sent and, unpaid, the screen stays and says so. */
    @Test
    fun danaPaymentStaysUnpaid() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), PembayaranActivity::class.java)
            .putExtra("transaksiId", 401L).putExtra("transaksiTipe", "TEMAN_PINTAR").putExtra("harga", 5000)
        val activity = Robolectric.buildActivity(PembayaranActivity::class.java, intent).setup().get()
        val b = activity.binding!!
        b.btnBayar.performClick()
        waitFor { toastText(activity.window.decorView) != null }
        assertEquals("Pilih metode pembayaran terlebih dahulu", toastText(activity.window.decorView))

        // paymentMethod is checked right after the tap with no wait, so picking DANA takes effect
        // synchronously.
        b.ivCbDana.performClick()
        assertEquals("dana", activity.paymentMethod)
        b.btnBayar.performClick()
        // The wait ends when the text differs from the earlier prompt, and a null result also ends
        // it, so the next assertion pins the exact message.
        waitFor { toastText(activity.window.decorView) != "Pilih metode pembayaran terlebih dahulu" }
        assertEquals("Pembayaran belum berhasil", toastText(activity.window.decorView))
        // isFinishing being false shows that the unpaid answer leaves the screen open.
        assertFalse(activity.isFinishing)
    }
}
