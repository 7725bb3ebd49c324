/*
 * Gives the watch-video screen its view, a preference manager and three service wrappers, all
 * built on the client from ServiceLocator. loadUserInfo requests the user's device information and
 * sends non-empty replies to the view. The package's callback classes reach the view through the
 * public view field.
 */
package com.allevio.mobile.siswa.ui.gardevan.watchvideo

import android.content.Context
import app.api2.ServiceApi
import app.base.MvpView
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.UserLeaderboard
import config.ApiConstants
import app.di.ServiceLocator
import logging.AppLogger
import org.json.JSONObject
import app.ui.UserPreferenceManager
import app.remote.api2.RemoteServiceClient
import app.api.service.ApiService

class WatchVideoPresenter(context: Context, val view: WatchVideoView) {

    val api = UserPreferenceManager(context)
    val client = ServiceLocator.getClient()
    val service = ServiceApi(client)
    val chatService = RemoteServiceClient(client)
    val videoService = ApiService(client)

    fun loadUserInfo(userId: Long) {
        // The callback is set on client before the request is sent, because service was built
        // around that same client.
        client.callback = object : ApiCallback() {
            override fun onSuccess(response: Any?) {
                val json = response as JSONObject
                AppLogger.instance.i("onSuccess: $json")
                // An empty object is dropped, so the view is only called when the reply has at
                // least one key.
                if (json.length() != 0) {
                    view.showUserInfo(json)
                }
            }

            override fun onFailure(e: Exception) {
                AppLogger.instance.error(e, "onFailure")
            }
        }
        // Only exceptions thrown while sending the request land here; they are printed and the
        // view is not told.
        try {
            service.getUserDevice(ApiConstants.accessToken, userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface WatchVideoView : MvpView {
        fun onChatAvailable()
        fun onChatUnavailable()
        fun showInfo(json: JSONObject?)
        fun showUserInfo(json: JSONObject?)
        fun showUserLeaderboard(user: UserLeaderboard)
    }
}
