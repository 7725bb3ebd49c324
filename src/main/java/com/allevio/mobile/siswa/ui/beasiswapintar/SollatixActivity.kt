/*
 * Loads scholarships page by page into items, which the adapter shares. onCreate marks the screen
 * as loading and requests the first page. showSollatix appends each page, clears the refresh and
 * loading flags, and allows more pages only when a full page of five arrived. The scroll, refresh
 * and click listeners are separate classes built with this activity. resetList returns the paging
 * state to the first page before a new query. A filter result rewrites kategori and lokasi and
 * reloads, and a bookmark tap flips the row on screen before the server is told.
 */
package com.allevio.mobile.siswa.ui.beasiswapintar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import app.callbacks3.SollatixScrollListener
import app.sollatix.SollatixFilterManager
import app.sollatix.SollatixFilterPresenter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.Sollatix
import com.allevio.mobile.siswa.ui.beasiswapintar.bookmark.SollatixBookmarkPresenter
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity

/**
 * Beasiswa Pintar: the scholarship list, five a page, narrowed by the filter screen's choice and the
 * free-only switch (app.clicks4.ClickRouter 7); the saved ones open from app.clicks4.ClickHandler2 11.
 */
class SollatixActivity : NetworkAwareActivity(), SollatixFilterPresenter.SollatixView,
    SollatixBookmarkPresenter.View, SollatixAdapter.SollatixClickListener, SollatixAdapter.SollatixFavoriteCallback {

    lateinit var filterPresenter: SollatixFilterPresenter
    lateinit var bookmarkPresenter: SollatixBookmarkPresenter
    lateinit var adapter: SollatixAdapter
    lateinit var rvSollatix: RecyclerView
    lateinit var swipeRefresh: SwipeRefreshLayout
    /**
     * The adapter holds this same list, so every change to it must be followed by a matching
     * notify call.
     */
    val items = ArrayList<Sollatix>()
    /**
     * True while a page request is in flight; showSollatix clears it.
     */
    var isLoading = false
    /**
     * False once a page shorter than five, or no page at all, has come back.
     */
    var canLoadMore = true
    /**
     * previousOffset and offset are the two paging values sent with every loadSollatix call. They
     * start at 0 and 5, and resetList returns them to those values.
     */
    var previousOffset = 0
    var offset = 5
    var keyword = ""
    /**
     * Comma-joined category ids from the filter screen; empty until a filter result arrives.
     */
    var kategori = ""
    /**
     * Comma-joined location names from the filter screen; empty until a filter result arrives.
     */
    var lokasi = ""
    var isFree = false
    /**
     * Replaced only by an accepted filter-screen result.
     */
    var filterManager = SollatixFilterManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sollatix)
        rvSollatix = findViewById(R.id.rvSollatix)
        swipeRefresh = findViewById(R.id.srlSollatix)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.ivFilter).setOnClickListener(app.clicks4.ClickHandler(this, 9))
        findViewById<View>(R.id.tvBookmark).setOnClickListener(app.clicks4.ClickHandler2(this, 11))
        findViewById<View>(R.id.cbGratis).setOnClickListener(app.clicks4.ClickRouter(this, 7))
        adapter = SollatixAdapter(items, this, this)
        rvSollatix.layoutManager = LinearLayoutManager(this)
        rvSollatix.adapter = adapter
        rvSollatix.addOnScrollListener(SollatixScrollListener(this))
        filterPresenter = SollatixFilterPresenter(this, this)
        bookmarkPresenter = SollatixBookmarkPresenter(this, this)
        swipeRefresh.setOnRefreshListener(app.callbacks3.CallbackDispatcher(this, 0))
        // Marked as loading before the first request is sent; showSollatix clears the flag.
        isLoading = true
        filterPresenter.loadSollatix(previousOffset, offset, keyword, kategori, lokasi, isFree)
    }

    /**
     * Clears rows and paging but sends no request; the caller has to call loadSollatix afterwards,
     * as onActivityResult does.
     */
    fun resetList() {
        items.clear()
        // The whole list was emptied, so a full refresh is signalled rather than a range removal.
        adapter.notifyDataSetChanged()
        previousOffset = 0
        offset = 5
        isLoading = true
    }

    override fun showSollatix(sollatix: ArrayList<Sollatix>?) {
        swipeRefresh.isRefreshing = false
        isLoading = false
        // Pages hold five rows. For example, 5 rows back means another page may exist, while 3
        // rows or a null result stops further loads.
        canLoadMore = sollatix != null && sollatix.size == 5
        if (sollatix != null) {
            val from = items.size
            items.addAll(sollatix)
            // New rows are announced as a range starting at the old end; with 5 rows already shown
            // and 5 arriving, positions 5 to 9 are inserted.
            adapter.notifyItemRangeInserted(from, sollatix.size)
        }
    }

    /** The filter screen's choice (request code 1): the list reloads with its category and location. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent gives null here, and the condition below then skips the reload.
        val chosen = data?.getParcelableExtra<SollatixFilterManager>("filter")
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && chosen != null) {
            filterManager = chosen
            // Categories are joined by id and locations by name; for example, ids "3" and "8"
            // become "3,8".
            kategori = chosen.kategori.joinToString(",") { it.id }
            lokasi = chosen.lokasi.joinToString(",") { it.nama }
            resetList()
            filterPresenter.loadSollatix(previousOffset, offset, keyword, kategori, lokasi, isFree)
        }
    }

    override fun showBookmarks(list: ArrayList<Sollatix>) {}

    override fun showLocationFilters(filters: ArrayList<CustomFilter>?) {}

    override fun showCategoryFilters(filters: ArrayList<CustomFilter>?) {}

    override fun onItemClick(sollatix: Sollatix) {
        // The detail screen is opened by the scholarship's beasiswav2id.
        SollatixDetailActivity.start(this, sollatix.beasiswav2id)
    }

    override fun onFavoriteToggled(sollatix: Sollatix, isFavorite: Boolean, position: Int) {
        // The row takes the opposite of the state the tap reported and is redrawn at once. Only
        // then is the server asked to flip the bookmark, and a failure does not restore the row.
        items[position].isfavorit = !isFavorite
        adapter.notifyItemChanged(position)
        bookmarkPresenter.toggleFavorite(sollatix.beasiswav2id)
    }
}
