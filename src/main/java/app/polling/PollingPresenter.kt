/*
 * Sends a poll choice to the server. pollingOptionChecked puts a PollingResultCallback on the
 * ApiClient, then submits user ID, content ID and option ID tagged "POLLING".
 */
package app.polling

import android.content.Context
import app.api.ApiClient
import app.api.ApiRequests
import config.ApiConstants
import app.di.ServiceLocator
import app.ui.UserPreferenceManager

class PollingPresenter(context: Context, view: PollingView) {
  private val service = UserPreferenceManager(context)
  private val cache: ApiClient = ServiceLocator.provideApiClient()
  private val useCase = ApiRequests(cache)

  fun pollingOptionChecked(gardevanKontenId: Long, pilihanId: Long) {
    // Set before the request so its result reaches this callback.
    cache.callback = PollingResultCallback()
    try {
      useCase.submitGardevanAnswer(ApiConstants.baseUrl, service.getUserId()!!, gardevanKontenId, pilihanId, "POLLING")
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  interface PollingView
}
