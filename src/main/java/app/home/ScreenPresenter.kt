package app.home

import app.di.ServiceLocator
import app.ui.UserPreferenceManager

/** The first commit's names for the featured-campus view and its list callback. */
typealias ScreenView = CampusFragment
typealias ScreenCallback = KampusListCallback

class ScreenPresenter(
    val view: ScreenView,
    repository: UserPreferenceManager
) {

    private val service = ServiceLocator.getApiClient()

    init {
        // Each new presenter replaces the shared client's callback with its own.
        service.callback = ScreenCallback(this)
    }
}
