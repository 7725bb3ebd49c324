/*
 * Turns a successful JSON array response into a list of leaderboard users and passes it to the
 * presenter's view. On failure it only logs, and the view is not told.
 */
package com.allevio.mobile.siswa.ui.gardevan.leaderboard

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.UserLeaderboard
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import org.json.JSONArray

class LeaderboardListCallback(val presenter: LeaderboardPresenter) : JsonCallback() {

    override fun onSuccess(result: Any?) {
        val json = result as JSONArray
        AppLogger.instance.i("onSuccess: $json")
        // The TypeToken carries the full ArrayList<UserLeaderboard> type to Gson, so each element
        // is parsed as a UserLeaderboard.
        val users = Gson().fromJson<ArrayList<UserLeaderboard>>(
            json.toString(),
            object : TypeToken<ArrayList<UserLeaderboard>>() {}.type
        )
        presenter.view.showLeaderboard(users)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.instance.error(exception, "onFailure")
    }
}
