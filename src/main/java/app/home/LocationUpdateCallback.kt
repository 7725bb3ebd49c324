/*
 * Handles fused location results. The first result that carries a location unsubscribes, replaces
 * the stored coordinates, clears the first-time flag, hides the progress dialog and calls
 * loadSekolah on the presenter.
 */
package app.home

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import logging.AppLogger

/**
 * Stops location updates after the first fix, stores it in the location preferences
 * and lets the presenter reload.
 */
class LocationUpdateCallback(val host: HomeSchoolFragment) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        if (locationResult.lastLocation != null) {
            AppLogger.log.info("onLocationChanged: Not NULL")

            // Unsubscribing first stops later fixes from repeating the save and the reload.
            host.fusedLocationProviderClient.removeLocationUpdates(host.locationCallback)

            val location = locationResult.lastLocation!!
            val prefs    = host.locationPreferenceManager
            // Clearing before writing drops older stored values. The flag written through the raw
            // editor is kept only once save() runs.
            prefs.clear()
            prefs.saveLatitude(location.latitude)
            prefs.saveLongitude(location.longitude)
            prefs.editor.putBoolean("FIRST_TIME_LOCATION", false)
            prefs.save()

            host.dismissProgressDialog()
            host.presenter.loadSekolah()
        } else {
            // Updates stay registered here, so a later result can still finish the flow.
            AppLogger.log.info("onLocationChanged: NULL")
        }
    }
}
