/*
 * Receives location updates for the school search screen. On the first non-null fix it stops
 * further updates, replaces the coordinates saved in the activity's location preferences, marks
 * first-time location as done and dismisses the progress dialog. When location is reported
 * unavailable, the activity handles it instead. One request gives one stored fix.
 */
package app.sekolah

import android.location.Location
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationCallback
import logging.AppLogger

class LocationCallbackImpl(val activity: VelteVikSearchActivity) : LocationCallback() {
    override fun onLocationAvailability(availability: LocationAvailability) {
        super.onLocationAvailability(availability)
        AppLogger.debug("onLocationAvailability.isAvailable: %s", availability.isLocationAvailable)
        if (!availability.isLocationAvailable) {
            activity.handleLocationUnavailable()
        }
    }

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        val location: Location? = locationResult.lastLocation
        if (location != null && location.toString() != "") {
            AppLogger.debug("onLocationChanged: Not NULL")
            if (activity.locationClient != null) {
                // Unregistering here makes the request one-shot, so later fixes do not overwrite
                // the saved coordinates.
                activity.locationClient!!.removeLocationUpdates(activity.locationCallback!!)
            }
            val location1: Location? = locationResult.lastLocation
            if (location1 != null) {
                if (activity.locationPrefs != null) {
                    // Clearing first drops any earlier saved values. The putBoolean goes through
                    // the same editor, so it persists only because save() runs last.
                    activity.locationPrefs!!.clear()
                }
                if (activity.locationPrefs != null) {
                    activity.locationPrefs!!.setLatitude(location1.getLatitude())
                }
                if (activity.locationPrefs != null) {
                    activity.locationPrefs!!.setLongitude(location1.getLongitude())
                }
                if (activity.locationPrefs != null) {
                    activity.locationPrefs!!.editor.putBoolean("FIRST_TIME_LOCATION", false)
                }
                if (activity.locationPrefs != null) {
                    activity.locationPrefs!!.save()
                }
            }
            // This runs even when locationPrefs is null, so the dialog closes whenever a non-null
            // fix arrives.
            activity.dismissProgressDialog()
        } else {
            AppLogger.debug("onLocationChanged: NULL")
        }
    }
}
