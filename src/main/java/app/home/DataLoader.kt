package app.home

import config.ApiConstants
import app.di.ServiceLocator
import app.remote.api2.RemoteServiceClient
import app.ui.UserPreferenceManager

/**
 * Loads the popular course lists into the given view as soon as it is created.
 */
class DataLoader(
	val view: SeltedorFragment,
	userPreferenceManager: UserPreferenceManager?
) {

	init {
		val apiClient = ServiceLocator.getApiClient()
		val remoteServiceClient = RemoteServiceClient(apiClient)
		// The callback is attached before the request starts, so the response reaches
		// DualListCallback. A failure to start is only printed.
		apiClient.callback = DualListCallback(this)
		try {
			remoteServiceClient.getPopularSeltedor(ApiConstants.ID, 0, 4)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
