package app.jalbevex.callbacks

import android.location.Address
import android.location.Geocoder
import android.location.Location

import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity

/**
 * Passes geocoder results to the activity; results are dropped when no location was supplied.
 */
class LocationGeocodeListener(private val location: Location?, private val activity: SekolahJalbevexActivity) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        if (location != null) {
            activity.showAddress(addresses, location)
        }
    }
}
