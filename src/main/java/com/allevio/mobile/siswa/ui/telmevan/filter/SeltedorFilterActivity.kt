/*
 * Shows three check lists (primary items, categories and locations) built from a FilterSelection
 * passed in under "filter", or loaded through FilterPresenter when that selection is empty. Each
 * list sits in a FilterAdapter over its own copy of the items. Ticking a row flips the item's
 * isSelected and calls onFilterSelected, which points the selection's lists at the adapters' lists
 * and updates the count on the apply button. Loading runs in a chain: applySearch("") and
 * loadKategori start it, and showKategori then asks for locations. Each show callback rebuilds all
 * three adapters through showLists.
 */
package com.allevio.mobile.siswa.ui.telmevan.filter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.seltedor.filter.FilterPresenter
import app.seltedor.filter.FilterSelection
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.CustomFilter
import filter.FilterItem

/**
 * Kursus filter: what to list (institutions, courses, events), categories and locations. Answers
 * the picked "filter" (a FilterSelection) with RESULT_OK. Its apply (app.kampus.ads.ClickRouter
 * 10) and reset (app.click.ClickDispatcher 6) buttons are wired; the see-all
 * (app.clicks2.ClickActionListener 7) has no view on this plain page.
 */
class SeltedorFilterActivity : NetworkAwareActivity(), FilterPresenter.FilterView {

    /** Check rows over one list of the selection; a tap toggles the item. */
    inner class FilterAdapter(val filters: MutableList<FilterItem?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = filters.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(CheckBox(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = filters[position]
            (holder.itemView as CheckBox).apply {
                // Removes the old listener before isChecked is set, so binding a recycled row does
                // not fire the previous item's listener and flip its selection.
                setOnCheckedChangeListener(null)
                text = item?.nama
                isChecked = item?.isSelected == true
                // A null item keeps its state, but the count is still redone.
                setOnCheckedChangeListener { _, checked -> item?.isSelected = checked; onFilterSelected() }
            }
        }
    }

    /**
     * Set in onCreate, and showKategori calls it, so it must exist before any presenter callback
     * arrives.
     */
    lateinit var presenter: FilterPresenter
    var filter = FilterSelection()
    val filterSelection: FilterSelection? get() = filter
    var primaryAdapter: FilterAdapter? = null
    var secondaryAdapter: FilterAdapter? = null
    var tertiaryAdapter: FilterAdapter? = null
    /** The location list, the one a "see all" opens. */
    val filterAdapter: FilterAdapter? get() = tertiaryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seltedor_filter)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.seltedor_filter)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<View>(R.id.bTerapkan).setOnClickListener(app.kampus.ads.ClickRouter(this, 10))
        findViewById<View>(R.id.bReset).setOnClickListener(app.click.ClickDispatcher(this, 6))
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<FilterSelection>("filter")?.let { filter = it }
        presenter = FilterPresenter(this, this)
        showLists()
        // A totalCount of 0 means nothing was passed in, so the lists are fetched; a non-empty
        // selection is shown as given, with no reload.
        if (filter.totalCount == 0) {
            presenter.applySearch("")
            presenter.loadKategori()
        }
    }

    /**
     * Rebuilds from filter. Because onFilterSelected has already pointed filter's lists at the
     * adapters' lists, ticks made so far survive the rebuild.
     */
    private fun showLists() {
        primaryAdapter = bind(R.id.rvPrimary, filter.primaryItems)
        secondaryAdapter = bind(R.id.rvKategori, filter.secondaryItems)
        tertiaryAdapter = bind(R.id.rvLokasi, filter.tertiaryItems)
        onFilterSelected()
    }

    private fun bind(id: Int, items: List<FilterItem?>?): FilterAdapter {
        // The adapter gets a fresh mutable list, or an empty one for null items. The FilterItem
        // objects are shared, so toggling one changes it inside the selection too.
        val adapter = FilterAdapter(ArrayList(items ?: emptyList()))
        findViewById<RecyclerView>(id).apply { layoutManager = LinearLayoutManager(this@SeltedorFilterActivity); this.adapter = adapter }
        return adapter
    }

    /** Keeps the selection in step with the lists and shows how many items are picked. */
    fun onFilterSelected() {
        // After these writes the selection refers to the adapters' own lists, so later toggles are
        // already in it; a null adapter writes null.
        filter.primaryItems = primaryAdapter?.filters
        filter.secondaryItems = secondaryAdapter?.filters
        filter.tertiaryItems = tertiaryAdapter?.filters
        // Example: 2 primary items, 1 category and 0 locations ticked gives 3, so the button uses
        // the counted label; 0 gives the plain apply text.
        val picked = listOfNotNull(primaryAdapter, secondaryAdapter, tertiaryAdapter).sumOf { a -> a.filters.count { it?.isSelected == true } }
        findViewById<Button>(R.id.bTerapkan).text =
            if (picked == 0) getString(R.string.seltedor_terapkan) else getString(R.string.seltedor_terapkan_n, picked)
    }

    override fun showFilters(filterItems: List<FilterItem>?) {
        // Replaces only the primary list; showLists rebuilds all three from filter, so the other
        // two keep their current state.
        filter.primaryItems = filterItems
        showLists()
    }

    override fun showKategori(data: ArrayList<CustomFilter>?) {
        filter.secondaryItems = data
        showLists()
        // Locations are requested only after categories arrive, so they always load second.
        presenter.loadLokasi()
    }

    override fun showLokasi(data: ArrayList<CustomFilter>?) {
        filter.tertiaryItems = data
        showLists()
    }
}
