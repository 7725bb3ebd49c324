/*
 * Walks the PIN reset flow on the Koin Pintar settings screen through its dialogs: a confirmation,
 * an asynchronous reset, then a success dialog whose button opens the dashboard. Each dialog is
 * found with ShadowDialog.getLatestDialog and identified by its tv_title text. The titles are
 * compared with the app's string resources, not with literals.
 */
package com.allevio.mobile.siswa.ui.pembayaran.koin

import android.app.AlertDialog
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.pembayaran.koin.settings.KoinSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class KoinSettingsTest {
    /** Reset PIN asks first; its yes (app.click3.ClickListener 12) resets, and the success dialog's button (app.dispatch.ClickDispatcher 18) goes home. */
    @Test
    fun resetPinShowsSuccess() {
        signInSiswa()
        val screen = Robolectric.buildActivity(KoinSettingsActivity::class.java).setup().get()
        screen.findViewById<android.view.View>(R.id.tvResetPin).performClick()
        // The cast fails unless the latest dialog is an AlertDialog, so the click must show the
        // confirmation synchronously.
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(R.string.title_forgot_pin), ask.findViewById<TextView>(R.id.tv_title).text.toString())
        ask.findViewById<android.view.View>(R.id.btn_yes).performClick()
        val success = screen.getString(R.string.title_success_reset_pin)
        // The confirmation stays the latest dialog until the reset answers, so the wait matches
        // the success title rather than any dialog. The safe casts yield null while nothing
        // matches.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(R.id.tv_title)?.text?.toString() == success }
        val done = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(done.isShowing)
        done.findViewById<android.view.View>(R.id.btn_yes).performClick()
        // The started activity's class name shows that the success button navigates to the
        // dashboard.
        assertEquals(DashboardActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
