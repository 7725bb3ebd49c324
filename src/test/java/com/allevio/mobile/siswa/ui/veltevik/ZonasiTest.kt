package com.allevio.mobile.siswa.ui.veltevik

import android.Manifest
import android.content.Context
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

/** Zonasi: the dashboard opens it; it shows the student's school and, from a location fix, the address; its location row opens the city's schools, nearest first (farthest first after "Urutkan"), which a jenjang filter narrows; the filter opened again offers every option, the applied ones marked. */
@RunWith(RobolectricTestRunner::class)
class ZonasiTest {
    @Before
    fun setUp() {
        signIn()
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
            .edit().putString("sekolah", "SMA Negeri 1 Contoh").commit()
    }

    @Test
    fun zonasiShowsSchoolLocationAndTheCitysSchools() {
        val dashboard = Robolectric.buildActivity(VelteVikActivity::class.java).setup().get()
        dashboard.findViewById<TextView>(R.id.btnJalbevex).performClick()
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(SekolahJalbevexActivity::class.java.name, intent.component!!.className)

        val zonasi = Robolectric.buildActivity(SekolahJalbevexActivity::class.java, intent).setup().get()
        assertEquals("SMA Negeri 1 Contoh", zonasi.binding.tvSchool.text.toString())

        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        zonasi.getCurrentLocation()
        assertTrue(zonasi.locationClient != null)
        val address = Address(Locale("id")).apply { setAddressLine(0, "Jl. Merdeka 1, Bandung"); subAdminArea = "Kota Bandung" }
        val fix = Location("gps").apply { latitude = -6.9; longitude = 107.6 }
        // On API 33+ the geocoder answers on a binder thread (here another thread). A failed lookup (no network) says
        // so and ends the locating state, as on older APIs.
        fun fromBinder(call: () -> Unit) = Thread(call).run { start(); join() }
        fromBinder { LocationGeocodeListener(fix, zonasi).onError("network") }
        assertTrue(idleUntil { texts(zonasi.window.decorView).contains("Terjadi kesalahan\nTidak dapat mendapatkan lokasi perangkat.") })
        assertEquals("Alamat Anda tidak ditemukan", zonasi.binding.tvLocation.text.toString())
        assertTrue(shadowOf(zonasi.binding.llLocation).onClickListener is app.kelompok.action.ClickDispatcher)
        // A fix with no address found ends it from there too.
        zonasi.getCurrentLocation()
        fromBinder { LocationGeocodeListener(fix, zonasi).onGeocode(mutableListOf()) }
        assertTrue(idleUntil { shadowOf(zonasi.binding.llLocation).onClickListener is app.kelompok.action.ClickDispatcher })
        // The geocoder answers the fix with one address.
        LocationGeocodeListener(fix, zonasi).onGeocode(mutableListOf(address))
        assertTrue(idleUntil { zonasi.binding.tvLocation.text.toString() == "Jl. Merdeka 1, Bandung" })
        assertEquals("Kota Bandung", zonasi.city)
        assertTrue(zonasi.addressFound)

        // With an address found, the location row (app.kelompok.action.ClickDispatcher 22) opens the city's results.
        zonasi.binding.llLocation.performClick()
        val results = shadowOf(zonasi).nextStartedActivity
        assertEquals(SekolahJalbevexHasilActivity::class.java.name, results.component!!.className)
        assertEquals("Kota Bandung", results.getStringExtra("CITY_NAME"))
        assertEquals(-6.9, results.getDoubleExtra("LATITUDE", 0.0), 0.0)
        val activity = Robolectric.buildActivity(SekolahJalbevexHasilActivity::class.java, results).setup().get()
        assertTrue(idleUntil { activity.schools.size == 4 })
        val list = activity.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(idleUntil { list.count() == 4 })
        // The schools are measured from the fix sent (-6.9, 107.6), nearest first.
        assertEquals(listOf("SMA Negeri 1 Bandung", "SMA Negeri 3 Bandung", "MA Negeri 1 Bandung", "SMK Negeri 4 Bandung"), activity.schools.map { it.namasekolah })
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        assertEquals("1,51 km", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvDistance).text.toString())

        // "Urutkan" (app.seltedor.ScreenActionListener 25) loads them farthest first; tapped again, nearest first. Each answer
        // builds the list page again.
        fun page() = activity.supportFragmentManager.fragments.filterIsInstance<SekolahJalbevexListFragment>().first { it.view != null }
        page().requireView().findViewById<View>(R.id.tvSort).performClick()
        assertTrue(idleUntil { activity.schools.firstOrNull()?.namasekolah == "SMK Negeri 4 Bandung" })
        assertEquals(listOf("SMK Negeri 4 Bandung", "MA Negeri 1 Bandung", "SMA Negeri 3 Bandung", "SMA Negeri 1 Bandung"), activity.schools.map { it.namasekolah })
        page().requireView().findViewById<View>(R.id.tvSort).performClick()
        assertTrue(idleUntil { activity.schools.firstOrNull()?.namasekolah == "SMA Negeri 1 Bandung" })

        // Its filter (ClickDispatcher 23) offers status and jenjang only; an applied jenjang narrows the list.
        page().requireView().findViewById<View>(R.id.tvFilter).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SekolahJalbevexFilterActivity::class.java.name, started.intent.component!!.className)
        val filter = Robolectric.buildActivity(SekolahJalbevexFilterActivity::class.java, started.intent).setup().get()
        assertEquals(2, filter.findViewById<RecyclerView>(R.id.rvStatus).count())
        val jenjang = filter.findViewById<RecyclerView>(R.id.rvJenjang)
        assertEquals(2, jenjang.count())
        jenjang.measure(0, 0); jenjang.layout(0, 0, 1000, 1000)
        jenjang.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        filter.findViewById<TextView>(R.id.tvTerapkanFilter).performClick()
        shadowOf(activity).receiveResult(started.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        assertTrue(idleUntil { activity.schools.size == 1 && activity.schools[0].namasekolah == "SMK Negeri 4 Bandung" })

        // Opened again, it offers every option with the applied picks marked (*), so a pick can be switched or taken back.
        fun RecyclerView.row(at: Int): View { measure(0, 0); layout(0, 0, 1000, 1000); return findViewHolderForAdapterPosition(at)!!.itemView }
        fun visit(shown: String, vararg taps: Pair<Int, Int>) {
            page().requireView().findViewById<View>(R.id.tvFilter).performClick()
            val again = shadowOf(activity).nextStartedActivityForResult
            val screen = Robolectric.buildActivity(SekolahJalbevexFilterActivity::class.java, again.intent).setup().get()
            assertEquals(shown, listOf(R.id.rvStatus, R.id.rvJenjang).joinToString(" | ") { id ->
                val rows = screen.findViewById<RecyclerView>(id)
                (0 until rows.count()).joinToString(" ") { rows.row(it).findViewById<TextView>(R.id.tvPill).run { "$text" + if (isSelected) "*" else "" } }
            })
            taps.forEach { (id, at) -> screen.findViewById<RecyclerView>(id).row(at).performClick() }
            screen.findViewById<TextView>(R.id.tvTerapkanFilter).performClick()
            shadowOf(activity).receiveResult(again.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        }
        visit("Negeri Swasta | SMA SMK*", R.id.rvJenjang to 1, R.id.rvJenjang to 0, R.id.rvStatus to 0)
        assertTrue(idleUntil { activity.schools.map { it.namasekolah }.toSet() == setOf("SMA Negeri 1 Bandung", "SMA Negeri 3 Bandung") })
        visit("Negeri* Swasta | SMA* SMK", R.id.rvStatus to 0, R.id.rvJenjang to 0)
        assertTrue(idleUntil { activity.schools.size == 4 })
        visit("Negeri Swasta | SMA SMK")
    }
}
