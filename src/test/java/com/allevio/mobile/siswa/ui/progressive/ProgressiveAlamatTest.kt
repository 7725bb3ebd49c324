package com.allevio.mobile.siswa.ui.progressive

import android.content.Context
import android.os.Bundle
import android.widget.Button
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.progressive.alamat.ProgressiveAlamatActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The address step of the progressive profile: the located address is matched to the province and city lists and saved. */
@RunWith(RobolectricTestRunner::class)
class ProgressiveAlamatTest {

    @Test
    fun locatedAddressIsSaved() {
        signIn()
        val progressive = RuntimeEnvironment.getApplication().getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)
        progressive.edit().putBoolean("isDataDiriDone", true).commit()
        val screen = Robolectric.buildActivity(ProgressiveAlamatActivity::class.java).setup().get()
        val binding = screen.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(screen) as app.binding.ProgressiveAlamatBinding
        assertTrue(idleUntil { binding.spProvinsi.adapter?.count == 3 })

        // The address FetchAddressService hands back for the device's location.
        screen.AddressResultReceiver(null).send(0, Bundle().apply {
            putString("com.allevio.mobile.RESULT_DATA_KEY", "Jl. Ganesha 10")
            putString("com.allevio.mobile.RESULT_DATA_STATE_KEY", "Jawa Barat")
            putString("com.allevio.mobile.RESULT_DATA_CITY_KEY", "Bandung")
            putString("com.allevio.mobile.RESULT_DATA_DISTRICT_KEY", "Coblong")
        })
        idleUntil { false }
        binding.btnSimpan.performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.btnClose) != null })
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnClose).performClick()
        assertTrue(screen.isFinishing)
        assertTrue(progressive.getBoolean("isTempatTinggalDone", false))
    }
}
