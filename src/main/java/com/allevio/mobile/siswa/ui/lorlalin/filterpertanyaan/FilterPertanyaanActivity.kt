/*
 * Builds three FilterAdapter lists (levels, subjects, time limits). Each adapter is given an
 * option list from allFilterManager and the matching chosen list inside selectedFilter. Level and
 * subject options arrive later through the presenter's callbacks and replace those option lists.
 * The apply button returns selectedFilter to the caller. The reset button is enabled only while
 * selectedFilter counts at least one choice. A result from the all-subjects picker replaces the
 * chosen subjects.
 */
package com.allevio.mobile.siswa.ui.lorlalin.filterpertanyaan

import ui.clicks.ItemClickListener
import app.vellatia.ClickDispatcher
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.FilterAdapter
import app.base.NetworkAwareActivity
import app.filter.SelectedFilters
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.PertanyaanFilterManager
import com.allevio.mobile.siswa.data.model.SoalTerbaru
import com.allevio.mobile.siswa.ui.lorlalin.daftarpertanyaan.DaftarPertanyaanPresenter
import com.allevio.mobile.siswa.ui.lorlalin.daftarpertanyaan.JenjangCallback
import com.allevio.mobile.siswa.ui.lorlalin.daftarpertanyaan.MapelCallback
import config.ApiConstants
import filter.FilterItem
import interfaces.FilterListener

/**
 * LorlaLin question filter: levels and subjects (loaded through DaftarPertanyaanPresenter's
 * JenjangCallback and MapelCallback) and time limits, several at once. The current choice comes
 * in, and goes back on apply, under "FilterPertanyaan" ([selectedFilter]); [allFilterManager]
 * holds every option. "See all subjects" is app.vellatia.ClickDispatcher 25.
 */
class FilterPertanyaanActivity : NetworkAwareActivity(), DaftarPertanyaanPresenter.View, FilterListener {

    /**
     * Created in onCreate after the three adapters exist, because its results go into showJenjang
     * and showMapel, which use them.
     */
    lateinit var presenter: DaftarPertanyaanPresenter
    /**
     * Either the filter that came in or a new empty one. It is the same object that is returned on
     * apply.
     */
    lateinit var selectedFilter: PertanyaanFilterManager
    /**
     * Holds only the offered options. showJenjang and showMapel refill its level and subject
     * lists.
     */
    val allFilterManager = PertanyaanFilterManager()
    lateinit var jenjangsAdapter: FilterAdapter
    lateinit var mapelsAdapter: FilterAdapter
    lateinit var batasWaktuAdapter: FilterAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter_pertanyaan)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.lorlalin_filter_pertanyaan))
        // With no incoming filter the choice starts empty, so the reset button starts disabled.
        selectedFilter = intent.getParcelableExtra("FilterPertanyaan") ?: PertanyaanFilterManager()
        jenjangsAdapter = list(R.id.rvJenjang, allFilterManager.jenjangs, selectedFilter.jenjangs)
        mapelsAdapter = list(R.id.rvMapel, allFilterManager.mapels, selectedFilter.mapels)
        batasWaktuAdapter = list(R.id.rvBatasWaktu, allFilterManager.batasWaktu, selectedFilter.batasWaktu)
        findViewById<TextView>(R.id.tvMapelSemua).setOnClickListener(ClickDispatcher(this, 25))
        findViewById<Button>(R.id.btnReset).setOnClickListener(ItemClickListener(this, 1))
        findViewById<Button>(R.id.btnTerapkan).setOnClickListener {
            setResult(RESULT_OK, Intent().putExtra("FilterPertanyaan", selectedFilter))
            finish()
        }
        // Both of these read selectedFilter, so they run only after it has been set above.
        refreshHarga()
        onFilterSelected()
        presenter = DaftarPertanyaanPresenter(this, this)
        try {
            // Each callback is assigned just before its own request is sent.
            presenter.executor.callback = JenjangCallback(presenter)
            presenter.jenjangLoader.getJenjangPertanyaan()
            presenter.executor.callback = MapelCallback(presenter)
            presenter.mapelLoader.getMapels(ApiConstants.GROUP_ID)
        } catch (e: Exception) {
            // A throw while sending is only printed, and the option lists stay as they were.
            e.printStackTrace()
        }
    }

    private fun list(id: Int, options: List<FilterItem>, chosen: MutableList<FilterItem>): FilterAdapter {
        val adapter = FilterAdapter(this, this, options, chosen, true)
        findViewById<RecyclerView>(id).apply { layoutManager = LinearLayoutManager(this@FilterPertanyaanActivity); this.adapter = adapter }
        return adapter
    }

    /** Shows the chosen price range. */
    fun refreshHarga() {
        // The string resource is formatted with hargaMin first, then hargaMax.
        findViewById<TextView>(R.id.tvHarga).text =
            getString(R.string.lorlalin_filter_harga, selectedFilter.hargaMin, selectedFilter.hargaMax)
    }

    override fun onFilterSelected() {
        // A count of zero means nothing is chosen, so there is nothing to reset.
        findViewById<Button>(R.id.btnReset).isEnabled = selectedFilter.count > 0
    }

    // "Semua" (every option) is the lists' first entry; it stands for no choice, so it is left out.
    override fun showJenjang(data: List<String>) = show(allFilterManager.jenjangs, data, jenjangsAdapter)

    override fun showMapel(data: List<String>) = show(allFilterManager.mapels, data, mapelsAdapter)

    /**
     * The list is cleared first, so a repeated load does not add duplicates. Each name fills both
     * CustomFilter fields; for example, ["Semua", "SD", "SMP"] gives the options SD and SMP.
     */
    private fun show(options: MutableList<FilterItem>, data: List<String>, adapter: FilterAdapter) {
        options.clear()
        data.drop(1).forEach { options.add(CustomFilter(it, it)) }
        adapter.notifyDataSetChanged()
    }

    /**
     * Question pages and generic options are not used on this screen.
     */
    override fun showSoal(data: ArrayList<SoalTerbaru>) {}

    override fun showOptions(data: List<FilterItem>) {}

    /** The subjects picked on FilterSemuaActivity (request code 1) replace the chosen ones. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // data is null when the picker closed without a result; the check on the next line returns
        // early in that case.
        val picked = data?.getParcelableExtra<SelectedFilters>("filter")
        if (requestCode != 1 || resultCode != RESULT_OK || picked == null) return
        selectedFilter.mapels.clear()
        // Only entries marked selected are kept, and a null list or null entries are skipped. For
        // example, [A selected, null, B unselected] leaves the chosen subjects as [A].
        picked.items.orEmpty().filterNotNull().filter { it.isSelected }.forEach { selectedFilter.mapels.add(it) }
        mapelsAdapter.notifyDataSetChanged()
        // The reset button is re-enabled or disabled for the new subject choice.
        onFilterSelected()
    }
}
