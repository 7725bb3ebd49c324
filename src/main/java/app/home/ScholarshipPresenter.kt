package app.home

import app.api.ApiClient
import app.api2.ServiceApi
import app.di.ServiceLocator
import app.remote.api2.RemoteServiceClient
import callback.JsonCallback
import config.ApiConstants
import app.ui.UserPreferenceManager

/** The home scholarship section's data: HomeScholarshipFragment asks [repository] for the published scholarships on every resume; its bookmark toggles through [toggleFavorite]. */
class ScholarshipPresenter(val view: HomeScholarshipFragment, val userPreferenceManager: UserPreferenceManager) {
    val interactor: ApiClient = ServiceLocator.apiClient()
    val repository = ServiceApi(interactor)

    /** The bookmark toggle (change-favorit) on a client of its own, so the list's callback stays. */
    fun toggleFavorite(sollatixId: Long) {
        val client = ServiceLocator.createApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {}
            override fun onFailure(exception: Exception) = view.displayFailure(exception.message)
        }
        try {
            RemoteServiceClient(client).changeSollatixFavorite(ApiConstants.GROUP_ID, userPreferenceManager.getUserId(), sollatixId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
