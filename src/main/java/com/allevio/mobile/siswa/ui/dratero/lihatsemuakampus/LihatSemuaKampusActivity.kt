/*
 * Lists the campuses of one section, chosen by a KampusSortMode extra. The activity acts as the
 * adapter's item listener. onCreate builds KampusAdapter over the kampus list, and then the mode
 * decides the toolbar title and whether a load runs. For FOLLOW, loadRows fetches the signed-in
 * user's followed campuses and appends them. A missing mode only sets the general title and leaves
 * the list empty.
 */
package com.allevio.mobile.siswa.ui.dratero.lihatsemuakampus

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Kampus
import com.allevio.mobile.siswa.ui.dratero.KampusAdapter
import com.allevio.mobile.siswa.ui.dratero.loadRows
import com.allevio.mobile.siswa.ui.dratero.signedInUserId
import config.ApiConstants
import kampus.KampusSortMode

/**
 * Every campus of one Kampus Pintar section ("lihat_semua_key", a KampusSortMode) as KampusAdapter's cards: a card
 * opens the campus (app.quasafen.ViewClickListener 8), its follow button follows or unfollows it.
 */
class LihatSemuaKampusActivity : NetworkAwareActivity(), KampusAdapter.KampusItemListener {
    val kampus = ArrayList<Kampus>()
    /**
     * lateinit: it is assigned in onCreate before anything uses it.
     */
    lateinit var adapter: KampusAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dratero_list)
        enableToolbarBackButton()
        val list = findViewById<RecyclerView>(R.id.rvDrateRoList)
        // The activity is passed in two roles here, one of them the KampusItemListener it
        // implements. The signed-in id is passed as a string.
        adapter = KampusAdapter(application, kampus, this, this, signedInUserId.toString())
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // getParcelableExtra returns null when the extra is absent, which leads to the null
        // branch.
        when (intent.getParcelableExtra<KampusSortMode>("lihat_semua_key")) {
            KampusSortMode.FOLLOW -> {
                setToolbarTitle(getString(R.string.kampus_followed_title))
                loadRows(Kampus::class.java, { ApiRequests(it).getFollowedKampus(ApiConstants.GROUP_ID, signedInUserId) }) { rows ->
                    kampus.addAll(rows)
                    adapter.notifyDataSetChanged()
                }
            }
            null -> setToolbarTitle(getString(R.string.kampus_pintar_title))
        }
    }

    override fun onFollowKampus(kampus: Kampus) {
    }

    override fun onLoginRequired() {
    }
}
