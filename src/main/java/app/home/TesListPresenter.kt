/*
 * Creates its API client and an ApiRequests while being constructed, then calls
 * getActiveRuangPintarList with 0, 5 and the current time in milliseconds. Request errors are
 * printed, not rethrown.
 */
package app.home

import app.api.ApiClient
import app.api.ApiRequests
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import java.util.Date

class TesListPresenter(val view: RuangPintarFragment, val preferences: UserPreferenceManager?) {

    val apiClient: ApiClient

    val apiService: ApiRequests

    init {
        this.apiClient = ServiceLocator.getApiClient()
        this.apiService = ApiRequests(apiClient)
        // The callback is set before the request so the response reaches MapelResultCallback.
        apiClient.callback = MapelResultCallback(this)

        try {
            apiService.getActiveRuangPintarList(0, 5, Date().time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
