package app.home

import app.api.ApiClient
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import remote.api.ApiCaller

class SaranJurusanPresenter(val view: RekomendasiJurusanFragment, val preferences: UserPreferenceManager?) {

    val apiClient: ApiClient

    val apiService: ApiCaller

    init {
        this.apiClient = ServiceLocator.getApiClient()
        // Construction only wires the client. No request is sent here.
        this.apiService = ApiCaller(apiClient)
    }
}
