package app.home

import app.api.RemoteApiService
import app.valmevel.ValmevelService
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import rpc.TransactionService

class FeaturePresenter(
    val view: DallabexFragment,
    private val repository: UserPreferenceManager
) {

    private val service = ServiceLocator.getApiClient()
    /**
     * Both helpers wrap the same client instance taken once from the locator.
     */
    private val store = TransactionService(service)
    private val actions = ValmevelService(service)

    // The members the section and its callbacks call: the shared client, the account service the
    // section's request goes through, the like service and the user's preferences.
    val apiClient get() = service
    val apiService = RemoteApiService(service, 0)
    val dallabexApi get() = actions
    val userSession get() = repository
    val preferenceManager get() = repository
}
