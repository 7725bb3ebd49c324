package com.allevio.mobile.siswa.ui.account

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.fitur.FiturActivity
import com.allevio.mobile.siswa.ui.account.pengaturan.PengaturanActivity
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Feature settings: the feature modules that are not in the APK (Dallabex, Komunitas) are offered for install, and an install starts on "install"; an installed one is offered for uninstall. */
@RunWith(RobolectricTestRunner::class)
class FiturTest {

    @Test
    fun featureModulesOfferInstall() {
        signIn()
        // An APK with only the base module (this build fuses dallabex in, which hides its install button).
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData
            .putString("com.android.dynamic.apk.fused.modules", "base")
        val settings = Robolectric.buildActivity(PengaturanActivity::class.java).setup().get()
        // The intent the settings' features row (app.clicks4.ViewClickListener kind 2) starts.
        val fitur = Robolectric.buildActivity(FiturActivity::class.java, Intent(settings, FiturActivity::class.java)).setup().get()
        assertEquals("Pengaturan Fitur", fitur.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals(View.VISIBLE, fitur.binding.installKonButton.visibility)

        fitur.binding.installKonButton.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Install Dallabex Pintar", sheet.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Apakah kamu yakin ingin menginstall fitur ini ?", sheet.findViewById<TextView>(R.id.tvMessage).text.toString())
        sheet.findViewById<View>(R.id.btnYes).performClick()
        // The install is requested: the sheet closes and the module's progress replaces its row.
        assertFalse(sheet.isShowing)
        assertEquals(View.VISIBLE, fitur.binding.konProgress.visibility)
        assertEquals(View.GONE, fitur.binding.konPinLayout.visibility)

        // Komunitas Pintar's install button asks the same way for its own module.
        fitur.binding.installKomButton.performClick()
        val komSheet = ShadowDialog.getLatestDialog()
        assertEquals("Install Komunitas Pintar", komSheet.findViewById<TextView>(R.id.tvTitle).text.toString())
        komSheet.findViewById<View>(R.id.btnYes).performClick()
        assertFalse(komSheet.isShowing)
        assertEquals(View.VISIBLE, fitur.binding.komProgress.visibility)
        assertEquals(View.GONE, fitur.binding.komPinLayout.visibility)
        // Its cancel icon stops the download and brings the row back.
        fitur.binding.cancelKomIcon.performClick()
        assertEquals(View.GONE, fitur.binding.komProgress.visibility)
        assertEquals(View.VISIBLE, fitur.binding.komPinLayout.visibility)
    }

    /** This build fuses Dallabex in: its uninstall button asks to uninstall Dallabex Pintar. */
    @Test
    fun installedModuleOffersUninstall() {
        signIn()
        val fitur = Robolectric.buildActivity(FiturActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, fitur.binding.unInstallKonButton.visibility)
        fitur.binding.unInstallKonButton.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Uninstall Dallabex Pintar", sheet.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Apakah kamu yakin ingin menguninstall fitur ini ?", sheet.findViewById<TextView>(R.id.tvMessage).text.toString())
    }
}
