/*
 * Lets the user choose category and location options and returns them to the caller. The incoming
 * SollatixFilterManager's kategori and lokasi are copied into FilterState's lists. The presenter
 * loads the available options and calls showCategoryFilters and showLocationFilters, and each
 * FilterAdapter is handed one of those lists itself, not a copy. Selections are reported through
 * onFilterSelected. apply copies the lists again into a new manager for the result.
 */
package com.allevio.mobile.siswa.ui.beasiswapintar.filter

import app.clicks4.ClickHandler2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.FilterAdapter
import app.base.NetworkAwareActivity
import app.sollatix.SollatixFilterManager
import app.sollatix.SollatixFilterPresenter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.Sollatix
import filter.FilterItem
import interfaces.FilterListener

/**
 * Beasiswa Pintar filter: one category (education level) and one location; "Terapkan" returns
 * them as the "filter" extra (SollatixFilterManager) with RESULT_OK. Called with the current
 * filter under "filter".
 */
class SollatixFilterActivity : NetworkAwareActivity(), SollatixFilterPresenter.SollatixView, FilterListener {

    /** The chosen options: category (primary) and location (secondary). */
    class FilterState(val primaryOptions: MutableList<FilterItem>, val secondaryOptions: MutableList<FilterItem>)

    lateinit var presenter: SollatixFilterPresenter
    lateinit var filterState: FilterState
    /**
     * Null until the presenter delivers the matching options.
     */
    var primaryAdapter: FilterAdapter? = null
    var secondaryAdapter: FilterAdapter? = null
    lateinit var btnReset: Button
    lateinit var btnTerapkan: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sollatix_filter)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.sollatix_filter))
        // Without a "filter" extra the screen starts from an empty manager.
        val manager = intent.getParcelableExtra<SollatixFilterManager>("filter") ?: SollatixFilterManager()
        // Copying keeps edits from touching the manager in the intent until apply builds a new
        // one.
        filterState = FilterState(ArrayList(manager.kategori), ArrayList(manager.lokasi))
        btnReset = findViewById(R.id.btnReset)
        btnTerapkan = findViewById(R.id.btnTerapkan)
        // Reset goes through the shared dispatcher with this activity and kind 12.
        btnReset.setOnClickListener(ClickHandler2(this, 12))
        btnTerapkan.setOnClickListener { apply() }
        // The presenter is built after the buttons are bound, so its answers can rely on them.
        presenter = SollatixFilterPresenter(this, this)
        presenter.loadFilterOptions()
    }

    /**
     * Gives the RecyclerView with this id a vertical layout and the adapter.
     */
    private fun list(id: Int, adapter: FilterAdapter) {
        val rv = findViewById<RecyclerView>(id)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
    }

    override fun showCategoryFilters(filters: ArrayList<CustomFilter>?) {
        // A null option list becomes empty. The selection list passed here is filterState's own,
        // so later reads of filterState see what the adapter holds.
        primaryAdapter = FilterAdapter(this, this, filters ?: ArrayList(), filterState.primaryOptions, false)
        list(R.id.rvKategori, primaryAdapter!!)
    }

    override fun showLocationFilters(filters: ArrayList<CustomFilter>?) {
        secondaryAdapter = FilterAdapter(this, this, filters ?: ArrayList(), filterState.secondaryOptions, false)
        list(R.id.rvLokasi, secondaryAdapter!!)
    }

    /**
     * This screen shows no scholarships, so the results callback is ignored.
     */
    override fun showSollatix(sollatix: ArrayList<Sollatix>?) {}

    override fun onFilterSelected() {
        // Reset is enabled while at least one category or location is chosen. For example, no
        // category and one location gives true.
        btnReset.isEnabled = filterState.primaryOptions.isNotEmpty() || filterState.secondaryOptions.isNotEmpty()
    }

    /**
     * Returns the choices with RESULT_OK and closes. The back button returns without a "filter"
     * extra.
     */
    fun apply() {
        val manager = SollatixFilterManager(ArrayList(filterState.primaryOptions), ArrayList(filterState.secondaryOptions))
        setResult(Activity.RESULT_OK, Intent().putExtra("filter", manager))
        finish()
    }
}
