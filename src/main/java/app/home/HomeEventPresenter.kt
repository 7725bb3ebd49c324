package app.home

import app.api.ApiRequests
import app.di.ServiceLocator
import app.kampus.submit.getListZenteTec
import app.ui.UserPreferenceManager

/**
 * The Pendaftaran Kampus section's presenter (KampusFragment). As the home's other presenters it
 * sends its request on construction: the campuses taking registrations (get-daftar-kampus-pendaftar,
 * the Pendaftaran Kampus dashboard's list, whose records carry the logo, place, name, fee and prodi
 * count item_new_pendaftaran_kampus names), answered to its list callback, ScholarshipListCallback.
 */
class HomeEventPresenter(val view: KampusFragment, repository: UserPreferenceManager) {
    private val service = ServiceLocator.getApiClient()

    init {
        service.callback = ScholarshipListCallback(this)
        try {
            ApiRequests(service).getListZenteTec(false, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
