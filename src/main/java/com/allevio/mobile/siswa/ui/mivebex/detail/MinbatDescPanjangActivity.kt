/*
 * Shows long descriptions with one entry preselected. onCreate sets MiveBexAdapter's items,
 * context and selected position from the intent before attaching the adapter to the RecyclerView.
 */
package com.allevio.mobile.siswa.ui.mivebex.detail

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.HasilMiveBex
import minat.pintar.MiveBexAdapter

/**
 * The long descriptions of a Minat Pintar result's types (extras "tipeMinat" the title,
 * "dataMinat" the HasilMiveBex list, "indexMinat" the one opened), through minat.pintar.MiveBexAdapter.
 */
class MinbatDescPanjangActivity : NetworkAwareActivity() {
    val adapter = MiveBexAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_minbat_desc_panjang)
        enableToolbarBackButton()
        setToolbarTitle(intent.getStringExtra("tipeMinat"))
        @Suppress("UNCHECKED_CAST")
        adapter.items = (intent.getSerializableExtra("dataMinat") as List<HasilMiveBex>?).orEmpty()
        adapter.context = this
        // When indexMinat is absent, this defaults to 0, the first entry.
        adapter.selectedPosition = intent.getIntExtra("indexMinat", 0)
        findViewById<RecyclerView>(R.id.rvMinat).apply {
            layoutManager = LinearLayoutManager(this@MinbatDescPanjangActivity)
            // The name is qualified because inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@MinbatDescPanjangActivity.adapter
        }
    }
}
