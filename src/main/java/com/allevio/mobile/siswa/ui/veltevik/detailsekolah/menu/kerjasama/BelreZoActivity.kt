/*
 * Shows a school's partner companies, loaded in pages of 20 through SekolahDudiPresenter. onCreate
 * sets up the header and adapter, wires the presenter and loads the first window with isLoading
 * set. The presenter answers through the view methods. showPerusahaan appends a page and marks the
 * last page when fewer than 20 arrive. showEmptyState ends loading and shows the empty layout only
 * while nothing is listed. Both callbacks dismiss the progress dialog and clear isLoading.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kerjasama

import app.vellatia.ClickDispatcher
import app.ui.misc.ClickDispatcher as BackClickDispatcher
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import app.belrezo.BelreZoScrollListener
import app.belrezo.PerusahaanAdapter
import app.core2.setupTransparentStatusBar
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Perusahaan
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.dudi.SekolahDudiPresenter

/**
 * The school detail's Kerjasama menu: the school's partner companies, 20 a page
 * ([BelreZoScrollListener] asks for the next window [startIndex]..[endIndex]) through the same
 * presenter and command as the DUDI list. The info line under the title folds with [isExpanded]
 * ([updateView]); its tap and back are dispatcher kinds (`app.vellatia.ClickDispatcher` 19,
 * `app.ui.misc.ClickDispatcher` 12).
 */
class BelreZoActivity : NetworkAwareActivity(), SekolahDudiPresenter.SekolahDudiView {
    var sekolahId: Long = 0
    var presenter: SekolahDudiPresenter? = null
    var perusahaanList: ArrayList<Perusahaan>? = null
    var adapter: PerusahaanAdapter? = null
    /**
     * True from the moment a request is sent until either view callback runs.
     */
    var isLoading = false
    /**
     * Set once a page returns fewer than 20 items and never cleared here.
     */
    var isLastPage = false
    var startIndex = 0
    /**
     * The first window asks for items 0 to 20.
     */
    var endIndex = 20
    /** Only partners near the school. */
    var filter = false
    var isExpanded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sekolah_kerjasama)
        setupTransparentStatusBar(findViewById(R.id.container))
        findViewById<View>(R.id.ivBack).setOnClickListener(BackClickDispatcher(this, 12))
        setToolbarTitle(getString(R.string.kerjasama))
        setToolbarExtra(getString(R.string.kerjasama_info))
        // With isExpanded false the info text set just above starts folded to one line.
        updateView()
        findViewById<TextView>(R.id.tvToolbarExtra).setOnClickListener(ClickDispatcher(this, 19))
        sekolahId = intent.getLongExtra("SEKOLAH_ID", 0)

        perusahaanList = ArrayList()
        // The adapter shares perusahaanList, so showPerusahaan appends to that same list.
        adapter = PerusahaanAdapter(this, perusahaanList!!)
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.adapter = adapter
        list.addOnScrollListener(BelreZoScrollListener(this))

        // sekolahApi is built from requestHandle, so requestHandle must be set first.
        presenter = SekolahDudiPresenter().also {
            it.view = this
            it.requestHandle = ServiceLocator.getApiClient()
            it.sekolahApi = ApiRequests(it.requestHandle)
        }
        isLoading = true
        showProgressDialog()
        presenter?.loadPerusahaan(sekolahId, startIndex, endIndex, filter)
    }

    fun updateView() {
        findViewById<TextView>(R.id.tvToolbarExtra).maxLines = if (isExpanded) Int.MAX_VALUE else 1
    }

    override fun showEmptyState() {
        dismissProgressDialog()
        isLoading = false
        // An empty answer after rows are already listed keeps them and does not show the empty
        // layout.
        if (perusahaanList.isNullOrEmpty()) findViewById<View>(R.id.emptyLayout).visibility = View.VISIBLE
    }

    override fun showPerusahaan(perusahaan: ArrayList<Perusahaan>?) {
        dismissProgressDialog()
        isLoading = false
        if (perusahaan == null) return
        // For example, 20 items means more may follow; 7 items marks the last page.
        if (perusahaan.size < 20) isLastPage = true
        // The old size is where new rows begin: 20 listed plus 20 new gives
        // notifyItemRangeInserted(20, 20).
        val start = perusahaanList!!.size
        perusahaanList!!.addAll(perusahaan)
        adapter?.notifyItemRangeInserted(start, perusahaan.size)
    }
}
