package com.allevio.mobile.siswa.ui.home

import android.content.Context
import app.home.CertificateFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A journey student's home shows the psychology test certificate in flTesPsikologi. */
@RunWith(RobolectricTestRunner::class)
class CertificateHomeTest {

    @Test
    fun journeyHomeShowsCertificate() {
        signIn()
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putString("jenjang", "SMA").putBoolean("isSobatJourney", true).commit()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        var certificate: CertificateFragment? = null
        assertTrue(idleUntil {
            certificate = dashboard.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<CertificateFragment>().firstOrNull()
            certificate?.sertifikat != null
        })
        assertTrue(certificate!!.requireView().findViewById<android.view.View>(R.id.btnLihatSertifikat).isShown)
    }
}
