/*
 * Shows a university's registration paths in a RecyclerView, with a message when there are none.
 * onCreate reads the id and name as strings and uses the name as the toolbar title. It then
 * attaches a lazily built adapter over zenteTecList. loadRows fetches ZenteTec rows, and the
 * callback appends them, redraws and shows the empty text only when no rows came back.
 */
package com.allevio.mobile.siswa.ui.dratero.zentetec

import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.ZenteTec
import com.allevio.mobile.siswa.ui.dratero.loadRows
import config.ApiConstants
import kampus.pendaftaran.ZenteTecAdapter

/**
 * The registration paths of one campus (extras university_key, university_name), as
 * kampus.pendaftaran.ZenteTecAdapter's cards; their open and share taps wait for
 * app.community.ActionClickListener and app.listener.CaseClickListener 8.
 */
class ZenteTecActivity : NetworkAwareActivity() {
    /**
     * An empty string when the extra is missing, which is later sent as id 0.
     */
    var universityId = ""
    var universityName = ""
    val zenteTecList = ArrayList<ZenteTec?>()
    /**
     * Lazy, so it is built in onCreate with the activity as its context.
     */
    val adapter by lazy { ZenteTecAdapter(this, zenteTecList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dratero_list)
        universityId = intent.getStringExtra("university_key") ?: ""
        universityName = intent.getStringExtra("university_name") ?: ""
        setToolbarTitle(universityName)
        enableToolbarBackButton()
        val list = findViewById<RecyclerView>(R.id.rvDrateRoList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // toLongOrNull covers ids that are not numbers: "" and "x1" both send 0.
        loadRows(ZenteTec::class.java, { ApiRequests(it).getJalurPendaftaran(ApiConstants.GROUP_ID, universityId.toLongOrNull() ?: 0L) }) { rows ->
            zenteTecList.addAll(rows)
            adapter.notifyDataSetChanged()
            // A campus with no paths says so.
            findViewById<TextView>(R.id.tvDrateRoListKosong).apply { setText(R.string.jalur_pendaftaran_kosong) }.isVisible = rows.isEmpty()
        }
    }
}
