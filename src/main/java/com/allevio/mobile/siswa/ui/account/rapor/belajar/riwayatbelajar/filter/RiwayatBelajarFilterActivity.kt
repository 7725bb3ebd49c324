package com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatbelajar.filter

import app.clicks4.DispatchingClickListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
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
 * Picks the class of the learning history ("filter" extra in and out, "listKelas" the level's
 * classes): [filterAdapter] the classes matching [query], [itemAdapter] the picked one; [selection]
 * holds the picks (items), those shown as picked (selectedItems) and those the screen opened with
 * (defaultItems). Its reset button is app.clicks4.DispatchingClickListener(5); apply hands the
 * classes back with the pick flagged.
 */
class RiwayatBelajarFilterActivity : NetworkAwareActivity(), FilterListener {
    var query = ""
    var selection: RiwayatFilter? = null
    var listKelas: ArrayList<Kelas>? = null
    var filterAdapter: FilterAdapter? = null
    var itemAdapter: FilterAdapter? = null
    var options = ArrayList<CustomFilter>()
    val shown = ArrayList<CustomFilter>()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_riwayat_belajar_filter)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.filter_riwayat_belajar))
        listKelas = intent.getSerializableExtra("listKelas") as ArrayList<Kelas>?
        val filter = intent.getParcelableExtra("filter") ?: RiwayatFilter()
        options = filter.items
        val picked = options.filter { it.isSelected }
        selection = RiwayatFilter(ArrayList(picked), ArrayList(picked), ArrayList(picked))
        shown.addAll(options)
        filterAdapter = FilterAdapter(this, this, shown, selection!!.items as MutableList<FilterItem>, false)
        itemAdapter = FilterAdapter(this, this, selection!!.selectedItems, selection!!.items as MutableList<FilterItem>, true)
        findViewById<RecyclerView>(R.id.rvKelas).apply {
            layoutManager = LinearLayoutManager(this@RiwayatBelajarFilterActivity)
            adapter = filterAdapter
        }
        findViewById<RecyclerView>(R.id.rvTerpilih).apply {
            layoutManager = LinearLayoutManager(this@RiwayatBelajarFilterActivity, RecyclerView.HORIZONTAL, false)
            adapter = itemAdapter
        }
        findViewById<EditText>(R.id.etCari).doAfterTextChanged { query = it.toString(); onFilterSelected() }
        findViewById<android.view.View>(R.id.btnReset).setOnClickListener(DispatchingClickListener(this, 5))
        findViewById<android.view.View>(R.id.btnTerapkan).setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("filter", RiwayatFilter(options)))
            finish()
        }
    }

    /** The classes follow [query] and each class's flag follows whether it is picked. */
    override fun onFilterSelected() {
        val s = selection!!
        for (item in options) item.isSelected = s.items.any { it.id == item.id }
        s.selectedItems.clear()
        s.selectedItems.addAll(s.items)
        shown.clear()
        shown.addAll(options.filter { it.nama.contains(query, true) })
        filterAdapter!!.notifyDataSetChanged()
        itemAdapter!!.notifyDataSetChanged()
    }
}
