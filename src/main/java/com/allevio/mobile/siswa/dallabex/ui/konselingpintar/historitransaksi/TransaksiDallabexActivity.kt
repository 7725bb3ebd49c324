/*
 * Shows the student's counseling session transactions as a list filtered by status, loaded page by
 * page, where each session can be joined, reviewed or opened in detail. Picking a filter chip,
 * resuming the screen or finishing an accept dialog all go through onFilterSelected. It empties
 * the list, resets the start/end window and calls getData, which asks the presenter for that
 * status range. Results come back in onSesiFetched and are appended to sesis, and scrolling to the
 * last row asks for the next window of count items. Joining a session takes three calls in order:
 * session info, then a token, then launching the Zoom session screen with both.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar.historitransaksi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.allevio.mobile.siswa.data.model.dallabex.ZoomSession
import com.allevio.mobile.siswa.dallabex.databinding.ActivityTransaksiDallabexBinding
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.DetailSesiActivity
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.DallabexSessionPresenter
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.ulaskonseling.UlasDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.filterkonselor.FilterTransaksiAdapter
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.konselorfavorit.KonselorFavoritActivity
import com.allevio.mobile.siswa.zoom.session.ZoomSessionActivity

import app.core2.showConfirmDialog
import app.core2.showRejectDialog
import app.ui.EdgeToEdgeHelper

import app.base.NetworkAwareActivity as BaseActivity

import logging.AppLogger

import constants.TransaksiFilters

import filter.FilterItem
import filter.FilterSelectListener

import q3.ZoomInitializer

import app.reschedule.RescheduleAcceptPresenter as ZoomCallback

import counseling.SesiAdapter as DallabexScheduleAdapter

class TransaksiDallabexActivity : BaseActivity(), TransaksiDallabexPintarPresenter.View,
    FilterSelectListener, DallabexSessionPresenter.View, DallabexScheduleAdapter.RescheduleCallback, ZoomCallback.RescheduleAcceptCallback {
    private lateinit var binding: ActivityTransaksiDallabexBinding
    private val filters: ArrayList<FilterItem> = arrayListOf()
    /**
     * The selected status filter. It is null only until setupRVFilter picks the first entry, and
     * onResume skips reloading while it is null.
     */
    private var filter: FilterItem? = null
    private lateinit var sessionPresenter: DallabexSessionPresenter

    /**
     * The session picked with the Join action. onTokenFetched reads its transaksiId and name, so
     * it must be set before getSessionInfo is called.
     */
    private var onGoingTransaction : Sesi? = null
    private lateinit var presenter: TransaksiDallabexPintarPresenter
    private val sesis: ArrayList<Sesi> = arrayListOf()
    private var adapter: DallabexScheduleAdapter? = null

    /**
     * Set in onSessionInfoFetched and read in onTokenFetched for the meeting link.
     */
    private var zoomSession: ZoomSession? = null

    /**
     * Stops the scroll listener from asking for another page while a request is in flight.
     * onSesiFetched clears it.
     */
    private var isFetching = false

    /**
     * The paging window sent as start and end. Each page loaded by scrolling moves both by count,
     * so 0..20 becomes 20..40.
     */
    private var start = 0
    private val count = 20
    private var end = 20

    companion object {
        private const val RENDER_TYPE_ZOOMRENDERER = 0

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, TransaksiDallabexActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun getData() {
        isFetching = true
        // The filter list shows "Menunggu Review" for the "Menunggu Konfirmasi Selesai" status
        val status: String = if (filter?.nama.equals("Menunggu Review", true)) {
            "Menunggu Konfirmasi Selesai"
        } else {
            filter?.nama ?: ""
        }
        presenter.fetchSesi(status, start, end)
    }

    private fun setupPresenter() {
        sessionPresenter = DallabexSessionPresenter(this,this)
        presenter = TransaksiDallabexPintarPresenter(this, this)
    }

    private fun setupRVFilter() {
        // Builds one chip for each index 0 to 7 of TransaksiFilters.NAMES. The index becomes the
        // chip's id, and the confirmation status gets its display label instead.
        for (i in 0 until 8) {
            val item = TransaksiFilters.NAMES[i]
            if (item.equals("Menunggu Konfirmasi Selesai", true)){
                filters.add(CustomFilter("Menunggu Review", i.toString()))
                continue
            }
            filters.add(
                CustomFilter(
                    item, i.toString()
                )
            )
        }
        // The first chip starts selected, so the first load in onResume uses it.
        filter = filters[0]
        filters[0].isSelected = true
        val filterAdapter = FilterTransaksiAdapter(this, filters, filter!!)
        binding.rvFilter.adapter = filterAdapter
    }

    private fun setupRVTransaksi() {
        adapter = DallabexScheduleAdapter(sesis, this)
        // Chooses the action by the string the adapter passes. Any string other than Join, Review
        // or Detail does nothing.
        adapter!!.itemClickListener = object : DallabexScheduleAdapter.ItemClickListener {
            override fun onItemClicked(data: Sesi, type: String) {
                AppLogger.log("type: %s - data - %s",type,data.transaksiId)
                when(type){
                    "Join" -> {
                        // Saved before the request because the later token callback has no other
                        // way to know which session is being joined.
                        onGoingTransaction = data
                        sessionPresenter.getSessionInfo(data.transaksiId)
                    }
                    "Review" -> UlasDallabexActivity.start(this@TransaksiDallabexActivity,data)
                    "Detail" -> DetailSesiActivity.start(this@TransaksiDallabexActivity,data.transaksiId)
                }
            }
        }
        binding.rvTransaksi.adapter = adapter
        binding.rvTransaksi.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lm = recyclerView.layoutManager as LinearLayoutManager?
                if (!isFetching) {
                    // Looks for more only when the list holds a whole multiple of count, meaning
                    // the last page came back full. A short page, for example 35 rows, stops
                    // further paging.
                    if (sesis.size % count == 0 && lm != null) {
                        // The next page is requested once the last loaded row is visible.
                        if (lm.findLastVisibleItemPosition() == sesis.size - 1) {
                            start = end
                            end += count
                            getData()
                        }
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransaksiDallabexBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.ibvFavorite.setOnClickListener {
            KonselorFavoritActivity.start(this)
        }
        EdgeToEdgeHelper.applyInsets(this, binding.root)
        setupPresenter()
        setupRVFilter()
        setupRVTransaksi()
    }

    /**
     * Resets to the first page of the given filter and fetches it again. The window goes back to
     * 0..count.
     */
    override fun onFilterSelected(filter: FilterItem) {
        showProgressDialog()
        this.filter = filter
        // The size is taken before clear because notifyItemRangeRemoved needs the old row count.
        val fSize = sesis.size
        sesis.clear()
        adapter?.notifyItemRangeRemoved(0, fSize)
        start = 0
        end = count
        getData()
    }


    /**
     * Reloads the current filter each time the screen comes to the front. This also does the first
     * load after onCreate and refreshes the list after coming back from the review, detail or Zoom
     * screens.
     */
    override fun onResume() {
        super.onResume()
        filter?.let {
            this.onFilterSelected(filter = it)
        }
    }



    /**
     * Appends a page to the list. Only for the first page (start 0) does it switch between the
     * list and the "no items" label and close the progress dialog.
     */
    override fun onSesiFetched(sesis: ArrayList<Sesi>) {
        AppLogger.log("onSesiFetched: %s", sesis.size)
        isFetching = false
        if (sesis.size != 0) {
            if (start == 0){
                binding.tvTidakAdaItem.visibility = View.GONE
                binding.rvTransaksi.visibility = View.VISIBLE
                dismissProgressDialog()
            }
            // The insert position is taken before addAll, so the adapter is told about the new
            // rows only.
            val insertPosition = this.sesis.size
            this.sesis.addAll(sesis)
            adapter?.notifyItemRangeInserted(insertPosition, sesis.size)
        } else {
            if (start == 0){
                binding.tvTidakAdaItem.visibility = View.VISIBLE
                binding.rvTransaksi.visibility = View.GONE
                dismissProgressDialog()
            }
        }

    }

    /**
     * Second step of Join: keeps the session info for its link, then asks for a token for the same
     * transaction.
     */
    override fun onSessionInfoFetched(zoomSession: ZoomSession) {
        this.zoomSession = zoomSession
        sessionPresenter.getSessionToken(zoomSession.transaksiId)
    }

    /**
     * Adapter callback for accepting a reschedule. It passes this activity to the dialog as the
     * accept callback.
     */
    override fun onTerimaCallback(id: Long) {
        showConfirmDialog(id,ZoomCallback(this))
    }

    /**
     * Last step of Join: gives the transaction id to ZoomInitializer and opens
     * ZoomSessionActivity. It passes the token, the session link, the saved userId (0 if none is
     * stored) and the session type name.
     */
    override fun onTokenFetched(token: String) {
        val zoomInitializer = ZoomInitializer.getInstance(application)
        zoomInitializer.setTransaksiId(onGoingTransaction?.transaksiId.toString())
        val preference = getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        val userId = preference.getLong("userId",0)
        ZoomSessionActivity.startSession(this,token,zoomSession?.linkValmevel, userId.toString(), onGoingTransaction?.namaJenisDallabex,resultLauncher)

    }

    /**
     * Adapter callback for rejecting a reschedule. It only shows the reject dialog and does not
     * reload the list here.
     */
    override fun onTolakCallback(id: Long) {
        showRejectDialog(id)

    }

    /**
     * Reloads the selected filter from the first page.
     */
    override fun terimaDoneCallback() {
        filter?.let {
            this.onFilterSelected(filter = it)
        }
    }

    /**
     * Registered as a property so it exists before the activity starts, as the Activity Result API
     * requires. The returned result is ignored.
     */
    private var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

}
