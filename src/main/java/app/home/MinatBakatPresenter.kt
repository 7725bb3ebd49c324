/*
 * Fetches a limited list of popular tryouts for the student's school level as soon as it is
 * constructed. It installs TesListCallback on the shared API client before sending, so the
 * response goes back to this presenter.
 */
package app.home

import config.ApiConstants
import app.di.ServiceLocator
import app.remote.RemoteApiClient
import app.ui.UserPreferenceManager

class MinatBakatPresenter (mView: TesPintarFragment, userPreference: UserPreferenceManager) {

    val view: TesPintarFragment = mView
    
    init {
        val callback = ServiceLocator.apiClient()
        val apiService = RemoteApiClient(callback)
        
        callback.callback = TesListCallback(this)
        
        try {
            // Only the exact value "SMP" selects SMP; any other value, including null, maps to
            // "SMA".
            val jenjang = if (userPreference.getJenjang().equals("SMP")) "SMP" else "SMA"
            apiService.listTryoutPopulerFilterLimited(
                ApiConstants.appId,
                jenjang,
                userPreference.getSiswaId()!!
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
