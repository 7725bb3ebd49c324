package com.allevio.mobile.siswa.ui.searchfilter

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.FilterAdapter
import app.base.NetworkAwareActivity
import app.filter.FilterListAdapter
import app.filter.SelectedFilters
import com.allevio.mobile.siswa.R
import filter.FilterItem
import filter.VelteVikFilterManager
import interfaces.FilterListener

/**
 * "See all" of a filter: every choice of the list passed under "filter" (SelectedFilters) with a
 * checkbox, the chosen ones as chips above. Apply returns the whole list, flags set, under
 * "filter" with RESULT_OK and echoes the request-code extra. Toggling a row goes through
 * `app.click3.DiscussionClickHandler` (filters, selectedFilters, selectedAdapter, filterAdapter).
 */
class FilterSemuaActivity : NetworkAwareActivity(), FilterListener {
    var filters: MutableList<FilterItem>? = null
    var selectedFilters: MutableList<FilterItem>? = null
    var filterAdapter: FilterListAdapter? = null
    var selectedAdapter: RecyclerView.Adapter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter_semua)
        // Back answers RESULT_CANCELED with no filter.
        setResult(RESULT_CANCELED, Intent())
        @Suppress("DEPRECATION")
        val passed = intent.getParcelableExtra<SelectedFilters>("filter")
        filters = passed?.items?.filterNotNull()?.toMutableList() ?: ArrayList()
        selectedFilters = filters!!.filter { it.isSelected }.toMutableList()

        filterAdapter = FilterListAdapter(filters!!)
        findViewById<RecyclerView>(R.id.rvFilter).apply {
            layoutManager = LinearLayoutManager(this@FilterSemuaActivity)
            adapter = filterAdapter
        }
        selectedAdapter = FilterAdapter(this, this, selectedFilters!!, selectedFilters!!, true)
        findViewById<RecyclerView>(R.id.rvSelected).apply {
            layoutManager = LinearLayoutManager(this@FilterSemuaActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = selectedAdapter
        }
        findViewById<android.view.View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<Button>(R.id.btnTerapkan).setOnClickListener { apply() }
    }

    /** A chip tapped off: its choice is cleared in the full list too. */
    override fun onFilterSelected() {
        filters!!.forEach { item -> item.isSelected = selectedFilters!!.any { it.id == item.id } }
        filterAdapter!!.notifyDataSetChanged()
    }

    private fun apply() {
        val key = "com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.RequestCodeKey"
        val data = Intent().putExtra("filter", SelectedFilters(filters))
            // VelteVikFilterActivity's launcher reads every city, the chosen ones marked, as its filter under its own key.
            .putExtra("com.allevio.mobile.siswa.ui.veltevik.filter.Filter", VelteVikFilterManager(filters!!))
        if (intent.hasExtra(key)) data.putExtra(key, intent.getIntExtra(key, -1))
        setResult(RESULT_OK, data)
        finish()
    }
}
