/*
 * Parses a single JSON object response into a UserLeaderboard and passes it to the watch-video
 * view's showUserLeaderboard. On failure it only logs.
 */
package com.allevio.mobile.siswa.ui.gardevan.watchvideo

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.UserLeaderboard
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONObject

class WatchVideoUserCallback(val presenter: WatchVideoPresenter) : ApiCallback() {

    override fun onSuccess(result: Any?) {
        val json = result as JSONObject
        AppLogger.instance.i("onSuccess: $json")
        // Gson maps the object's fields onto UserLeaderboard through its class, so no type token
        // is needed.
        val user = Gson().fromJson(json.toString(), UserLeaderboard::class.java)
        presenter.view.showUserLeaderboard(user)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.instance.error(exception, "onFailure")
    }
}
