package com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatlatihan.filter

import app.clicks4.ClickHandler2
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.FilterAdapter
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.melrabex.Kelas
import com.allevio.mobile.siswa.ui.account.rapor.belajar.RiwayatFilter
import filter.FilterItem
import interfaces.FilterListener

/**
 * Picks the subjects of the practice history ("filter" extra in and out; "listKelas" the level's
 * classes). [selectedFilter] holds the picks; its apply button, app.clicks4.ClickHandler2(5),
 * hands [filter] back (the first subject when none is picked).
 */
class RiwayatLatihanFilterActivity : NetworkAwareActivity(), FilterListener {
    var filter: RiwayatFilter? = null
    var selectedFilter: RiwayatFilter? = null
    var kelasList: ArrayList<Kelas>? = null
    var adapter: FilterAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_riwayat_latihan_filter)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.filter_riwayat_latihan))
        filter = intent.getParcelableExtra("filter") ?: RiwayatFilter()
        @Suppress("UNCHECKED_CAST")
        kelasList = intent.getSerializableExtra("listKelas") as ArrayList<Kelas>?
        selectedFilter = RiwayatFilter(ArrayList(filter!!.items.filter { it.isSelected }))
        @Suppress("UNCHECKED_CAST")
        adapter = FilterAdapter(this, this, filter!!.items, selectedFilter!!.items as MutableList<FilterItem>, true)
        findViewById<RecyclerView>(R.id.rvMapel).apply {
            layoutManager = LinearLayoutManager(this@RiwayatLatihanFilterActivity)
            adapter = this@RiwayatLatihanFilterActivity.adapter
        }
        findViewById<android.view.View>(R.id.btnTerapkan).setOnClickListener(ClickHandler2(this, 5))
    }

    /** A subject's flag follows whether it is among the picks. */
    override fun onFilterSelected() {
        for (item in filter!!.items) item.isSelected = selectedFilter!!.items.any { it.id == item.id }
    }
}
