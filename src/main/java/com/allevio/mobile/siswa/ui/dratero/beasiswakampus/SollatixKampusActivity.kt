package com.allevio.mobile.siswa.ui.dratero.beasiswakampus

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.SollatixKampus
import scholarship.ScholarshipAdapter

/**
 * Plainest form of a campus's scholarship screen (DetailKampusActivity's "Info Sollatix" menu,
 * app.click3.ClickListener 6): the campus ("kampus_key", a Long) and the title. No command in the
 * code lists one campus's scholarships, so its list (scholarship.ScholarshipAdapter) stays empty.
 */
class SollatixKampusActivity : NetworkAwareActivity() {
    var kampusId = 0L
    val kampuses = ArrayList<SollatixKampus>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sollatix_kampus)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.info_sollatix_kampus))
        kampusId = intent.getLongExtra("kampus_key", 0L)
        findViewById<RecyclerView>(R.id.rvSollatixKampus).apply {
            layoutManager = LinearLayoutManager(this@SollatixKampusActivity)
            adapter = ScholarshipAdapter(this@SollatixKampusActivity, kampuses)
        }
    }
}
