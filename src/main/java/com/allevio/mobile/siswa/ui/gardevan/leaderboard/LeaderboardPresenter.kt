/*
 * Gives the leaderboard screen its view, a preference manager and a request service built on the
 * client from ServiceLocator. The callbacks reach the screen through its view field.
 */
package com.allevio.mobile.siswa.ui.gardevan.leaderboard

import android.content.Context
import app.api.ApiRequests
import com.allevio.mobile.siswa.data.model.UserLeaderboard
import app.di.ServiceLocator
import app.ui.UserPreferenceManager

class LeaderboardPresenter(context: Context, val view: LeaderboardView) {

    val api = UserPreferenceManager(context)
    val client = ServiceLocator.getClient()
    val service = ApiRequests(client)

    interface LeaderboardView {
        fun showLeaderboard(users: ArrayList<UserLeaderboard>)
        fun showUserLeaderboard(user: UserLeaderboard)
    }
}
