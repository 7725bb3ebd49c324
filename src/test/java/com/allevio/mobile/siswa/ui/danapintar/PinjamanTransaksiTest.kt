/*
 * Signs in, opens the notifications screen and clicks its Pinjaman entry. The transaction page is
 * built from the intent that click started, and the test waits until its list holds at least one
 * loan. It then lays the list out by hand and checks the first row's campus name.
 */
package com.allevio.mobile.siswa.ui.danapintar

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.notification.pemberitahuan.PemberitahuanActivity
import com.allevio.mobile.siswa.ui.notification.transaksi.TransaksiActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notifications' Pinjaman entry (app.click.ClickDispatcher 14) lists the loans of the first status. */
@RunWith(RobolectricTestRunner::class)
class PinjamanTransaksiTest {
    @Test
    fun pinjamanPageListsLoans() {
        signInSiswa()

        val notif = Robolectric.buildActivity(PemberitahuanActivity::class.java).setup().get()
        notif.findViewById<TextView>(R.id.tvPinjaman).performClick()
        // The click starts the activity without blocking, so its intent is taken from the shadow's
        // queue.
        val next = shadowOf(notif).nextStartedActivity
        assertEquals(TransaksiActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(TransaksiActivity::class.java, next).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rvItem)
        val end = System.currentTimeMillis() + 10000
        // The adapter is expected to be attached during setup(), because it is used with !!; only
        // its item count is polled.
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Lays out the rows by hand so that child 0 exists.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("Universitas Padjadjaran", list.getChildAt(0).findViewById<TextView>(R.id.tvNamaKampus).text.toString())
    }
}
