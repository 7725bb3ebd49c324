package com.allevio.mobile.siswa.dallabex

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.pembayaran.koin.pin.PinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Koin Pintar PIN pad takes six digits, lets one be deleted, and hands the PIN back. */
@RunWith(RobolectricTestRunner::class)
class PinTest {
    @Test
    fun sixDigitsMakeThePin() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PinActivity::class.java).putExtra("jenis", "new")
        val activity = Robolectric.buildActivity(PinActivity::class.java, intent).setup().get()
        fun tap(id: Int) = activity.findViewById<TextView>(id).performClick()

        listOf(R.id.tv1, R.id.tv2, R.id.tv9).forEach(::tap)
        tap(R.id.tvDelete)
        assertEquals("12", activity.findViewById<TextView>(R.id.otpPin).text.toString())
        listOf(R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6).forEach(::tap)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("123456", shadowOf(activity).resultIntent.getStringExtra("pin"))
    }
}
