package elbeno

import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import il.g_2
import xy.a_2

class SchoolLocationCallback(val activity: VelteVikActivity) : g_2() {

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        super.onLocationAvailability(locationAvailability)
        a_2.a.a(
            "onLocationAvailability.isAvailable: %s",
            locationAvailability.isLocationAvailable
        )
        // When location becomes unavailable, the activity's location state is reset.
        if (!locationAvailability.isLocationAvailable) {
            activity.resetLocationState()
        }
    }

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        val locationProvider = activity.locationClient
        locationProvider?.d(this)

        // location is received
        val location = locationResult.lastLocation
        // lastLocation can be null; then the stored location stays unchanged and the search is not
        // restarted.
        if (location != null) {
            val locationPreferences = activity.locationPreferences
            // The old values are cleared first; the new coordinates and the first-time flag are
            // saved in one apply before the search restarts.
            locationPreferences?.clear()
            locationPreferences?.latitude = location.latitude
            locationPreferences?.longitude = location.longitude
            locationPreferences?.editor?.putBoolean("FIRST_TIME_LOCATION", false)
            locationPreferences?.apply()
            activity.restartSearch()
        }
    }
}
