package com.allevio.mobile.siswa.ui.dratero.lihatsemuakampus

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Kampus
import com.allevio.mobile.siswa.ui.dratero.TextRowsAdapter
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.loadRows
import com.allevio.mobile.siswa.ui.dratero.signedInUserId
import config.ApiConstants
import kampus.KampusSortMode

/** Every campus of one Kampus Pintar section ("lihat_semua_key", a KampusSortMode); a row opens the campus. */
class LihatSemuaKampusActivity : NetworkAwareActivity() {
    val kampus = ArrayList<Kampus>()
    val adapter = TextRowsAdapter { DetailKampusActivity.Launcher.start(this, kampus[it].universityid ?: kampus[it].universityId ?: "0", "Lihat Semua") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dratero_list)
        enableToolbarBackButton()
        val list = findViewById<RecyclerView>(R.id.rvDrateRoList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        when (intent.getParcelableExtra<KampusSortMode>("lihat_semua_key")) {
            KampusSortMode.FOLLOW -> {
                setToolbarTitle(getString(R.string.kampus_followed_title))
                loadRows(Kampus::class.java, { ApiRequests(it).getFollowedKampus(ApiConstants.GROUP_ID, signedInUserId) }) { rows ->
                    kampus.addAll(rows)
                    adapter.show(rows.map { it.name to it.address })
                }
            }
            null -> setToolbarTitle(getString(R.string.kampus_pintar_title))
        }
    }
}
