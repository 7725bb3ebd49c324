package app.home

import app.di.ServiceLocator
import app.ui.UserPreferenceManager

class ScreenPresenter(
    val view: CampusFragment,
    repository: UserPreferenceManager
) {

    private val service = ServiceLocator.getApiClient()

    init {
        // Each new presenter replaces the shared client's callback with its own.
        service.callback = KampusListCallback(this)
    }
}
