/*
 * Lets the student pick kota, status and jenjang options for the Top 1000 list. FilterState keeps
 * two managers: kotaFilter holds every option shown, and sortedKotaFilter holds the lists the
 * adapters fill with the picks. Its filter getter merges the two, by id, into selection flags.
 * When a filter is passed, the options come from it and its own flags seed the picks; otherwise
 * they come from FilterPresenter. Each show call stores its options and builds an adapter, and the
 * kota call also reveals its section. onFilterSelected puts the pick count on the apply button.
 */
package com.allevio.mobile.siswa.ui.veltevik.top1000.filter

import app.listeners3.ClickHandler
import adapter.FilterAdapter as FilterViewAdapter
import android.os.Bundle
import android.view.View
import app.base.NetworkAwareActivity
import app.binding.SchoolFilterBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.search.filter.FilterPresenter
import filter.FilterItem
import filter.VelteVikFilterManager
import interfaces.FilterListener
import app.ui.misc.ClickDispatcher

/**
 * The Top 1000 filter (kota, status, jenjang). Its caller passes "...top1000.filter.Filter" and
 * "...top1000.filter.RequestCode"; the apply tap returns both (app.listeners3.ClickHandler 25).
 */
class FilterTop1000VelteVikActivity : NetworkAwareActivity(), FilterListener, FilterPresenter.FilterOptionsView {

    /** [kotaFilter] holds every option, [sortedKotaFilter] the picked ones (the adapters' selections). */
    class FilterState {
        /**
         * Set in onCreate. While it is null, the filter getter returns null and the show methods
         * store no options.
         */
        var kotaFilter: VelteVikFilterManager? = null
        var sortedKotaFilter = VelteVikFilterManager()
        /**
         * Another name for the picks; it is the same object as sortedKotaFilter.
         */
        val filterManager: VelteVikFilterManager get() = sortedKotaFilter

        /** Every option, each flagged as picked or not. */
        val filter: VelteVikFilterManager?
            get() = kotaFilter?.also { f ->
                f.kotaList.forEach { o -> o.isSelected = sortedKotaFilter.kotaList.any { it.id == o.id } }
                // Each read rebuilds every option's flag from the picks. An option counts as
                // picked when any pick shares its id.
                f.statusList.forEach { o -> o.isSelected = sortedKotaFilter.statusList.any { it.id == o.id } }
                f.jenjangList.forEach { o -> o.isSelected = sortedKotaFilter.jenjangList.any { it.id == o.id } }
            }
    }

    val viewModel = FilterState()
    /**
     * Only another name for viewModel; both give the one FilterState.
     */
    val filterState: FilterState get() = viewModel
    lateinit var binding: SchoolFilterBinding
    lateinit var presenter: FilterPresenter
    lateinit var kotaAdapter: FilterViewAdapter
    var statusAdapter: FilterViewAdapter? = null
    var jenjangAdapter: FilterViewAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SchoolFilterBinding.inflateFilter(layoutInflater)
        setContentView(binding.rootLayout)
        enableToolbarBackButton()
        setToolbarTitle("Filter")
        // Jenjang is shown from the start, while the kota section appears only when
        // showKotaFilters receives its options.
        binding.jenjangLayout.visibility = View.VISIBLE
        binding.clearFilterText.setOnClickListener(ClickDispatcher(this, 15))
        binding.applyFilterText.setOnClickListener(ClickHandler(this, 25))

        val given = intent.getParcelableExtra<VelteVikFilterManager>(EXTRA_FILTER)
        viewModel.kotaFilter = given ?: VelteVikFilterManager()
        presenter = FilterPresenter(this)
        // With no filter passed, kotaFilter starts as an empty manager and FilterPresenter's
        // callbacks supply the options. When a filter is passed, its lists are shown at once,
        // their isSelected flags become the picks, and onFilterSelected labels the button with
        // their count.
        if (given == null) {
            presenter.loadKotaList()
            presenter.loadStaticFilters()
        } else {
            showKotaFilters(given.kotaList.toList())
            showStatusFilters(given.statusList.toList())
            showJenjangFilters(given.jenjangList.toList())
            onFilterSelected()
        }
    }

    /**
     * Resets picked, the matching list inside sortedKotaFilter, to the items already flagged, and
     * passes that same list object to the adapter. For example, options A, B and C with B flagged
     * leave picked as [B].
     */
    private fun adapterOf(list: List<FilterItem>, picked: MutableList<FilterItem>) =
        FilterViewAdapter(this, this, list, picked.apply { clear(); addAll(list.filter { it.isSelected }) }, true)

    override fun showKotaFilters(list: List<FilterItem>?) {
        binding.kotaLayout.visibility = View.VISIBLE
        // Keeps a copy of the options in kotaFilter so the filter getter can flag them later; a
        // null list counts as empty.
        viewModel.kotaFilter?.kotaList = list.orEmpty().toMutableList()
        kotaAdapter = adapterOf(list.orEmpty(), viewModel.sortedKotaFilter.kotaList)
        kotaAdapter.maxVisibleItems = 10
        binding.kotaList.adapter = kotaAdapter
    }

    override fun showStatusFilters(list: List<FilterItem>?) {
        viewModel.kotaFilter?.statusList = list.orEmpty().toMutableList()
        statusAdapter = adapterOf(list.orEmpty(), viewModel.sortedKotaFilter.statusList)
        binding.statusList.adapter = statusAdapter
    }

    override fun showJenjangFilters(list: List<FilterItem>?) {
        viewModel.kotaFilter?.jenjangList = list.orEmpty().toMutableList()
        jenjangAdapter = adapterOf(list.orEmpty(), viewModel.sortedKotaFilter.jenjangList)
        binding.jenjangList.adapter = jenjangAdapter
    }

    override fun onFilterSelected() {
        // When countAll over the picks is 0, the plain label shows; otherwise the label is
        // formatted with that count.
        val count = viewModel.sortedKotaFilter.countAll()
        binding.applyFilterText.text =
            if (count == 0) getText(R.string.terapkan) else getString(R.string.terapkan_jumlah, count)
    }

    companion object {
        /**
         * These keys carry the filter and the request code in and out. PencarianTop1000Activity
         * reads the same filter key.
         */
        const val EXTRA_FILTER = "com.allevio.mobile.siswa.ui.veltevik.top1000.filter.Filter"
        const val EXTRA_REQUEST_CODE = "com.allevio.mobile.siswa.ui.veltevik.top1000.filter.RequestCode"
    }
}
