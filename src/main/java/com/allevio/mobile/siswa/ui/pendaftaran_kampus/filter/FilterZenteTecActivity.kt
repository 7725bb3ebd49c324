/*
 * Edits the campus-list filter. Four horizontal chip lists (province, campus type, accreditation,
 * major) each show viewModel.filterState's options with viewModel.filterManager's picks marked. On
 * a fresh start, the picks handed in under FILTER_KEY are copied into filterManager. The view
 * model's four state LiveData and loadFilterOptions feed handler classes that fill the lists. A
 * "see all" screen answers under a request code equal to the list's FilterTypeZenteTec ordinal,
 * and onActivityResult swaps that list's picks and rebuilds its chips.
 */
package com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter

import app.seltedor.ScreenActionListener
import android.view.View
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.FilterAdapter
import app.base.NetworkAwareActivity
import app.filter.SelectedFilters
import calvevik.ZenteTecViewModelFactory
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FilterTypeZenteTec
import com.allevio.mobile.siswa.ui.searchfilter.FilterSemuaActivity
import filter.FilterItem
import interfaces.FilterListener
import kampus.filter.AccreditationSelectionHandler
import kampus.filter.DepartmentSelectionHandler
import kampus.filter.FilterZenteTecManager
import kampus.filter.FilterZenteTecViewModel
import kampus.filter.KampusFilterResultHandler
import kampus.filter.ProvinsiSelectionHandler
import kampus.filter.UnivTypeSelectionHandler

/**
 * The filter of the campus registration list: province, campus type, accreditation and major
 * chips. Apply (app.seltedor.ScreenActionListener 14) hands viewModel.selectedFilter back under
 * FILTER_KEY, reset is app.kelompok.action.ClickDispatcher 13; the "see all" links
 * (openFilterScreen: FilterSemuaActivity, clicks.ClickHandler 20, app.kampus.SwitchClickListener 18).
 */
class FilterZenteTecActivity : NetworkAwareActivity(), FilterListener {
    /**
     * Looks every view up once, at construction, so it must be built after setContentView, as
     * onCreate does.
     */
    class Binding(activity: FilterZenteTecActivity) {
        val rvProvinsi: RecyclerView = activity.findViewById(R.id.rvFilterProvinsi)
        val rvJenis: RecyclerView = activity.findViewById(R.id.rvFilterJenis)
        val rvAkreditasi: RecyclerView = activity.findViewById(R.id.rvFilterAkreditasi)
        val rvJurusan: RecyclerView = activity.findViewById(R.id.rvFilterJurusan)
        val btnTerapkan: Button = activity.findViewById(R.id.btnTerapkanFilter)
    }

    lateinit var binding: Binding
    val viewModel: FilterZenteTecViewModel by viewModels { ZenteTecViewModelFactory.getInstance(application) }
    /**
     * One adapter slot per FilterTypeZenteTec value, indexed by ordinal. Each slot stays null
     * until setupAdapter builds that list.
     */
    val adapters = arrayListOf<FilterAdapter?>(null, null, null, null)
    /**
     * Another name for the same list object, not a copy.
     */
    val filterAdapters get() = adapters

    /**
     * The JVM name requireViewModel keeps this function from clashing with the viewModel
     * property's getter, which is also getViewModel on the JVM.
     */
    @JvmName("requireViewModel")
    fun getViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter_zentetec)
        findViewById<View>(R.id.btnTerapkanFilter).setOnClickListener(ScreenActionListener(this, 14))
        findViewById<View>(R.id.btnResetFilter).setOnClickListener(app.kelompok.action.ClickDispatcher(this, 13))
        // Built only after setContentView, since Binding's lookups need the layout in place.
        binding = Binding(this)
        // The dashboard hands the picks in force under FILTER_KEY: they start chosen (copies, which the chips edit).
        if (savedInstanceState == null) intent.getParcelableExtra<FilterZenteTecManager>(FILTER_KEY)?.let { picks ->
            viewModel.filterManager.run { provinsi = picks.provinsi.toMutableList(); univType = picks.univType.toMutableList(); accreditation = picks.accreditation.toMutableList(); department = picks.department.toMutableList() }
        }
        setToolbarTitle("Filter")
        enableToolbarBackButton()
        // All four lists scroll sideways.
        listOf(binding.rvProvinsi, binding.rvJenis, binding.rvAkreditasi, binding.rvJurusan).forEach {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        }
        // Each observer builds a fresh handler per update and treats a null list as empty.
        viewModel.provinsiState.observe(this) { ProvinsiSelectionHandler(this)(it ?: emptyList()) }
        viewModel.univTypeState.observe(this) { UnivTypeSelectionHandler(this)(it ?: emptyList()) }
        viewModel.accreditationState.observe(this) { AccreditationSelectionHandler(this)(it ?: emptyList()) }
        viewModel.departmentState.observe(this) { DepartmentSelectionHandler(this)(it ?: emptyList()) }
        val resultHandler = KampusFilterResultHandler(this)
        // loadFilterOptions returns its own LiveData, observed here once per onCreate.
        viewModel.loadFilterOptions().observe(this) { resultHandler(it) }
        // Sets the apply button's count right away, from the copied picks, before any option
        // arrives.
        onFilterSelected()
    }

    /** Shows the options of [type] as chips, the chosen ones marked. */
    fun setupAdapter(type: FilterTypeZenteTec) {
        // options is what can be picked and chosen is what is picked. The two are kept as separate
        // lists per type.
        val options = viewModel.filterState
        val chosen = viewModel.filterManager
        // Selects the option list, the chosen list and the RecyclerView of one type. The when
        // covers every enum value, so adding a type needs a branch here, in openFilterScreen and
        // in onActivityResult.
        val (items, selected, list) = when (type) {
            FilterTypeZenteTec.PROVINSI -> Triple(options.provinsi, chosen.provinsi, binding.rvProvinsi)
            FilterTypeZenteTec.UNIV_TYPE -> Triple(options.univType, chosen.univType, binding.rvJenis)
            FilterTypeZenteTec.ACCREDITATION -> Triple(options.accreditation, chosen.accreditation, binding.rvAkreditasi)
            FilterTypeZenteTec.DEPARTMENT -> Triple(options.department, chosen.department, binding.rvJurusan)
        }
        // selected is cast, not copied, so the adapter is handed filterManager's own list object.
        val adapter = FilterAdapter(this, this, items, selected as MutableList<FilterItem>, true)
        // Storing by ordinal replaces any earlier adapter of this type, for example after a "see
        // all" result.
        adapters[type.ordinal] = adapter
        list.adapter = adapter
    }

    /**
     * "See all" of the [type]-th list (FilterTypeZenteTec order): FilterSemuaActivity with all its
     * options, the chosen ones flagged; the choice comes back under request code [type].
     */
    fun openFilterScreen(type: Int) {
        val options = viewModel.filterState
        val chosen = viewModel.filterManager
        // type must be a FilterTypeZenteTec ordinal (0 to 3 with the four values), since it
        // indexes values().
        val (items, selected) = when (FilterTypeZenteTec.values()[type]) {
            FilterTypeZenteTec.PROVINSI -> options.provinsi to chosen.provinsi
            FilterTypeZenteTec.UNIV_TYPE -> options.univType to chosen.univType
            FilterTypeZenteTec.ACCREDITATION -> options.accreditation to chosen.accreditation
            FilterTypeZenteTec.DEPARTMENT -> options.department to chosen.department
        }
        // Flags are set on the option items themselves, matched by id, so they stay on
        // filterState's items after this call. For example, with picks of ids 3 and 7, only the
        // options with ids 3 and 7 are flagged.
        items.forEach { item -> item.isSelected = selected.any { it.id == item.id } }
        // The type doubles as the request code, which onActivityResult maps back to the same list.
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(this, FilterSemuaActivity::class.java).putExtra("filter", SelectedFilters(items)), type)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        @Suppress("DEPRECATION")
        val result = data?.getParcelableExtra<SelectedFilters>("filter")
        // Ignores a cancelled screen, a missing result, and any request code that is not a filter
        // type.
        if (resultCode != RESULT_OK || result == null || requestCode !in FilterTypeZenteTec.values().indices) return
        // Only items still flagged selected become the new picks. Null entries or a null item list
        // give an empty pick list.
        val selected = result.items.orEmpty().filterNotNull().filter { it.isSelected }.toMutableList()
        val chosen = viewModel.filterManager
        // The new list replaces the old one rather than editing it, so the chip adapter built
        // earlier still holds the old list; setupAdapter below rebuilds it on the new one.
        when (FilterTypeZenteTec.values()[requestCode]) {
            FilterTypeZenteTec.PROVINSI -> chosen.provinsi = selected
            FilterTypeZenteTec.UNIV_TYPE -> chosen.univType = selected
            FilterTypeZenteTec.ACCREDITATION -> chosen.accreditation = selected
            FilterTypeZenteTec.DEPARTMENT -> chosen.department = selected
        }
        setupAdapter(FilterTypeZenteTec.values()[requestCode])
        // Refreshes the apply button's count after the picks change.
        onFilterSelected()
    }

    /** The apply button counts the chosen items. */
    override fun onFilterSelected() {
        binding.btnTerapkan.text = "Terapkan (${viewModel.filterManager.totalSize()})"
    }

    companion object {
        const val FILTER_KEY = "com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.FilterKey"
    }
}
