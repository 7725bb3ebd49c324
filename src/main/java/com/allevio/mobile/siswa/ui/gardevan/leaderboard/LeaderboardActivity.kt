/*
 * Shows the ranking of the session in "ap_live_id". onCreate sets LeaderboardListCallback on the
 * presenter's client, then asks for entries 0 to 100. showLeaderboard builds a new adapter for
 * each list it receives. The user's own rank and row taps are accepted but do nothing.
 */
package com.allevio.mobile.siswa.ui.gardevan.leaderboard

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import binding.ActivityLeaderboardBinding
import com.allevio.mobile.siswa.data.model.UserLeaderboard
import logging.AppLogger

/** The ranking of an AP Live session ("ap_live_id"), loaded through LeaderboardPresenter's client. */
class LeaderboardActivity : AppCompatActivity(), LeaderboardPresenter.LeaderboardView,
    LeaderboardAdapter.OnItemClickListener {

    lateinit var binding: ActivityLeaderboardBinding
    lateinit var presenter: LeaderboardPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeaderboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvLeaderboard.layoutManager = LinearLayoutManager(this)
        presenter = LeaderboardPresenter(this, this)
        // The callback must be set before the request, because the client reports to its current
        // callback.
        presenter.client.callback = LeaderboardListCallback(presenter)
        try {
            // A missing id becomes 0. If the request throws, the error is logged and the list
            // stays empty.
            presenter.service.getGardevanLeaderboard(intent.getLongExtra("ap_live_id", 0), 0, 100)
        } catch (e: Exception) {
            AppLogger.instance.error(e, "getGardevanLeaderboard")
        }
    }

    override fun showLeaderboard(users: ArrayList<UserLeaderboard>) {
        binding.rvLeaderboard.adapter = LeaderboardAdapter(this, users, this)
    }

    override fun showUserLeaderboard(user: UserLeaderboard) {}

    override fun onItemClick(user: UserLeaderboard?) {}
}
