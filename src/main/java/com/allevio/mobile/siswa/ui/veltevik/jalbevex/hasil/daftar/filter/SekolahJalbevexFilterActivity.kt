/*
 * Lets the user pick status and jenjang filters for the school results. If the intent carries no
 * FILTER_DATA, fixed options are built: Negeri/Swasta for status and SMA/SMK for jenjang.
 * Otherwise, the received option lists are shown again and the working selection is rebuilt from
 * them. filterData holds every option, and workingFilterData holds the selection. The working
 * lists are given to each FilterAdapter as mutable lists. The apply button label shows how many
 * items workingFilterData counts.
 */
package com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.daftar.filter

import android.os.Bundle
import android.view.View
import filter.VelteVikFilterManager
import filter.ActionClickListener as ClearFilterClick
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.daftar.filter.SekolahJalbevexFilterPresenter.SekolahJalbevexFilterView
import adapter.FilterAdapter
import app.binding.SchoolFilterBinding as ActivitySchoolFilterBinding
import app.base.NetworkAwareActivity
import app.ui.click.ApplyFilterClick
import app.util3.filterSelected
import filter.FilterItem as Filter
import interfaces.FilterListener as FilterView

class SekolahJalbevexFilterActivity : NetworkAwareActivity(),
    FilterView, SekolahJalbevexFilterView {

    // MVP
    private var presenter: SekolahJalbevexFilterPresenter? = null

    // Filter Data
    private var filterData: VelteVikFilterManager? = null
    /**
     * Created before either branch of onCreate runs, because both setters below cast its lists for
     * the adapters.
     */
    var workingFilterData: VelteVikFilterManager? = null

    var statusAdapter: FilterAdapter? = null
    var jenjangAdapter: FilterAdapter? = null

    private lateinit var binding: ActivitySchoolFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySchoolFilterBinding.inflateFilter(layoutInflater)
        setContentView(binding.rootLayout)

        enableToolbarBackButton()
        setToolbarTitle("Filter")

        binding.clearFilterText.setOnClickListener(ClearFilterClick(this, 2))
        // The numeric arguments to both click handlers are passed through unchanged.
        binding.applyFilterText.setOnClickListener(ApplyFilterClick(this, 28))

        filterData = intent.getParcelableExtra<VelteVikFilterManager>("FILTER_DATA")
        workingFilterData = VelteVikFilterManager()

        binding.kotaLayout.visibility = View.GONE

        // Only this branch creates the presenter. Jenjang options pass through presenter.view,
        // which is this activity.
        if (filterData == null) {
            filterData = VelteVikFilterManager()

            presenter = SekolahJalbevexFilterPresenter()
            // view is lateinit, so it must be assigned before the apply block below reads it.
            presenter!!.view = this

            val statusList = mutableListOf<Filter>()
            statusList.add(CustomFilter("Negeri", "0"))
            statusList.add(CustomFilter("Swasta", "1"))
            this.setStatusFilters(statusList)

            presenter?.apply {
                val jenjangList = mutableListOf<Filter>()
                jenjangList.add(CustomFilter("SMA", "0"))
                jenjangList.add(CustomFilter("SMK", "1"))

                view.setJenjangOptions(jenjangList)
            }
        } else {
            // The full option lists go to the adapters, while filterSelected derives the working
            // lists from those same options. An absent list is treated as empty.
            workingFilterData?.statusList = (filterData!!.statusList ?: emptyList()).filterSelected()
            workingFilterData?.jenjangList = (filterData?.jenjangList ?: emptyList()).filterSelected()

            setStatusFilters(filterData?.statusList)
            this.setJenjangOptions(filterData?.jenjangList)

            // The label is refreshed here for the restored selection. The first branch does not do
            // this.
            this.onFilterSelected()
        }
    }

    /**
     * Stores a copy of the options in filterData, or an empty list for null. The adapter gets the
     * original list, and the cast throws if filters is null.
     */
    fun setStatusFilters(filters: List<Filter>?) {
        filterData?.statusList = filters?.toMutableList() ?: ArrayList()

        statusAdapter = FilterAdapter(
            this, this@SekolahJalbevexFilterActivity,
            filters as List<Filter>, workingFilterData?.statusList as MutableList<Filter>, true
        )
        binding.statusList.adapter = statusAdapter
    }

    /**
     * Same steps as setStatusFilters, but for the jenjang list and its RecyclerView.
     */
    override fun setJenjangOptions(filters: List<Filter>?) {
        filterData?.jenjangList = filters?.toMutableList() ?: ArrayList()

        jenjangAdapter = FilterAdapter(
            this, this@SekolahJalbevexFilterActivity,
            filters as List<Filter>, workingFilterData?.jenjangList as MutableList<Filter>, true
        )
        binding.jenjangList.adapter = jenjangAdapter
    }

    /**
     * Example: a count of 0 shows the plain terapkan text, and a count of 3 fills 3 into
     * terapkan_jumlah.
     */
    override fun onFilterSelected() {
        if (workingFilterData?.countAll() == 0) {
            binding.applyFilterText.text = getText(R.string.terapkan)
        } else {
            binding.applyFilterText.text = getString(
                R.string.terapkan_jumlah,
                workingFilterData?.countAll()
            )
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
