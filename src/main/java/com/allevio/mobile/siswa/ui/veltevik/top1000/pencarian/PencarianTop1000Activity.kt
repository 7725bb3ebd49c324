/*
 * Shows the Top 1000 search screen. onCreate builds the views and hands the passed filter to
 * PencarianTop1000Presenter, which fills the chip list it owns. The chip row is hidden when no
 * kota is picked, and a first search runs at once. The presenter answers through showResults,
 * which gives the adapter a fresh copy of each result list.
 */
package com.allevio.mobile.siswa.ui.veltevik.top1000.pencarian

import android.os.Bundle
import android.view.View
import app.base.NetworkAwareActivity
import app.veltevik.top1000.Top1000Adapter
import com.allevio.mobile.siswa.data.model.veltevik.Top1000UTBK
import filter.VelteVikFilterManager
import layoutbinding.PencarianTop1000Binding
import members.SearchEditorListener

/**
 * Searches the Top 1000 schools by name, narrowed by the filter the Top 1000 screen passes under
 * "com.allevio.mobile.siswa.ui.veltevik.top1000.filter.Filter"; the picked cities show as chips.
 */
class PencarianTop1000Activity : NetworkAwareActivity() {
    lateinit var bind: PencarianTop1000Binding
    lateinit var presenter: PencarianTop1000Presenter
    val adapter = Top1000Adapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = PencarianTop1000Binding.inflate(layoutInflater)
        setContentView(bind.root)
        presenter = PencarianTop1000Presenter(this)
        bind.rvPencarianTop1000.adapter = adapter
        // The chip row's adapter belongs to the presenter, so showSelectedFilters updates it
        // directly.
        bind.rvSelectedFilterPencarianTop1000.adapter = presenter.selectedFilters
        bind.searchField.setOnEditorActionListener(SearchEditorListener(this, 1))
        bind.ivBackPencarianTop1000.setOnClickListener(app.clicks2.ClickActionListener(this, 27))

        presenter.showSelectedFilters(intent.getParcelableExtra<VelteVikFilterManager>(EXTRA_FILTER))
        // This is checked after showSelectedFilters, so the chips are already filled when the
        // row's visibility is decided.
        bind.rvSelectedFilterPencarianTop1000.visibility =
            if (presenter.selectedFilters.items.isEmpty()) View.GONE else View.VISIBLE
        // The first search runs with no keyword, because searchQuery is still null.
        presenter.reload()
    }

    fun showResults(list: List<Top1000UTBK>) {
        // Copies the rows, so later changes to the caller's list don't reach the adapter.
        adapter.submitList(ArrayList(list))
    }

    companion object {
        const val EXTRA_FILTER = "com.allevio.mobile.siswa.ui.veltevik.top1000.filter.Filter"
    }
}
