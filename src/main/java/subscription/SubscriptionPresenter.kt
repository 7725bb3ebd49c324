/*
 * Requests a community subscription status for the current user and passes the boolean result to
 * its view. requestSubscriptionStatus first installs a callback on the API client, then makes the
 * request through RemoteApiClient, which wraps that client. The callback logs failures and reads
 * the status from the JSON reply.
 */
package subscription

import android.content.Context
import app.remote.RemoteApiClient
import app.ui.UserPreferenceManager
import app.di.ServiceLocator
import logging.AppLogger
import callback.ApiCallback
import org.json.JSONException
import org.json.JSONObject

class SubscriptionPresenter(context: Context, val view: SubscriptionView) {
    val sessionStore = UserPreferenceManager(context)
    val apiClient = ServiceLocator.provideApiClient()
    val subscriptionRepository: RemoteApiClient = RemoteApiClient(apiClient)

    fun requestSubscriptionStatus(komunitasId: Long) {
        // The callback has to be in place before the request below runs, since the reply is
        // delivered through it.
        apiClient.callback = object : ApiCallback() {
            override fun onFailure(e: Exception) {
                AppLogger.logger.error(e, "onFailure")
            }

            override fun onSuccess(response: Any) {
                // The cast throws ClassCastException for a response that is not a JSONObject; only
                // JSONException is caught below.
                response as JSONObject

                AppLogger.logger.debug("onSuccess: $response")
                try {
                    // A missing or non-boolean key throws JSONException, which is printed and
                    // leaves the view unchanged.
                    val isSubscribe = response.getBoolean("subscribeStatusAter")
                    view.showSubscribeStatus(isSubscribe)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        try {
            // A null user id throws before the request; the exception is caught here, so nothing
            // is sent and the view is not updated.
            subscriptionRepository.subscribeUnsubscribeKomunitas(komunitasId, sessionStore.getUserId()!!.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Implemented by the screen that displays the status.
     */
    interface SubscriptionView {
        fun showSubscribeStatus(isSubscribe: Boolean)
    }
}
