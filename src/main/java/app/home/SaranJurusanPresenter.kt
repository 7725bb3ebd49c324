package app.home

import app.api.ApiClient
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import remote.api.ApiCaller

class SaranJurusanPresenter(val view: RekomendasiJurusanFragment, val preferences: UserPreferenceManager?) {

    val apiClient: ApiClient

    val apiService: ApiCaller

    // The names the section uses for the client, the request service and the preferences.
    val responseHandler get() = apiClient
    val dataManager get() = apiService
    val userPreferenceManager get() = preferences!!

    init {
        this.apiClient = ServiceLocator.getApiClient()
        // Construction only wires the client. No request is sent here.
        this.apiService = ApiCaller(apiClient)
    }
}
