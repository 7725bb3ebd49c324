package com.allevio.mobile.siswa.ui.account

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.fitur.FiturActivity
import com.allevio.mobile.siswa.ui.account.pengaturan.PengaturanActivity
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Feature settings: dallabex is built in (installed); komunitas is offered for install. */
@RunWith(RobolectricTestRunner::class)
class FiturTest {

    @Test
    fun featureModulesOfferInstall() {
        signIn()
        val settings = Robolectric.buildActivity(PengaturanActivity::class.java).setup().get()
        // What the features row's branch (app.clicks4.ViewClickListener kind 2) does.
        val fitur = Robolectric.buildActivity(FiturActivity::class.java, Intent(settings, FiturActivity::class.java)).setup().get()
        assertEquals("Pengaturan Fitur", fitur.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals(View.VISIBLE, fitur.binding.installKomButton.visibility)
        assertEquals(View.VISIBLE, fitur.binding.unInstallKonButton.visibility)

        // What the install button's branch (app.clicks4.TaggedClickListener kind 1) does.
        fitur.showConfirmDialog("Install Komunitas Pintar", "install", fitur.komunitasFeatureName)
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Apakah kamu yakin ingin menginstall fitur ini ?", sheet.findViewById<TextView>(R.id.tvMessage).text.toString())
    }
}
