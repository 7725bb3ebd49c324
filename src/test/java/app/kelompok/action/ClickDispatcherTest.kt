package app.kelompok.action

import android.Manifest
import android.content.Intent
import android.location.Address
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.jalbevex.callbacks.LocationGeocodeListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.register.RegisterActivity
import com.allevio.mobile.siswa.ui.veltevik.count
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.SekolahJalbevexHasilActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.daftar.filter.SekolahJalbevexFilterActivity
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend
import ui.sekolah.jalbevex.SekolahJalbevexListFragment
import java.util.Locale

/** Taps through the screens that hand their clicks to this dispatcher: register 17 (its refusal; RegisterTest taps it through), zonasi 22 and 23. */
@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {
    @After
    fun resetBackend() = StandInBackend.reset()

    private fun toastText(view: View): String? {
        if (view is TextView && view.id == R.id.tvToast) return view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) toastText(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun registerButtonRefusesANumberWithADash() {
        signIn()
        ApiSessionImpl.setCredentials(null, null)
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        assertTrue(idleUntil { register.binding.spSumberInfo.adapter?.count == 4 })
        val b = register.binding
        b.etNamaLengkap.setText("Dewi Lestari")
        b.etNomorHP.setText("0812-34567")
        b.etEmail.setText("dewi@sekolah.example")
        b.etPassword.setText("dewi1234")
        b.spJenjang.setSelection(1)
        b.spSumberInfo.setSelection(1)
        b.cbRegister.isChecked = true

        // A number with a dash fails the digits-only check and nothing is sent.
        b.btnRegister.performClick()
        assertTrue(idleUntil { toastText(register.window.decorView) == "Nomor hp kamu tidak sesuai" })
        assertNull(shadowOf(register).nextStartedActivity)
    }

    @Test
    fun zonasiLocationOpensTheCitysResultsAndTheirFilter() {
        signIn()
        val zonasi = Robolectric.buildActivity(SekolahJalbevexActivity::class.java).setup().get()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        zonasi.getCurrentLocation()
        val address = Address(Locale("id")).apply { setAddressLine(0, "Jl. Merdeka 1, Bandung"); subAdminArea = "Kota Bandung" }
        val fix = Location("gps").apply { latitude = -6.9; longitude = 107.6 }
        LocationGeocodeListener(fix, zonasi).onGeocode(mutableListOf(address))
        assertTrue(idleUntil { zonasi.addressFound })

        zonasi.binding.llLocation.performClick()
        val results = shadowOf(zonasi).nextStartedActivity
        assertEquals(SekolahJalbevexHasilActivity::class.java.name, results.component!!.className)
        assertEquals("Kota Bandung", results.getStringExtra("CITY_NAME"))
        assertEquals(-6.9, results.getDoubleExtra("LATITUDE", 0.0), 0.0)

        val hasil = Robolectric.buildActivity(SekolahJalbevexHasilActivity::class.java, results).setup().get()
        var list: SekolahJalbevexListFragment? = null
        assertTrue(idleUntil {
            list = hasil.supportFragmentManager.fragments.filterIsInstance<SekolahJalbevexListFragment>().firstOrNull()
            list?.view != null
        })
        list!!.requireView().findViewById<View>(R.id.tvFilter).performClick()
        val filterIntent = shadowOf(hasil).nextStartedActivity
        assertEquals(SekolahJalbevexFilterActivity::class.java.name, filterIntent.component!!.className)
        // No filter has come back yet, so the filter screen offers its own status and jenjang options.
        val filter = Robolectric.buildActivity(SekolahJalbevexFilterActivity::class.java, filterIntent).setup().get()
        assertEquals(2, filter.findViewById<RecyclerView>(R.id.rvStatus).count())
    }
}
