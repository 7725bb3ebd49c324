/*
 * A screen for picking city, status and level filters. filter holds the full option lists, and
 * tempFilter holds the lists given to each adapter as its selection. With no incoming filter,
 * FilterPresenter loads the options. Otherwise the incoming lists are shown, and tempFilter is
 * filled from filterSelected() of each list before the adapters are built. The apply label shows
 * tempFilter's count. A filter returned by an activity started through filterLauncher is passed
 * back as this activity's result, and then the activity finishes.
 */
package com.allevio.mobile.siswa.ui.veltevik.search.filter

import adapter.FilterAdapter as FilterViewAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.base.NetworkAwareActivity
import app.kelompok.action.ClickDispatcher
import app.binding.SchoolFilterBinding
import com.allevio.mobile.siswa.R
import filter.ActionClickListener
import filter.VelteVikFilterManager
import filter.FilterItem
import handler.ClickHandler
import interfaces.FilterListener as FilterView
import app.util3.filterSelected

class VelteVikFilterActivity :
    NetworkAwareActivity(),
    FilterView,
    FilterPresenter.FilterOptionsView {
    /**
     * Adapters are rebuilt on each show call, never updated in place.
     */
    var statusAdapter: FilterViewAdapter? = null
    var jenjangAdapter: FilterViewAdapter? = null
    var kotaAdapter: FilterViewAdapter? = null
    private lateinit var binding: SchoolFilterBinding
    var filter: VelteVikFilterManager? = null
    /**
     * Created fresh in onCreate, before any show method reads its lists.
     */
    var tempFilter: VelteVikFilterManager? = null

    /**
     * Continues only on RESULT_OK with data. Otherwise this screen stays open.
     */
    val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val intent = result.data?.takeIf { result.resultCode == RESULT_OK } ?: return@registerForActivityResult
        filter = intent!!.getParcelableExtra<VelteVikFilterManager>("com.allevio.mobile.siswa.ui.veltevik.filter.Filter")

        val resultIntent = Intent()
        resultIntent.putExtra(
            "com.allevio.mobile.siswa.ui.veltevik.filter.Filter", filter
        )
        // Uses REQUEST_FILTER as the result code and returns the filter under the same extra key
        // it was read from.
        setResult(REQUEST_FILTER, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SchoolFilterBinding.inflateFilter(layoutInflater)
        val view = binding.rootLayout
        setContentView(view)
        enableToolbarBackButton()
        setToolbarTitle("Filter")
        binding.moreKotaText.setOnClickListener(ClickDispatcher(this, 21))
        binding.clearFilterText.setOnClickListener(ActionClickListener(this, 0))
        binding.applyFilterText.setOnClickListener(ClickHandler(this, 25))
        binding.jenjangLayout.visibility = View.VISIBLE

        filter = intent.getParcelableExtra("com.allevio.mobile.siswa.ui.veltevik.filter.Filter")
        tempFilter = VelteVikFilterManager()
        // No incoming filter, so the options are loaded. Status and level arrive synchronously,
        // while the city list arrives later through the network callback.
        if (filter == null) {
            filter = VelteVikFilterManager()
            val presenter = FilterPresenter(this)
            presenter.loadKotaList()
            presenter.loadStaticFilters()
        } else {
            val emptyList = emptyList<FilterItem>()
            // Must run before the show calls below, because each adapter is built with
            // tempFilter's list for its section.
            tempFilter?.kotaList = (filter?.kotaList?: emptyList).filterSelected()
            tempFilter?.statusList = (filter?.statusList?: emptyList).filterSelected()
            tempFilter?.jenjangList = (filter?.jenjangList?: emptyList).filterSelected()
            showKotaFilters(filter?.kotaList)
            showStatusFilters(filter?.statusList)
            showJenjangFilters(filter?.jenjangList)

            // Sets the apply label to match the restored selections.
            onFilterSelected()
        }
    }

    override fun showJenjangFilters(list: List<FilterItem>?) {
        // Stores a mutable copy in filter, so filter carries the full option list. The adapter is
        // given the same tempFilter list object as its selection.
        filter?.jenjangList = list?.toMutableList() ?: ArrayList()
        jenjangAdapter = FilterViewAdapter(
            this, this,
            list as List<FilterItem>, tempFilter?.jenjangList as MutableList<FilterItem>, true
        )
        binding.jenjangList.setAdapter(jenjangAdapter)
    }

    override fun showStatusFilters(list: List<FilterItem>?) {
        filter?.statusList = list?.toMutableList() ?: ArrayList()
        statusAdapter = FilterViewAdapter(
            this, this,
            list as List<FilterItem>, tempFilter?.statusList as MutableList<FilterItem>, true
        )
        binding.statusList.setAdapter(statusAdapter)
    }

    override fun showKotaFilters(list: List<FilterItem>?) {
        // The city section is made visible only once its options have arrived.
        binding.kotaLayout.visibility = View.VISIBLE
        filter?.kotaList = list?.toMutableList() ?: ArrayList()
        kotaAdapter = FilterViewAdapter(
            this, this,
            list as List<FilterItem>, tempFilter?.kotaList as MutableList<FilterItem>, true
        )
        // Set after construction, before the adapter is attached to the list.
        kotaAdapter!!.maxVisibleItems = 10
        binding.kotaList.setAdapter(kotaAdapter)
    }

    override fun onFilterSelected() {
        // A count of 0 shows the plain terapkan text. A count of 3, for example, formats
        // terapkan_jumlah with 3.
        if (tempFilter?.countAll() == 0) binding.applyFilterText.setText(getText(R.string.terapkan)) else binding.applyFilterText.text =
            getString(R.string.terapkan_jumlah, tempFilter?.countAll())
    }

    companion object {
        /**
         * Used as the result code when forwarding a filter from filterLauncher.
         */
        const val REQUEST_FILTER: Int = 0
    }
}
