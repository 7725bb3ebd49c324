/*
 * Sends a subscription request for one campus through its own ApiClient, using the stored user id
 * or 0 when none is saved. subscribe installs the reply callback before the request, and the
 * reply's subscribeStatus goes to the view.
 */
package com.allevio.mobile.siswa.ui.dratero

import app.di.ServiceLocator
import android.content.Context
import callback.ApiCallback
import app.api.ApiClient
import org.json.JSONException
import org.json.JSONObject
import app.api2.ServiceApi
import logging.AppLogger

class KampusSubscribePresenter @JvmOverloads constructor(
    context: Context,
    val view: KampusSubscribeView
) {
    private val callbackHolder: ApiClient = ServiceLocator.createApiClient()
    private val repository: ServiceApi = ServiceApi(callbackHolder)

    private val userId = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        .getLong("userId", 0L)

    /**
     * A null id still replaces the callback but sends nothing; an id that is not a whole number
     * makes toLong throw NumberFormatException, which is only printed.
     */
    fun subscribe(idKampus: String?) {
        callbackHolder.callback = object : ApiCallback() {
            override fun onFailure(e: Exception) {
                e.printStackTrace()
            }

            override fun onSuccess(data: Any) {
                val response = data as JSONObject
                try {
                    AppLogger.logDebug("subscribe: %s", response)
                    // If subscribeStatus is missing or not a boolean, the error is printed and the
                    // view is not told.
                    val isSubscribe = response.getBoolean("subscribeStatus")
                    view.setSubscribed(isSubscribe)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        if (idKampus != null) {
            try {
                repository.toggleSubscription(userId, idKampus.toLong())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    interface KampusSubscribeView {
        fun setSubscribed(subscribed: Boolean)
    }
}
