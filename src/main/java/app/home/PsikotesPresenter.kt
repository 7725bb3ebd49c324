/*
 * Requests the university news list for the dashboard on construction. The response goes to
 * PelnoLiaCallback, which receives this presenter.
 */
package app.home

import app.api.RemoteApiService
import app.di.ServiceLocator
import app.ui.UserPreferenceManager

class PsikotesPresenter (mView: PelnoLiaFragment, userPreference: UserPreferenceManager) {

    val view: PelnoLiaFragment = mView
    
    init {
        val taskCallbacks = ServiceLocator.defaultApiClient()
        val apiService = RemoteApiService(taskCallbacks, 1)
        
        // Set before the request so its response reaches PelnoLiaCallback.
        taskCallbacks.callback = PelnoLiaCallback(this)
        
        try {
            apiService.listBeritaUnivDashboard(
                1,
                4
            )
        } catch (e: Exception) {
            // A failure to send is printed, and the presenter is still constructed.
            e.printStackTrace()
        }
    }

}
