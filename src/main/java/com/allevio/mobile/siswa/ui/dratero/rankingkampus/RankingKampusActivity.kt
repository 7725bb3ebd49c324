/*
 * Shows one campus's ranking entries in a RecyclerView. The adapter is given a context and an
 * empty list before it is attached. loadRows fetches RankingKampus rows for the parsed university
 * id, and the callback appends them to that list before a full redraw.
 */
package com.allevio.mobile.siswa.ui.dratero.rankingkampus

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.ranking.RankingAdapter
import app.remote.api2.RemoteServiceClient
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.RankingKampus
import com.allevio.mobile.siswa.ui.dratero.loadRows
import config.ApiConstants

/** The rankings of the campus "university_key". */
class RankingKampusActivity : NetworkAwareActivity() {
    val adapter = RankingAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dratero_list)
        setToolbarTitle("Ranking Kampus")
        enableToolbarBackButton()
        adapter.context = this
        // Must be set before the load callback runs, because the callback appends to this list.
        adapter.rankings = ArrayList()
        val list = findViewById<RecyclerView>(R.id.rvDrateRoList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The id arrives as text. Missing or non-numeric text gives 0; for example "12a" becomes
        // 0.
        val universityId = intent.getStringExtra("university_key")?.toLongOrNull() ?: 0L
        loadRows(RankingKampus::class.java, { RemoteServiceClient(it).getUniversityRankingList(ApiConstants.GROUP_ID, universityId) }) {
            adapter.rankings.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }
}
