/*
 * Lets the student pick several community tags and return them as the filter. The incoming
 * "filter" extra is copied into allFilterManager, and its tag list is given to FilterAdapter as
 * the selected items. The tags load through KomunitasPresenter, whose repository callback is set
 * to TagsLoadCallback before the request. The loaded tags reach showTags, and selection changes
 * reach onFilterSelected.
 */
package com.allevio.mobile.siswa.ui.komunitas.filterkomunitas

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.FilterAdapter
import app.base.NetworkAwareActivity
import app.komunitas.KomunitasFilterManager
import app.komunitas.KomunitasPresenter
import app.komunitas.TagsLoadCallback
import com.allevio.mobile.siswa.R
import config.ApiConstants
import filter.FilterItem
import interfaces.FilterListener

/**
 * Komunitas filter: the community tags (KomunitasPresenter, TagsLoadCallback), several at once;
 * the chosen ones are allFilterManager (called with the current one under "filter"). Reset and
 * apply go through the shared click dispatchers.
 */
class FilterKomunitasActivity : NetworkAwareActivity(), KomunitasPresenter.KomunitasView, FilterListener {

    lateinit var presenter: KomunitasPresenter
    lateinit var allFilterManager: KomunitasFilterManager
    /**
     * This is an alias: it returns the same object as allFilterManager.
     */
    val selectedFilterManager: KomunitasFilterManager get() = allFilterManager
    val tags = ArrayList<FilterItem>()
    lateinit var tagAdapter: FilterAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter_komunitas)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.komunitas_filter))
        val chosen = intent.getParcelableExtra<KomunitasFilterManager>("filter")
        // The chosen tags are copied into a new list, so a missing extra gives an empty selection.
        allFilterManager = KomunitasFilterManager(ArrayList(chosen?.tagList ?: emptyList()))
        // The adapter gets the manager's own tag list as the selected list. A selection made in
        // the adapter's list is therefore a selection in allFilterManager.
        tagAdapter = FilterAdapter(this, this, tags, allFilterManager.tagList as MutableList<FilterItem>, true)
        val rv = findViewById<RecyclerView>(R.id.rvTag)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = tagAdapter
        findViewById<View>(R.id.btnReset).setOnClickListener(app.kampus.ads.ClickRouter(this, 9))
        findViewById<View>(R.id.btnTerapkan).setOnClickListener(app.click.ClickDispatcher(this, 5))
        presenter = KomunitasPresenter(this, this)
        // The callback is set before getTagKomunitas so the answer reaches TagsLoadCallback.
        presenter.komunitasRepository.callback = TagsLoadCallback(presenter)
        try {
            presenter.tagUseCase.getTagKomunitas(ApiConstants.GROUP_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showTags(tags: List<FilterItem?>?) {
        this.tags.clear()
        // A null list becomes empty, and null entries are dropped before display.
        this.tags.addAll(tags.orEmpty().filterNotNull())
        tagAdapter.notifyDataSetChanged()
    }

    override fun onFilterSelected() {
        // Reset is enabled only while at least one tag is chosen.
        findViewById<Button>(R.id.btnReset).isEnabled = allFilterManager.tagList.isNotEmpty()
    }
}
