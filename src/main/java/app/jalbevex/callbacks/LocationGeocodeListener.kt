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
            activity.runOnUiThread { activity.showAddress(addresses, location) }
        }
    }

    /**
     * A failed lookup (e.g. no network) is shown as LocationUpdateCallback shows the older API's
     * IOException; the geocoder calls this on a binder thread, so it runs on the UI thread.
     */
    override fun onError(errorMessage: String?) = activity.runOnUiThread {
        activity.displayFailure("Terjadi kesalahan\nTidak dapat mendapatkan lokasi perangkat.")
        activity.showAddressMessage("Alamat Anda tidak ditemukan")
        activity.setLocatingState(false)
    }
}
