package com.allevio.mobile.siswa.ui.progressive

import android.content.Context
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A student whose residence is not filled in opens Zonasi: its recommendation dialog leads to the profile completion (mode 1) or, later, closes Zonasi. */
@RunWith(RobolectricTestRunner::class)
class ProgressiveWayInTest {

    @Test
    fun zonasiAsksToCompleteProfile() {
        signIn()
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
            .edit().putLong("userId", 20102L).commit()
        val dashboard = Robolectric.buildActivity(VelteVikActivity::class.java).setup().get()
        dashboard.findViewById<TextView>(R.id.btnJalbevex).performClick()
        val zonasi = Robolectric.buildActivity(SekolahJalbevexActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()

        // The profile check finds no residence: the recommendation dialog's "Ya, lanjut" is app.click.ClickDispatcher 27.
        assertTrue(idleUntil { zonasi.dialog?.findViewById<TextView>(R.id.tv_ya)?.text?.toString() == "Ya, lanjut" })
        zonasi.dialog!!.findViewById<TextView>(R.id.tv_ya).performClick()
        val next = shadowOf(zonasi).nextStartedActivity
        assertEquals(ProgressiveActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra(ProgressiveActivity.MODE_KEY, 0))
        assertFalse(zonasi.isFinishing)
        // The same dialog's "Nanti saja" (callbacks.ZonasiClickListener 0) closes Zonasi instead.
        zonasi.dialog!!.findViewById<TextView>(R.id.tv_tidak).performClick()
        assertTrue(zonasi.isFinishing)
    }
}
