/*
 * Lists the campuses recommended for the signed-in user as two-line text rows. loadRows fetches
 * Kampus rows, stores them in kampus and hands each name and address pair to TextRowsAdapter. A
 * row tap looks up the Kampus at the tapped index and starts DetailKampusActivity with
 * "Rekomendasi" as the source.
 */
package com.allevio.mobile.siswa.ui.dratero.rekomendasikampus

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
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

/** The campuses recommended for the student; a row opens the campus. The dispatchers close [dialog]. */
class RekomendasiKampusActivity : NetworkAwareActivity() {
    var dialog: AlertDialog? = null
    /**
     * Kept in the same order as the rows on screen, so a tap index maps to its campus.
     */
    val kampus = ArrayList<Kampus>()
    /**
     * universityid is tried first, then universityId, and "0" is used when both are null.
     */
    val adapter = TextRowsAdapter { DetailKampusActivity.Launcher.start(this, kampus[it].universityid ?: kampus[it].universityId ?: "0", "Rekomendasi") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dratero_list)
        setToolbarTitle("Rekomendasi Kampus")
        enableToolbarBackButton()
        val list = findViewById<RecyclerView>(R.id.rvDrateRoList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The request is sent for the signed-in user, with null as its last argument.
        loadRows(Kampus::class.java, { ApiRequests(it).getRecommendedUniversitiesWithAds(signedInUserId, 0, 20, null) }) { rows ->
            kampus.addAll(rows)
            adapter.show(rows.map { it.name to it.address })
        }
    }

    companion object {
        const val REQUEST_CODE = 127
    }
}
