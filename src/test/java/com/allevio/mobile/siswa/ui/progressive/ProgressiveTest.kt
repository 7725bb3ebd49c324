package com.allevio.mobile.siswa.ui.progressive

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.progressive.alamat.ProgressiveAlamatActivity
import com.allevio.mobile.siswa.ui.progressive.datadiri.ProgressiveDataDiriActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.StandInBackend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The progressive profile: the personal-data step is saved, then the located address is matched to the province and city lists and saved. */
@RunWith(RobolectricTestRunner::class)
class ProgressiveTest {

    /** The records this test changes go back to their seed for the other tests. */
    @After
    fun resetBackend() = StandInBackend.reset()

    @Test
    fun personalDataThenAddress() {
        signIn()
        val progressive = RuntimeEnvironment.getApplication().getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)
        // Profile completion, personal data and residence (mode 1): the residence step opens the address screen.
        val app = RuntimeEnvironment.getApplication()
        val steps = Robolectric.buildActivity(ProgressiveActivity::class.java,
            Intent(app, ProgressiveActivity::class.java).putExtra(ProgressiveActivity.MODE_KEY, 1)).setup().get()
        assertEquals(2, steps.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvProgressive).adapter!!.itemCount)
        steps.steps.first { it.name == "Data diri" }.clickCallback()
        val dataDiri = Robolectric.buildActivity(ProgressiveDataDiriActivity::class.java, shadowOf(steps).nextStartedActivity).setup().get()
        assertTrue(idleUntil { dataDiri.asalSekolah != null })
        assertEquals("SMA Negeri 1 Bandung", dataDiri.findViewById<TextView>(R.id.tvSekolah).text.toString())
        // What the save button's branch (app.ui.misc.ClickDispatcher kind 10) calls once the form is complete.
        dataDiri.submitForm()
        assertTrue(idleUntil { dataDiri.isFinishing })
        assertTrue(progressive.getBoolean("isDataDiriDone", false))

        steps.steps.first { it.name == "Tempat tinggal" }.clickCallback()
        val next = shadowOf(steps).nextStartedActivity
        assertEquals(ProgressiveAlamatActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(ProgressiveAlamatActivity::class.java, next).setup().get()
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
        // Both steps done: leaving the profile screen reports it complete.
        steps.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(steps).resultCode)
    }
}
