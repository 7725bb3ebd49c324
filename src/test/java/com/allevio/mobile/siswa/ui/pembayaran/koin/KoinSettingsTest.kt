package com.allevio.mobile.siswa.ui.pembayaran.koin

import androidx.appcompat.app.AlertDialog
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.pembayaran.koin.settings.KoinSettingsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class KoinSettingsTest {
    /** The confirmed PIN reset (app.click3.ClickListener kind 12) ends in the success dialog. */
    @Test
    fun resetPinShowsSuccess() {
        signInSiswa()
        val screen = Robolectric.buildActivity(KoinSettingsActivity::class.java).setup().get()
        screen.showProgressDialog()
        screen.pinPresenter!!.submit()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.isNotEmpty() == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.contains("PIN"))
    }
}
