/*
 * Parses a single JSON object response into one UserLeaderboard and hands it to the presenter's
 * view. On failure it only logs.
 */
package com.allevio.mobile.siswa.ui.gardevan.leaderboard

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.UserLeaderboard
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONObject

class LeaderboardUserCallback(val presenter: LeaderboardPresenter) : ApiCallback() {

    override fun onSuccess(result: Any?) {
        // The result must be a JSONObject; any other type, null included, makes this cast throw.
        val json = result as JSONObject
        AppLogger.instance.i("onSuccess: $json")
        val user = Gson().fromJson(json.toString(), UserLeaderboard::class.java)
        presenter.view.showUserLeaderboard(user)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.instance.error(exception, "onFailure")
    }
}
