/*
 * Pages through a group's announcements five at a time with PengumumanPresenter. K6 resets to the
 * first page and asks for the total and the first page together. Because those two answers can
 * arrive in either order, showPengumuman and showTotal each recompute isLoading from offset and
 * totalCount. The adapter is given pengumumanList itself.
 */
package com.allevio.mobile.siswa.ui.kelompok.pengumuman

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import announcement.AnnouncementAdapter
import announcement.AnnouncementScrollListener
import announcement.RefreshDispatcher
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.KalenderPengumuman

/**
 * All the class announcements of a group (extra "kelompokId": Long), five a page; one opens its
 * detail (app.quasafen.ViewClickListener 11). Paging and pull-to-refresh go through the announcement listeners.
 */
class PengumumanSemuaActivity : NetworkAwareActivity(), PengumumanPresenter.View {

    lateinit var presenter: PengumumanPresenter
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var rvPengumuman: RecyclerView
    val pengumumanList = ArrayList<KalenderPengumuman>()
    val adapter = AnnouncementAdapter()
    /**
     * The group id from the "kelompokId" extra, or 0 when it is absent. Every request is filtered
     * by it.
     */
    var filterId = 0L
    var page = 0
    /**
     * How many announcements are held, reset from the list size after each page.
     */
    var offset = 0
    var totalCount = 0
    /**
     * True while a page is pending, and also once every announcement is loaded.
     */
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pengumuman_semua)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.kelompok_pengumuman))
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        rvPengumuman = findViewById(R.id.rvPengumuman)
        adapter.context = this
        adapter.items = pengumumanList
        val layoutManager = LinearLayoutManager(this)
        rvPengumuman.layoutManager = layoutManager
        rvPengumuman.adapter = adapter
        rvPengumuman.addOnScrollListener(AnnouncementScrollListener(layoutManager, this))
        swipeRefreshLayout.setOnRefreshListener(RefreshDispatcher(this, 0))
        filterId = intent.getLongExtra("kelompokId", 0L)
        presenter = PengumumanPresenter(this)
        K6()
    }

    /** Reloads from the first page. */
    fun K6() {
        page = 0
        offset = 0
        // Blocks further paging until an answer arrives.
        isLoading = true
        presenter.loadTotal(filterId)
        presenter.loadPengumumanPage(0, PAGE, filterId)
    }

    override fun showPengumuman(list: ArrayList<KalenderPengumuman>, start: Int) {
        if (start == 0) pengumumanList.clear()
        pengumumanList.addAll(list)
        // offset becomes the next start; for example, after two pages of 5 it is 10.
        offset = pengumumanList.size
        adapter.notifyDataSetChanged()
        // Nothing more to page through once every announcement is in (as KelompokAnggotaActivity).
        isLoading = offset >= totalCount
        swipeRefreshLayout.isRefreshing = false
        findViewById<View>(R.id.tvEmpty).visibility = if (pengumumanList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showTotal(total: Int) {
        totalCount = total
        // Example: with a total of 12, offset 5 after the first page is below 12, so paging stays
        // open; at 12 it closes. Until the total arrives, totalCount is 0 and paging stays closed.
        // With no announcements both values are 0, so it also stays closed.
        isLoading = offset >= totalCount
    }

    companion object {
        const val REQUEST_CODE = 0
        /**
         * The page size used by K6 for the first request.
         */
        const val PAGE = 5
    }
}
