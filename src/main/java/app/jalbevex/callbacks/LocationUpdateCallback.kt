/*
 * Receives fused location updates for SekolahJalbevexActivity, removes the activity's location
 * callback once a usable result arrives, and turns that location into one address through the
 * platform Geocoder with an Indonesian locale. On Android 13 and later the lookup runs
 * asynchronously and LocationGeocodeListener delivers the result. Earlier versions use a blocking
 * call and pass the addresses to showAddress directly. Lookup failures are shown through the
 * activity's failure and address messages.
 */
package app.jalbevex.callbacks

import android.location.Geocoder
import android.os.Build

import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import timber.log.Timber

import java.io.IOException
import java.util.Locale

class LocationUpdateCallback(val activity: SekolahJalbevexActivity) : LocationCallback() {
    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        super.onLocationAvailability(locationAvailability)
        Timber.d(
            "onLocationAvailability.isAvailable: %s",
            locationAvailability.isLocationAvailable
        )
        // Only loss of availability is reported; when location becomes available again nothing is
        // shown.
        if (!locationAvailability.isLocationAvailable) {
            activity.displayFailure("Terjadi kesalahan\nTidak dapat menemukan lokasi perangkat.")
            activity.showAddressMessage("Tidak dapat menemukan lokasi perangkat.")
        }
    }

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        locationResult.lastLocation
        // The result is ignored when there is no location, or when the activity lacks the client
        // or callback that the removal below needs.
        if (locationResult.lastLocation == null || locationResult.lastLocation.toString() == "" || activity.locationClient == null || activity.locationCallback == null) {
            Timber.d("onLocationChanged: NULL")
            return
        }
        Timber.d("onLocationChanged: Not NULL")

        // Only one location is needed, so further updates are stopped
        activity.locationClient?.removeLocationUpdates(activity.locationCallback!!)

        val loc = locationResult.lastLocation

        try {
            val geocoder = Geocoder(activity, Locale("id"))
            // The listener overload of getFromLocation exists only from API 33 (TIRAMISU). Older
            // versions use the blocking, deprecated overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(
                    loc?.latitude ?: 0.0, loc?.longitude ?: 0.0, 1,
                    LocationGeocodeListener(loc, activity)
                )
            } else {

                @Suppress("DEPRECATION")
                val addresses = geocoder.getFromLocation(loc?.latitude ?: 0.0, loc?.longitude ?: 0.0, 1)
                if (addresses != null && loc != null) {
                    activity.showAddress(addresses, loc)
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
            activity.displayFailure("Terjadi kesalahan\nTidak dapat mendapatkan lokasi perangkat.")
            activity.showAddressMessage("Alamat Anda tidak ditemukan")
            activity.setLocatingState(false)
        }
    }
}
