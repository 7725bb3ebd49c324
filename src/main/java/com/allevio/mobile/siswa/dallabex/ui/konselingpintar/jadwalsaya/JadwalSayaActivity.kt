/*
 * Lists the user's counseling sessions, filtered by a status tab, and lets the user join, review,
 * open, or accept or reject a reschedule for a session. Picking a filter asks JadwalSayaPresenter
 * for sessions, and onSessionFetched replaces the shared list in place. Joining is a chain: the
 * tapped session is remembered, its session info is fetched, then a token is fetched, and then
 * ZoomSessionActivity starts with the link, the stored user id and the session type. onCreate must
 * create the presenters before setUpFilter, because setUpFilter triggers the first fetch at once,
 * and it registers the result launcher during creation.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar.jadwalsaya

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.allevio.mobile.siswa.data.model.dallabex.ZoomSession
import com.allevio.mobile.siswa.dallabex.databinding.ActivityJadwalSayaBinding
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.DetailSesiActivity
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.DallabexSessionPresenter
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.ulaskonseling.UlasDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.filterkonselor.FilterTransaksiAdapter
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.konselorfavorit.KonselorFavoritActivity
import com.allevio.mobile.siswa.zoom.session.ZoomSessionActivity
import app.base.NetworkAwareActivity as BaseMvpActivity
import app.reschedule.RescheduleAcceptPresenter as ZoomCallbacks
import filter.FilterItem
import filter.FilterSelectListener
import logging.AppLogger
import counseling.SesiAdapter as KonselingScheduleAdapter
import app.core2.showConfirmDialog
import app.core2.showRejectDialog
import app.ui.EdgeToEdgeHelper
import java.util.Locale

class JadwalSayaActivity : BaseMvpActivity(), FilterSelectListener, JadwalSayaPresenter.View,
    ZoomCallbacks.RescheduleAcceptCallback, DallabexSessionPresenter.View, KonselingScheduleAdapter.RescheduleCallback {
    private lateinit var binding: ActivityJadwalSayaBinding
    private var presenter: JadwalSayaPresenter? = null

    /**
     * Built once in setUpFilter from FILTERS.
     */
    private val filters: MutableList<FilterItem> = ArrayList()
    /**
     * Holds the selected filter. It is set in setUpFilter before any use, and it is reused to
     * reload after a reschedule is accepted.
     */
    private lateinit var filter: FilterItem

    private var sessionList = ArrayList<Sesi>()
    /**
     * The adapter holds this same list object, so onSessionFetched must change it in place and
     * never replace it.
     */
    private var dallabexAdapter = KonselingScheduleAdapter(sessionList, this)

    private var sessionPresenter: DallabexSessionPresenter? = null
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private var zoomSession: ZoomSession? = null
    /**
     * Remembers the session whose Join was tapped, so that onTokenFetched can read its session
     * type name.
     */
    private var onGoingTransaction: Sesi? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJadwalSayaBinding.inflate(getLayoutInflater())
        setContentView(binding.root)

        setupUI()
        // Runs inside onCreate because an activity result launcher has to be registered before the
        // activity is started.
        setupZoomResultLauncher()
        setupPresenter()
        setupList()
        setUpFilter()
    }

    private fun setupPresenter() {
        sessionPresenter = DallabexSessionPresenter(this, this)
        presenter = JadwalSayaPresenter(this, this)
    }

    private fun setupZoomResultLauncher() {
        // The session result is not used
        resultLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { result: ActivityResult -> }
    }

    private fun setupUI() {
        binding.ivBack.setOnClickListener { v: View? -> this.onBackPressed() }
        binding.ibvFavorite.setOnClickListener { v: View? ->
            KonselorFavoritActivity.start(
                this
            )
        }
        EdgeToEdgeHelper.applyInsets(this, binding.root)
    }

    private fun setupList() {
        // The adapter reports which action was tapped as a string, and types other than the three
        // handled here are ignored.
        dallabexAdapter.itemClickListener = object : KonselingScheduleAdapter.ItemClickListener {
            override fun onItemClicked(data: Sesi, type: String) {
                AppLogger.logger.info("type: " + type + " - data: " + data.transaksiId)
                when (type) {
                    "Join" -> {
                        onGoingTransaction = data
                        sessionPresenter?.getSessionInfo(
                            data.transaksiId
                        )
                    }

                    "Review" -> UlasDallabexActivity.start(
                        this@JadwalSayaActivity,
                        data
                    )

                    "Detail" -> DetailSesiActivity.start(
                        this@JadwalSayaActivity,
                        data.transaksiId
                    )
                }
            }
        }

        binding.rvJadwalSaya.adapter = dallabexAdapter
    }

    private fun setUpFilter() {
        // Each filter name is paired with its index as its id, so "Akan Datang" gets "1".
        for ((i, s) in FILTERS.withIndex()) {
            filters.add(
                CustomFilter(
                    s,
                    i.toString()
                )
            )
        }

        // The first filter starts out selected and is fetched right away, before the filter row is
        // shown.
        filter = filters[0]
        filter.setSelected(true)

        onFilterSelected(filter)

        val filterAdapter = FilterTransaksiAdapter(this, filters, filter)
        binding.rvFilterJadwalSaya.adapter = filterAdapter
    }

    override fun onFilterSelected(filterItem: FilterItem) {
        filter = filterItem
        // Lowercases with Locale.ROOT so the device locale cannot change the key, and "Akan
        // Datang" is sent as "akan datang".
        presenter?.getSessionList(filterItem.nama.lowercase(Locale.ROOT), -1, -1)
    }

    /**
     * If the result is empty, the earlier items stay in the adapter but the list is hidden and the
     * empty message is shown.
     */
    override fun onSessionFetched(sessionList: ArrayList<Sesi>) {
        if (sessionList.size > 0) {
            // The old size is read before clear(), because the removal notice needs it and the
            // size is 0 after clearing.
            val size = this.sessionList.size
            this.sessionList.clear()
            dallabexAdapter.notifyItemRangeRemoved(0, size)

            this.sessionList.addAll(sessionList)
            dallabexAdapter.notifyItemRangeInserted(0, this.sessionList.size)

            binding.rvJadwalSaya.visibility = View.VISIBLE
            binding.tvTidakAdaItemJadwalSaya.visibility = View.GONE
        } else {
            binding.rvJadwalSaya.visibility = View.GONE
            binding.tvTidakAdaItemJadwalSaya.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the session info so onTokenFetched can read its link once the token arrives.
     */
    override fun onSessionInfoFetched(zoomSession: ZoomSession) {
        this.zoomSession = zoomSession
        sessionPresenter?.getSessionToken(zoomSession.transaksiId)
    }

    override fun onTokenFetched(token: String) {
        val sharedPreferences = getSharedPreferences("userPreferences", MODE_PRIVATE)
        // Falls back to 0 when no user id has been saved.
        val userId = sharedPreferences.getLong("userId", 0)

        // A missing link or session type name is passed as an empty string.
        ZoomSessionActivity.startSession(
            this,
            token,
            zoomSession?.linkValmevel ?: "",
            userId.toString(),
            onGoingTransaction?.namaJenisDallabex ?: "",
            resultLauncher
        )
    }

    override fun onTerimaCallback(transaksiId: Long) {
        // The dialog gets a RescheduleAcceptPresenter that was built with this activity as its
        // callback.
        showConfirmDialog(transaksiId, ZoomCallbacks(this))
    }

    override fun terimaDoneCallback() {
        // Reloads the current filter so the accepted reschedule shows its new status.
        onFilterSelected(filter)
    }

    override fun onTolakCallback(transaksiId: Long) {
        showRejectDialog(transaksiId)
    }

    companion object {
        const val RENDER_TYPE_ZOOMRENDERER: Int = 0
        /**
         * The order sets each filter's id and which filter is selected at start.
         */
        val FILTERS = arrayOf<String>("Berlangsung", "Akan Datang", "Selesai")
    }
}
