package com.allevio.mobile.siswa.ui.veltevik

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.jalbevex.callbacks.LocationGeocodeListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.SekolahJalbevexHasilActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.daftar.filter.SekolahJalbevexFilterActivity
import ui.sekolah.jalbevex.SekolahJalbevexListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Zonasi: the dashboard opens it; it shows the student's school and, from a location fix, the address; the results list the city's schools. */
@RunWith(RobolectricTestRunner::class)
class ZonasiTest {
    @Before
    fun setUp() {
        signIn()
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
            .edit().putString("sekolah", "SMA Negeri 1 Contoh").commit()
    }

    @Test
    fun zonasiShowsSchoolAndLocation() {
        val dashboard = Robolectric.buildActivity(VelteVikActivity::class.java).setup().get()
        dashboard.findViewById<TextView>(R.id.btnJalbevex).performClick()
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(SekolahJalbevexActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(SekolahJalbevexActivity::class.java, intent).setup().get()
        assertEquals("SMA Negeri 1 Contoh", activity.binding.tvSchool.text.toString())

        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.getCurrentLocation()
        assertTrue(activity.locationClient != null)
        val address = Address(Locale("id")).apply { setAddressLine(0, "Jl. Merdeka 1, Bandung"); subAdminArea = "Kota Bandung" }
        val fix = Location("gps").apply { latitude = -6.9; longitude = 107.6 }
        // The geocoder answers the fix with one address.
        LocationGeocodeListener(fix, activity).onGeocode(mutableListOf(address))
        assertTrue(idleUntil { activity.binding.tvLocation.text.toString() == "Jl. Merdeka 1, Bandung" })
        assertEquals("Kota Bandung", activity.city)
        assertTrue(activity.addressFound)
    }

    @Test
    fun resultsListTheCitysSchools() {
        // The extras the zonasi screen's show-results tap puts.
        val intent = Intent(RuntimeEnvironment.getApplication(), SekolahJalbevexHasilActivity::class.java)
            .putExtra("REQUEST_TYPE", 1).putExtra("CITY_NAME", "Kota Bandung")
            .putExtra("LATITUDE", -6.9).putExtra("LONGITUDE", 107.6)
        val activity = Robolectric.buildActivity(SekolahJalbevexHasilActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { activity.schools.size == 4 })
        val list = activity.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(idleUntil { list.count() == 4 })

        // Its filter screen offers status and jenjang only; an applied jenjang narrows the list.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SekolahJalbevexListFragment>().first()
        page.requireView().findViewById<View>(R.id.tvFilter).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(SekolahJalbevexFilterActivity::class.java, started.intent).setup().get()
        assertEquals(2, filter.findViewById<RecyclerView>(R.id.rvStatus).count())
        val jenjang = filter.findViewById<RecyclerView>(R.id.rvJenjang)
        assertEquals(2, jenjang.count())
        jenjang.measure(0, 0); jenjang.layout(0, 0, 1000, 1000)
        jenjang.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        filter.findViewById<TextView>(R.id.tvTerapkanFilter).performClick()
        shadowOf(activity).receiveResult(started.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        assertTrue(idleUntil { activity.schools.size == 1 && activity.schools[0].namasekolah == "SMK Negeri 4 Bandung" })
    }
}
