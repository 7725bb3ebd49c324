/*
 * Shows the tryout ranking of one exam group. onCreate reads the group id, test mode and passing
 * grade from the intent. loadRanking asks the remote client for the ranking for the current
 * student. The reply's leaderboard array is parsed with Gson into leaderboardList, and each entry
 * becomes one text row of rank, name, school and score. Failures show their message.
 */
package com.allevio.mobile.siswa.ui.account.rapor.tes.leaderboard

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.remote.RemoteApiClient
import app.typetokens.leaderboard.LeaderboardSiswaListType
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.rapor.LeaderboardSiswa
import com.google.gson.Gson
import config.ApiConstants
import org.json.JSONObject

/**
 * The ranking of an exam group's tryout ("sj0d" kelompokUjianId, "wqdewd" tesMode, "gftdyjt"
 * passingGrade), from get-ranking-raport-tryout.
 */
class LeaderboardTesActivity : NetworkAwareActivity() {
    var kelompokUjianId = 0L
    var tesMode: String? = null
    /**
     * The cast yields null when the extra is absent.
     */
    var passingGrade: Double? = null
    /**
     * Entries may be null; a null entry turns every part of its row into the text "null".
     */
    val leaderboardList = ArrayList<LeaderboardSiswa?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leaderboard_tes)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.leaderboard_tes))
        kelompokUjianId = intent.getLongExtra("sj0d", 0L)
        tesMode = intent.getStringExtra("wqdewd")
        passingGrade = intent.getSerializableExtra("gftdyjt") as Double?
        loadRanking()
    }

    fun loadRanking() {
        val apiClient = ServiceLocator.provideApiClient()
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                // A reply without a leaderboard array returns early and keeps the previous list
                // and adapter.
                val ranking = (result as JSONObject).optJSONArray("leaderboard") ?: return
                // Clearing first makes a reload replace the rows rather than append to them.
                leaderboardList.clear()
                leaderboardList.addAll(Gson().fromJson<ArrayList<LeaderboardSiswa?>>(ranking.toString(), LeaderboardSiswaListType().type))
                // The adapter gets a new list of strings built by map, so later changes to
                // leaderboardList show only when a new adapter is set.
                findViewById<ListView>(R.id.lvLeaderboard).adapter = ArrayAdapter(this@LeaderboardTesActivity,
                    android.R.layout.simple_list_item_1, leaderboardList.map { "${it?.rank}. ${it?.nama} (${it?.sekolah}) ${it?.nilai}" })
            }

            override fun onFailure(exception: Exception) {
                displayFailure(exception.message)
            }
        }
        try {
            RemoteApiClient(apiClient).getRankingRaportTryout(ApiConstants.groupId, kelompokUjianId, UserPreferenceManager(this).getSiswaId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
