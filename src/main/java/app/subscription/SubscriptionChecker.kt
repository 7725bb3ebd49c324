/*
 * Sends one subscription-voucher request and reports the outcome to a SubscriptionCheckListener.
 * checkSubscription shows a progress dialog, sets a callback on the ApiClient from ServiceLocator,
 * then calls generateSubscribeVoucherTransaction with the stored user id and the given id. The
 * callback closes the dialog and passes the response to onSubscriptionLoaded when actionStatus is
 * true; otherwise it shows actionMessage as a failure.
 */
package app.subscription

import android.content.Context
import callback.ApiCallback
import app.api.ApiClient
import app.di.ServiceLocator
import config.ApiConstants
import app.api.service.ApiService
import app.base.MvpView
import app.ui.UserPreferenceManager
import org.json.JSONException
import org.json.JSONObject

class SubscriptionChecker(context: Context, subscriptionCheckListener: SubscriptionCheckListener) {
    private val request: ApiClient
    private val view: SubscriptionCheckListener
    private val userSession: UserPreferenceManager

    interface SubscriptionCheckListener : MvpView {
        fun onSubscriptionLoaded(response: JSONObject?)
    }

    init {
        request = ServiceLocator.apiClient()
        userSession = UserPreferenceManager(context)
        view = subscriptionCheckListener
    }

    fun checkSubscription(id: Long) {
        view.showProgressDialog()
        val client: ApiClient = request
        // The callback is assigned before the request is sent, and it replaces any callback set
        // earlier on this client object.
        client.callback = object : ApiCallback() {
            @Override
            override fun onFailure(exc: Exception) {
                exc.printStackTrace()
                view.dismissProgressDialog()
            }

            @Override
            override fun onSuccess(`object`: Any?) {
                val response: JSONObject = `object` as JSONObject
                view.dismissProgressDialog()
                try {
                    // A missing or non-boolean actionStatus throws JSONException, which is only
                    // printed, so no listener method is called after the dialog closes.
                    val status: Boolean = response.getBoolean("actionStatus")
                    try {
                        if (status) {
                            view.onSubscriptionLoaded(response)
                        } else {
                            view.displayFailure(response.getString("actionMessage"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        // If the call throws, the dialog is closed and the exception text is shown as a failure,
        // so the dialog does not stay open.
        try {
            ApiService(client).generateSubscribeVoucherTransaction(
                ApiConstants.TOKEN,
                userSession.userId,
                id
            )
        } catch (e: Exception) {
            e.printStackTrace()
            view.dismissProgressDialog()
            view.displayFailure(e.toString())
        }
    }
}
