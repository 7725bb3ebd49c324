package app.home

import app.di.ServiceLocator
import app.ui.UserPreferenceManager

/**
 * The Pendaftaran Kampus section's presenter (KampusFragment). Like ScreenPresenter it only routes
 * the shared client's answers to its list callback, ScholarshipListCallback; the first commit sends
 * no request from it.
 */
class HomeEventPresenter(val view: KampusFragment, repository: UserPreferenceManager) {
    private val service = ServiceLocator.getApiClient()

    init {
        service.callback = ScholarshipListCallback(this)
    }
}
