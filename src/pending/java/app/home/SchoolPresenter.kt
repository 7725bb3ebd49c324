package app.home

import app.api.ApiRequests
import app.api2.ServiceApi
import app.di.ServiceLocator
import app.ui.UserPreferenceManager

class SchoolPresenter(
    private val view: SchoolView,
    private val repository: UserPreferenceManager
) {

    private val service = ServiceLocator.getApiClient()
    /**
     * Both request wrappers share the one client taken from the locator.
     */
    private val store = ApiRequests(service)
    private val actions = ServiceApi(service)


}
