package com.allevio.mobile.siswa.dallabex

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.DetailKonselorActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.semuakonselor.SemuaKonselorActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * All counsellors load from the backend; a counsellor's detail shows the profile, and booking
 * before the phone is verified leads to verification, as the detail screen checks.
 */
@RunWith(RobolectricTestRunner::class)
class KonselorTest {
    @Test
    fun counsellorsProfileAndBooking() {
        signInSiswa()
        val list = Robolectric.buildActivity(SemuaKonselorActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rvKonselor)
        waitFor { (rv.adapter?.itemCount ?: 0) >= 3 }
        assertEquals(3, rv.adapter!!.itemCount)

        DetailKonselorActivity.start(list, 30201L, "", "test")
        val next = shadowOf(list).nextStartedActivity
        val detail = Robolectric.buildActivity(DetailKonselorActivity::class.java, next).setup().get()
        val nama = detail.findViewById<TextView>(R.id.tvNama)
        waitFor { nama.text.isNotEmpty() }
        assertEquals("Dewi Lestari, M.Psi.", nama.text.toString())

        detail.findViewById<android.view.View>(R.id.btnOrder).performClick()
        assertEquals(VerifikasiActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }
}
