/*
 * Receives fused location updates for VelteVikActivity and stores the first fix. When location
 * becomes unavailable, the activity resets its location state. When a result arrives, the callback
 * unregisters itself, writes latitude and longitude to the activity's location preferences with
 * FIRST_TIME_LOCATION set to false, and restarts the activity.
 */
package elbeno

import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationCallback
import logging.AppLogger

class SchoolLocationCallback(val activity: VelteVikActivity) : LocationCallback() {

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        super.onLocationAvailability(locationAvailability)
        AppLogger.d(
            "onLocationAvailability.isAvailable: %s",
            locationAvailability.isLocationAvailable
        )
        if (!locationAvailability.isLocationAvailable) {
            activity.resetLocationState()
        }
    }

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        val locationProvider = activity.fusedLocationClient
        // Unregistering on the first result makes the request one-shot. This runs even when
        // lastLocation is null, and in that case nothing is stored and there is no restart.
        locationProvider?.removeLocationUpdates(this)

        // location is received
        val location = locationResult.lastLocation
        if (location != null) {
            val locationPreferences = activity.sharedLocationPreferences
            locationPreferences?.clear()
            locationPreferences?.latitude = location.latitude
            locationPreferences?.longitude = location.longitude
            locationPreferences?.editor?.putBoolean("FIRST_TIME_LOCATION", false)
            locationPreferences?.apply()
            activity.restartActivity()
        }
    }
}
