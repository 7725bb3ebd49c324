package com.allevio.mobile.siswa.ui.progressive

import com.allevio.mobile.siswa.ui.veltevik.texts
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import address.FetchAddressService
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import app.seltedor.ScreenActionListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.progressive.alamat.ProgressiveAlamatActivity
import com.allevio.mobile.siswa.ui.progressive.datadiri.ProgressiveDataDiriActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import config.ApiConstants
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.StandInBackend
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale
import org.robolectric.Shadows.shadowOf

/** The device's geocoder in [ProgressiveTest]: present, and wherever asked it finds a street in the city of Cimahi. */
@Implements(Geocoder::class)
class CimahiGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOf(Address(Locale("in", "ID")).apply {
        setAddressLine(0, "Jl. Gandawijaya 10"); adminArea = "Jawa Barat"; subAdminArea = "Kota Cimahi"; locality = "Cimahi Tengah"; countryCode = "ID"
    })

    companion object {
        @JvmStatic @Implementation
        fun isPresent() = true
    }
}

/**
 * The device's fused location in [ProgressiveTest]: play-services-location's client (this class in 21.3.0) asks Google
 * Play services, which Robolectric has not; here its last location is the device's last GPS fix, none before the first.
 */
@Implements(className = "com.google.android.gms.internal.location.zzbi")
class GpsFusedLocation {
    @Implementation
    fun getLastLocation(): Task<Location> = Tasks.forResult(RuntimeEnvironment.getApplication()
        .getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.GPS_PROVIDER))
}

/** The progressive profile of a new student: the personal-data step is refused (no kecamatan/kelurahan), then the located address is matched to the province and city lists and saved, and the personal data is asked again; the postcode form (ScreenActionListener 16) saves what was picked and typed. */
@RunWith(RobolectricTestRunner::class)
class ProgressiveTest {

    /** The records this test changes go back to their seed for the other tests. */
    @After
    fun resetBackend() = StandInBackend.reset()

    @Test
    @Config(shadows = [CimahiGeocoder::class, GpsFusedLocation::class])
    fun personalDataThenAddress() {
        signIn()
        // A new student, registered as the register screen registers one (RegisterTest), with no school or residence yet.
        ApiSessionImpl.setCredentials(null, null)
        val userId = ServiceLocator.apiClient().invoke(JSONObject().put("/user.usercustom/register-user-by-role-siswa-v4", JSONObject()
            .put("fullName", "Dewi Lestari").put("emailAddress", "dewi@sekolah.example").put("nohp", "081234567890")
            .put("password", "dewi1234").put("jenjangpendidikan", "SMA"))).getJSONObject(0).getLong("userId")
        ApiSessionImpl.setCredentials("dewi@sekolah.example", "dewi1234")
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", userId).commit()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val progressive = RuntimeEnvironment.getApplication().getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)
        // Profile completion, personal data and residence (mode 1): the residence step opens the address screen.
        val app = RuntimeEnvironment.getApplication()
        val steps = Robolectric.buildActivity(ProgressiveActivity::class.java,
            Intent(app, ProgressiveActivity::class.java).putExtra(ProgressiveActivity.MODE_KEY, 1)).setup().get()
        val rows = steps.findViewById<RecyclerView>(R.id.rvProgressive)
        assertEquals(2, rows.adapter!!.itemCount)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val dataDiri = Robolectric.buildActivity(ProgressiveDataDiriActivity::class.java, shadowOf(steps).nextStartedActivity).setup().get()
        assertTrue(idleUntil { dataDiri.asalSekolah != null })
        assertEquals("", dataDiri.findViewById<TextView>(R.id.tvSekolah).text.toString())
        // The save button's check (app.ui.misc.ClickDispatcher kind 10) also needs a kecamatan and kelurahan,
        // which no first-commit command gives: the step is refused.
        dataDiri.findViewById<View>(R.id.btnSimpan).performClick()
        assertTrue(idleUntil { "Data tidak boleh kosong" in texts(dataDiri.window.decorView) })
        assertFalse(dataDiri.isFinishing)
        assertFalse(progressive.getBoolean("isDataDiriDone", false))

        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(steps).nextStartedActivity
        assertEquals(ProgressiveAlamatActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(ProgressiveAlamatActivity::class.java, next).setup().get()
        val binding = screen.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(screen) as app.binding.ProgressiveAlamatBinding
        assertTrue(idleUntil { binding.spProvinsi.adapter?.count == 3 })

        // The city list's first (Bandung) is picked while nothing is located yet.
        assertTrue(idleUntil { screen.kotaId == 1273L })
        // The device has no fix when the screen opens; once it has one, "Gunakan lokasi saat ini" (clicks.ClickHandler 23)
        // asks for it and waits (isAddressRequestPending): the location that comes starts FetchAddressService, whose
        // geocoded address (CimahiGeocoder's) fills the fields and is matched to the province and the city by name.
        assertTrue(idleUntil { "Location: NULL" in texts(screen.window.decorView) })
        shadowOf(screen.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -6.89; longitude = 107.61; time = System.currentTimeMillis() })
        binding.btnLokasiSaatIni.performClick()
        var service: Intent? = null
        assertTrue(idleUntil { service = shadowOf(screen).nextStartedService; service != null })
        assertEquals(FetchAddressService::class.java.name, service!!.component!!.className)
        Robolectric.buildIntentService(FetchAddressService::class.java, service).create().handleIntent()
        assertTrue(idleUntil { screen.provinsiId == 12L && screen.kotaId == 1277L })
        assertEquals(listOf("Jawa Barat", "Kota Cimahi", "Jl. Gandawijaya 10"),
            listOf(binding.edtProvinsi, binding.edtKota, binding.edtAlamat).map { it.text.toString() })
        binding.btnSimpan.performClick()
        assertTrue(idleUntil { screen.isFinishing })
        assertTrue(progressive.getBoolean("isTempatTinggalDone", false))
        // The new student's record keeps the whole residence (as the seeded ones do): Jalbevex Sekolah's check reads it.
        val profile = ServiceLocator.apiClient().invoke(JSONObject().put("/siswa.siswa/get-profile-siswa-by-user-id-v3",
            JSONObject().put("groupId", ApiConstants.GROUP_ID).put("userId", userId))).getJSONObject(0).getJSONObject("siswaData")
        assertEquals(listOf(12L, 1277L), listOf(profile.getLong("provinsiTinggalId"), profile.getLong("kotaTinggalId")))
        assertEquals("Jl. Gandawijaya 10" to "Cimahi Tengah", profile.getString("alamat") to profile.getString("kecamatanTinggal"))
        // The personal data is still to do: its screen opens again.
        assertEquals(ProgressiveDataDiriActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The personal data is not done: leaving the profile screen reports it incomplete.
        steps.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(steps).resultCode)
    }

    /** The dispatchers' address form (app.seltedor.ScreenActionListener 16): no postcode is refused, then the picked province and city, the street and the postcode are saved. */
    @Test
    fun postcodeForm() {
        signIn()
        val screen = Robolectric.buildActivity(ProgressiveAlamatActivity::class.java).setup().get()
        val binding = screen.binding!!
        // The first province's cities come in first, so that their late answer does not overwrite the pick.
        assertTrue(idleUntil { screen.kotaId == 1273L })
        binding.spProvinsi.setSelection(1)
        assertTrue(idleUntil { screen.provinsiId == 31L && screen.kotaId == 3171L })
        binding.etAlamat.setText("Jl. Kemang Raya 5")
        val save = ScreenActionListener(screen, 16)
        save.onClick(binding.btnSimpan)
        assertTrue(idleUntil { "Data tidak boleh kosong" in texts(screen.window.decorView) })
        binding.etKodePos.setText("12730")
        save.onClick(binding.btnSimpan)
        assertTrue(idleUntil { screen.isFinishing })
        val siswa = ServiceLocator.apiClient().invoke(JSONObject().put("/siswa.siswa/get-profile-siswa-by-user-id-v3",
            JSONObject().put("groupId", ApiConstants.GROUP_ID).put("userId", 20101L))).getJSONObject(0).getJSONObject("siswaData")
        assertEquals(listOf(31L, 3171L), listOf(siswa.getLong("provinsiTinggalId"), siswa.getLong("kotaTinggalId")))
        assertEquals("Jl. Kemang Raya 5" to "12730", siswa.getString("alamat") to siswa.getString("kodepos"))
    }
}
