/*
 * Builds the counseling home screen, which shows the user's upcoming sessions, three counselor
 * carousels, a specialisation grid and a voucher form. Three presenters do the loading and answer
 * through the View callbacks below: the main presenter fills the lists and checks vouchers, the
 * session presenter resolves an in-progress session into a Zoom token, and the like presenter
 * records likes. Setup must run in onCreate's order: the adapters must exist before the presenters
 * start fetching, because the callbacks write straight into them. Pull-to-refresh and each return
 * to the screen through onRestart clear the counselor lists and fetch everything again.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics.AnalyticsTracker

import app.base.NetworkAwareActivity as BaseActivity

import com.allevio.mobile.siswa.data.model.Spesialisasi
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.allevio.mobile.siswa.data.model.dallabex.ZoomSession
import com.allevio.mobile.siswa.dallabex.R
import com.allevio.mobile.siswa.dallabex.databinding.ActivityDallabexPintarBinding
import com.allevio.mobile.siswa.dallabex.ui.LikeKonselorPresenter
import com.allevio.mobile.siswa.dallabex.ui.category.DallabexCategoryActivity
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.DetailKonselorActivity
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.SpesialisasiAdapter
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.DetailSesiActivity
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.DallabexSessionPresenter
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.ulaskonseling.UlasDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.carikonselor.CariKonselorActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.historitransaksi.TransaksiDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.item.KonselorShortAdapter
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.item.SesiDallabexHorizontalAdapter
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.jadwalsaya.JadwalSayaActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.konselorfavorit.KonselorFavoritActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.program.ProgramActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.semuakonselor.SemuaKonselorActivity
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.zoom.session.ZoomSessionActivity
import app.base.dpToPx

import databinding.DialogLayoutButtonBinding

import app.scroll.SpacingItemDecoration

import io.hansel.hanselsdk.Hansel

import logging.AppLogger

import app.ui.EdgeToEdgeHelper as ViewUtils

/**
 * Implements three presenter View interfaces, so each presenter is handed this activity as both
 * context and callback target.
 */
@Suppress("DEPRECATION")
class DallabexPintarActivity : BaseActivity(),
    DallabexPintarPresenter.View, DallabexSessionPresenter.View,
    LikeKonselorPresenter.View {


    /**
     * Assigned first in onCreate; every setup method after that reads views through it.
     */
    private lateinit var binding : ActivityDallabexPintarBinding

    /**
     * Holds scheduleList by reference, so onSchedulesFetched edits that list in place and then
     * notifies this adapter.
     */
    private var sesiDallabexAdapter : SesiDallabexHorizontalAdapter? = null
    /**
     * The three counselor adapters take lists of nullable items: a null entry is a loading
     * placeholder, added and removed by the *Loading callbacks.
     */
    private var konselorAdapterAtas : KonselorShortAdapter? = null
    private var konselorAdapterTengah : KonselorShortAdapter ? = null
    private var konselorAdapterBawah : KonselorShortAdapter ? = null

    private lateinit var presenter: DallabexPintarPresenter
    private lateinit var sessionPresenter: DallabexSessionPresenter
    private lateinit var likeKonselorPresenter: LikeKonselorPresenter

    /**
     * Rebuilt on each onSpesialisasiFetched that has more than seven items; it lists the
     * categories that don't fit in the two grids.
     */
    private var bottomSheetFragment: DallabexCategoryBottomSheetFragment? = null
    private var bottomSheetVoucher: BottomSheetInfoVoucherKonselorFragment? = null

    /**
     * Replaced with a fresh list in setupRV before the adapter is built, so the adapter and this
     * field share one list.
     */
    private var scheduleList : ArrayList<Sesi> = arrayListOf()
    /**
     * Saved by onSessionInfoFetched so onTokenFetched can read its Zoom link once the token
     * arrives.
     */
    private var zoomSession : ZoomSession? = null
    /**
     * The callback is empty, so the Zoom screen's result is ignored; registering as a property
     * runs the registration before the activity starts, which the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    companion object {

        /**
         * Kept in the companion, so it outlives this activity instance. It is set when a session
         * in "Proses Dallabex" is tapped and read in onTokenFetched.
         */
        private var onGoingTransaction : Sesi? = null
        const val RENDER_TYPE_ZOOMRENDERER = 0
        /**
         * FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in the task and drops the activities
         * above it, instead of stacking a second copy.
         */
        fun start(context: Context){
            val starter = Intent(context, DallabexPintarActivity::class.java)
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(starter)
        }
    }

    /**
     * The order matters: the adapters from setupRV must exist before setupPresenter starts the
     * fetches whose callbacks fill them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDallabexPintarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsTracker.provider.getInstance(application).trackSimpleEvent("counseling screen")

        registerHanselListener()
        setupRV()
        setupPresenter()
        setupUI()

        // Handles every back press, including the toolbar arrow, which calls onBackPressed; the
        // callback opens the dashboard and does not call finish itself.
        onBackPressedDispatcher.addCallback {
            DashboardActivity.start(this@DallabexPintarActivity)
        }
    }

    /**
     * Builds one click listener per carousel; the two flags pick which adapter the like toggle
     * updates, and with both false the middle one is used.
     */
    private fun konselorGridListener(isAtas: Boolean, isBawah: Boolean): KonselorShortAdapter.OnItemClickListener {
        return object : KonselorShortAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, konselor: Konselor?) {
                // A missing counselor passes id 0L.
                DetailKonselorActivity.start(
                    this@DallabexPintarActivity,
                    konselor?.valmevelUserId ?: 0L,
                    "",
                    "New Dashboard"
                )
            }
            /**
             * The like request goes to the server while the item's isLike is flipped at once, so
             * the heart changes without waiting. A null counselor gives false, because the elvis
             * default is true.
             */
            override fun onLikeClick(position: Int, konselor: Konselor?) {
                likeKonselorPresenter.likeKonselor(konselor?.konselorId ?: 0)
                if (isAtas) {
                    konselorAdapterAtas?.currentList?.get(position)?.isLike = !(konselor?.isLike ?: true)
                    konselorAdapterAtas?.notifyItemChanged(position)
                } else if (isBawah) {
                    konselorAdapterBawah?.currentList?.get(position)?.isLike = !(konselor?.isLike ?: true)
                    konselorAdapterBawah?.notifyItemChanged(position)
                } else {
                    konselorAdapterTengah?.currentList?.get(position)?.isLike = !(konselor?.isLike ?: true)
                    konselorAdapterTengah?.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * When the remote action for this key fires, the page scrolls so the promo code card sits 200
     * px below the top edge.
     */
    private fun registerHanselListener(){
        Hansel.registerHanselActionListener("Kategori Dallabex") {
            binding.nestedScroll.smoothScrollTo(0, binding.cvPromoCode.top-200)
        }
    }

    /**
     * Runs on pull-to-refresh and onRestart. resetStart is called before the lists are cleared and
     * requested again, so the presenter starts from its reset state.
     */
    private fun resetKonselor(){
        presenter.resetStart()

        konselorAdapterBawah?.submitList(null)
        konselorAdapterTengah?.submitList(null)
        konselorAdapterAtas?.submitList(null)

        presenter.fetchDallabex()

        presenter.getKonselorAtas()
        presenter.getKonselorTengah()
        presenter.getKonselorBawah()
    }

    /**
     * Sends a voucher check only when the field has text and the agreement box is ticked;
     * otherwise it shows which step is missing.
     */
    private fun sendVoucher() {
        if(binding.etSearchForm.text.toString().isNotEmpty()){
            if (binding.cbStatement.isChecked){
                presenter.checkVoucher(binding.etSearchForm.text.toString())
            } else {
                displayFailure("Centang persetujuan terlebih dahulu")
            }
        } else {
            displayFailure("Masukkan voucher terlebih dahulu")
        }
    }


    override fun gotoPreFormRegistration() {}


    /**
     * Replaces the top list. An empty result hides the whole counselor section.
     */
    override fun onKonselorAtasFetched(konselorList: ArrayList<Konselor>) {
        if (konselorList.size > 0){
            konselorAdapterAtas?.submitList(konselorList.toList())
        } else {
            binding.konselorLayout.visibility = View.GONE
        }
    }

    /**
     * Copies the current list, because submitList needs a new list instance to detect a change.
     * Loading appends two null placeholders, and finishing removes every null, so a list of 5
     * counselors shows 7 rows while loading.
     */
    override fun onKonselorAtasLoading(isLoading: Boolean) {
        val list = ArrayList(konselorAdapterAtas?.currentList ?: emptyList())
        binding.konselorLayout.visibility = View.VISIBLE
        if (isLoading) {
            list.add(null)
            list.add(null)
        }else{
            list.removeAll(listOf(null))
        }
        konselorAdapterAtas?.submitList(list.toList())
    }

    /**
     * The bottom list grows by pages: placeholders are removed and the new page is appended to
     * what is already shown. An empty page hides the list only when it holds no real counselor, so
     * running out of pages keeps earlier results visible.
     */
    override fun onKonselorBawahFetched(konselorList: ArrayList<Konselor>) {
        if (konselorList.size > 0){
            val list = ArrayList<Konselor?>(konselorAdapterBawah?.currentList ?: emptyList())
            list.removeAll(listOf(null))
            list.addAll(konselorList)
            konselorAdapterBawah?.submitList(list.toList())
        } else if (konselorAdapterBawah?.currentList?.any { it != null } != true) {
            binding.rvKonselorBawah.visibility = View.GONE
        }
    }

    /**
     * Same placeholder scheme as the top list, on the paged bottom list; it also makes the list
     * visible again after an empty result hid it.
     */
    override fun onKonselorBawahLoading(isLoading: Boolean) {
        val list = ArrayList(konselorAdapterBawah?.currentList ?: emptyList())
        binding.rvKonselorBawah.visibility = View.VISIBLE
        if (isLoading) {
            list.add(null)
            list.add(null)
        }else{
            list.removeAll(listOf(null))
        }
        konselorAdapterBawah?.submitList(list.toList())
    }

    override fun onKonselorLiked(isLiked: Boolean) {}

    /**
     * Unlike the bottom list, each result replaces the middle list, and an empty result hides it.
     */
    override fun onKonselorTengahFetched(konselorList: ArrayList<Konselor>) {
        if (konselorList.size > 0){
            konselorAdapterTengah?.submitList(konselorList.toList())
        } else {
            binding.rvKonselorTengah.visibility = View.GONE
        }
    }

    override fun onKonselorTengahLoading(isLoading: Boolean) {
        val list = ArrayList(konselorAdapterTengah?.currentList ?: emptyList())
        binding.rvKonselorTengah.visibility = View.VISIBLE
        if (isLoading) {
            list.add(null)
            list.add(null)
        }else{
            list.removeAll(listOf(null))
        }
        konselorAdapterTengah?.submitList(list.toList())
    }

    /**
     * Runs whenever the user comes back from another screen, such as counselor detail or
     * favorites, so likes and lists are fetched again.
     */
    override fun onRestart() {
        super.onRestart()
        resetKonselor()
    }

    /**
     * The parameter shadows the field, so the field is reached through
     * this@DallabexPintarActivity. The refresh spinner is stopped first, whatever the result.
     */
    override fun onSchedulesFetched(scheduleList: ArrayList<Sesi>) {
        binding.run {
            if (srlDallabexPintar.isRefreshing) {
                srlDallabexPintar.isRefreshing = false
            }

            if (scheduleList.size > 0) {
                AppLogger.log("Masuk")
                layoutJadwalSaya.visibility = View.VISIBLE
                // Captures the old size before clearing, so the adapter is told exactly how many
                // rows went away. For example, 3 old and 5 new sessions give a remove of range
                // 0..3, then an insert of range 0..5.
                val previousSize = this@DallabexPintarActivity.scheduleList.size
                this@DallabexPintarActivity.scheduleList.clear()
                sesiDallabexAdapter?.notifyItemRangeRemoved(0, previousSize)
                this@DallabexPintarActivity.scheduleList.addAll(
                    scheduleList
                )
                sesiDallabexAdapter?.notifyItemRangeInserted(
                    0,
                    this@DallabexPintarActivity.scheduleList.size
                )
            } else {
                layoutJadwalSaya.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the review screen with the fetched session.
     */
    override fun onSesiFetched(sesi: Sesi) {
        UlasDallabexActivity.start(this, sesi)
    }

    /**
     * Second step of joining a session. The button click fetches the session info, this stores it
     * and asks for a token, and onTokenFetched opens Zoom.
     */
    override fun onSessionInfoFetched(zoomSession: ZoomSession) {
        this.zoomSession = zoomSession
        sessionPresenter.getSessionToken(zoomSession.transaksiId)
    }

    /**
     * Sorts by name length, shortest first, so short names fill the compact grids. For example,
     * names of length 12, 5 and 8 end up in the order 5, 8, 12.
     */
    override fun onSpesialisasiFetched(spesialisasiList: ArrayList<Spesialisasi>) {
        spesialisasiList.sortWith { o1, o2 -> o1.nama.length - o2.nama.length }

        // With eight or more items, indices 0–3 go to the always-visible grid, 4–6 to the
        // expandable grid, and the rest to the bottom sheet. Nine items split 4/3/2.
        if (spesialisasiList.size > 7) {
            val topSix : ArrayList<Spesialisasi> = ArrayList()
            val bottomSix : ArrayList<Spesialisasi> = ArrayList()
            val others : ArrayList<Spesialisasi> = ArrayList()

            for (i in spesialisasiList.indices) {
                if (i < 7) {
                    if (i < 4){
                        topSix.add(spesialisasiList[i])
                    }else{
                        bottomSix.add(spesialisasiList[i])
                    }
                } else {
                    others.add(spesialisasiList[i])
                }
            }

            // With more than seven items, others always holds at least one, so the expandable grid
            // gets a "Lainnya" entry with id "0" that opens the bottom sheet.
            if (others.size >= 1){
                bottomSix.add(Spesialisasi("0", "Lainnya", ""))
            }

            val categoryListener = object : DallabexCategoryBottomSheetFragment.OnItemClickListener {
                override fun onItemClicked(spesialisasi: Spesialisasi) {
                    // The category screen gets the full sorted list along with the chosen item,
                    // and then the sheet is dismissed.
                    DallabexCategoryActivity.start(this@DallabexPintarActivity, spesialisasi, spesialisasiList)
                    bottomSheetFragment?.dismiss()
                }
            }

            bottomSheetFragment = DallabexCategoryBottomSheetFragment(others)
            bottomSheetFragment?.setOnItemClickListener(categoryListener)
            // Shared by both grids. Id "0" marks the synthetic "Lainnya" entry, and a null item or
            // null id shows an error.
            val listener = object : SpesialisasiAdapter.OnItemClickListener {
                override fun onItemClicked(spesialisasi: Spesialisasi?) {
                    if (spesialisasi != null) {
                        if (spesialisasi.id != null){
                            if (spesialisasi.id != "0"){
                                DallabexCategoryActivity.start(this@DallabexPintarActivity, spesialisasi, spesialisasiList)
                            } else {
                                if (bottomSheetFragment != null){
                                    bottomSheetFragment?.show(supportFragmentManager, bottomSheetFragment?.tag ?: null)
                                }
                            }
                        } else {
                            displayFailure("Spesialisasi tidak diketahui")
                        }
                    } else {
                        displayFailure("Spesialisasi tidak diketahui")
                    }
                }
            }
            val adapter = SpesialisasiAdapter(
                this, topSix, ContextCompat.getColor(
                    this,
                    com.allevio.mobile.siswa.R.color.pure_white
                )
            )
            adapter.setOnItemClickListener(listener)

            binding.gvSpesialisasi.setAdapter(adapter)

            val moreAdapter = SpesialisasiAdapter(
                this, bottomSix, ContextCompat.getColor(
                    this,
                    com.allevio.mobile.siswa.R.color.pure_white
                )
            )
            moreAdapter.setOnItemClickListener(listener)

            binding.gvSpesialisasiMore.setAdapter(moreAdapter)
            // Toggles the extra grid. The arrow turns to 180° when the grid opens and to 360°,
            // which looks the same as 0°, when it closes.
            binding.cvSpesialisasiMore.setOnClickListener {
                if (binding.gvSpesialisasiMore.visibility == View.GONE) {
                    binding.cvSpesialisasiMore.rotation = 180f
                    binding.gvSpesialisasiMore.visibility = View.VISIBLE
                } else {
                    binding.cvSpesialisasiMore.rotation = 360f
                    binding.gvSpesialisasiMore.visibility = View.GONE
                }
            }

        } else {

            // With seven or fewer items everything fits in one grid and there is no "Lainnya"
            // entry, so every click goes straight to the category screen.
            val listener = object : SpesialisasiAdapter.OnItemClickListener {
                override fun onItemClicked(spesialisasi: Spesialisasi?) {
                    DallabexCategoryActivity.start(this@DallabexPintarActivity, spesialisasi, spesialisasiList)
                }
            }

            val adapter = SpesialisasiAdapter(
                this, spesialisasiList, ContextCompat.getColor(
                    this,
                    com.allevio.mobile.siswa.R.color.pure_white
                )
            )

            adapter.setOnItemClickListener(listener)

            binding.gvSpesialisasi.setAdapter(adapter)
        }
    }

    /**
     * Reads the companion's onGoingTransaction and the zoomSession field, which the earlier steps
     * set. If the transaction is null, toString sends the text "null" to analytics.
     */
    override fun onTokenFetched(token: String) {
        AnalyticsTracker.provider.getInstance(application).trackCounselingSession(onGoingTransaction?.transaksiId.toString())
        // A missing stored id becomes 0, which is passed to the session screen as "0".
        val userId = getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0)
        ZoomSessionActivity.startSession(
            this,
            token,
            zoomSession?.linkValmevel ?: "",
            userId.toString(),
            onGoingTransaction?.namaJenisDallabex ?: "",
            resultLauncher
        )
    }
    /**
     * Reads the voucher field again at this point, so ProgramActivity gets whatever text the field
     * holds when the answer comes back.
     */
    override fun onVoucherChecked(isValid: Boolean) {
        if (isValid) {
            ProgramActivity.start(this, binding.etSearchForm.text.toString())
        }else{
            displayFailure("Voucher tidak ditemukan")
        }
    }

    /**
     * The dialog can't be cancelled by back or an outside tap. Its only way out is the button,
     * which asks the presenter for the counselor to review before closing.
     */
    override fun needReviewKonselor(id: Long) {

        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val dialogBinding = DialogLayoutButtonBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        dialogBinding.btnAction.setOnClickListener {
            presenter.fetchNeedReviewKonselor(id)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Builds all adapters and listeners. The three counselor lists each get 8 dp spacing,
     * converted to pixels for this screen.
     */
    private fun setupRV(){
        scheduleList = ArrayList()
        sesiDallabexAdapter = SesiDallabexHorizontalAdapter(scheduleList)
        val sesiAplArrayList: ArrayList<Sesi> = ArrayList()
        val sesiAplAdapter = SesiDallabexHorizontalAdapter(sesiAplArrayList)
        binding.rvPesanan.setAdapter(sesiDallabexAdapter)
        konselorAdapterAtas = KonselorShortAdapter()
        konselorAdapterTengah = KonselorShortAdapter()
        konselorAdapterBawah = KonselorShortAdapter()
        binding.rvKonselor.setAdapter(konselorAdapterAtas)
        binding.rvKonselor.addItemDecoration(SpacingItemDecoration(8.dpToPx(this)))
        binding.rvKonselorTengah.setAdapter(konselorAdapterTengah)
        binding.rvKonselorTengah.addItemDecoration(SpacingItemDecoration(8.dpToPx(this)))
        binding.rvKonselorBawah.setAdapter(konselorAdapterBawah)
        binding.rvKonselorBawah.addItemDecoration(SpacingItemDecoration(8.dpToPx(this)))

        val listener = object : SesiDallabexHorizontalAdapter.OnItemClickListener {
            override fun onButtonCLick(position: Int, sesi: Sesi?) {
                // What the button does depends on the session's status, ignoring case. An
                // in-progress session starts the Zoom join chain, unpaid or rescheduled sessions
                // open the detail screen, and any other status does nothing.
                if (sesi == null || sesi.statusTransaksi == null) {
                    // no-op
                } else if (sesi.statusTransaksi.equals("Proses Dallabex", true)) {
                    // Stored in the companion before the request, so onTokenFetched can read it
                    // when the token arrives.
                    onGoingTransaction = sesi
                    sessionPresenter.getSessionInfo(sesi.transaksiId)
                } else if (sesi.statusTransaksi.equals("Menunggu Pembayaran", true)
                    || sesi.statusTransaksi.equals("Perubahan Jadwal", true)) {
                    DetailSesiActivity.start(this@DallabexPintarActivity, sesi.transaksiId)
                }
            }

            // A tap on the card itself always opens the detail screen, with 0L when the session is
            // null.
            override fun onItemClick(position: Int, sesi: Sesi?) {
                DetailSesiActivity.start(this@DallabexPintarActivity, sesi?.transaksiId ?: 0L)
            }
        }

        konselorAdapterAtas?.setOnItemClickListener(konselorGridListener(isAtas = true, isBawah = false))
        konselorAdapterTengah?.setOnItemClickListener(konselorGridListener(isAtas = false, isBawah = false))
        konselorAdapterBawah?.setOnItemClickListener(konselorGridListener(isAtas = false, isBawah = true))

        // Pages the bottom list. It asks for more only when no load is running and the presenter
        // allows another page, and when the last visible row is within three of the end. For
        // example, with 10 items, row 7 being visible triggers a fetch.
        binding.rvKonselorBawah.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!presenter.isStillLoading && presenter.isCanLoad()) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (layoutManager != null) {
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        if (lastVisibleItemPosition >= (konselorAdapterBawah?.itemCount ?: 3) - 3) {
                            presenter.getKonselorBawah()
                        }
                    }
                }
            }
        })

        sesiDallabexAdapter?.setOnItemClickListener(listener)
        sesiAplAdapter.setOnItemClickListener(listener)
    }

    /**
     * The presenters are built before any fetch, because the scroll listener and the callbacks use
     * them. The same four loads run again in resetKonselor.
     */
    private fun setupPresenter(){
        sessionPresenter = DallabexSessionPresenter(this, this)
        likeKonselorPresenter = LikeKonselorPresenter(this, this)
        presenter = DallabexPintarPresenter(this, this)
        presenter.fetchDallabex()

        presenter.getKonselorAtas()
        presenter.getKonselorTengah()
        presenter.getKonselorBawah()
    }

    private fun setupUI(){
        ViewUtils.setupRootView(this, binding.root)

        // Pull-to-refresh reloads everything. onSchedulesFetched stops the spinner.
        binding.srlDallabexPintar.setOnRefreshListener { resetKonselor() }

        binding.llCari.setOnClickListener {
            CariKonselorActivity.start(this)
        }

        binding.tvLihatSemuaPesanan.setOnClickListener {
            startActivity(Intent(this, JadwalSayaActivity::class.java))
        }

        binding.tvMoreKonselor.setOnClickListener {
            SemuaKonselorActivity.start(this)
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.ibvFavorite.setOnClickListener {
            KonselorFavoritActivity.start(this)
        }

        binding.ibvNotification.setOnClickListener {
            TransaksiDallabexActivity.start(this)
        }

        binding.btnSendVoucher.setOnClickListener { sendVoucher() }

        // The bottom sheet is built once with its text and is shown again on each tap of the info
        // icon.
        val bottomSheetText = getString(
            R.string.jika_anda_menggunakan_voucher_program_voucher_tidak_dapat_digunakan_bersamaan_dengan_voucher_lain
        )
        bottomSheetVoucher = BottomSheetInfoVoucherKonselorFragment(
            bottomSheetText
        )
        binding.infoVoucherDallabexPintar.setOnClickListener {
            if (bottomSheetVoucher != null){
                bottomSheetVoucher?.show(supportFragmentManager, bottomSheetVoucher?.tag)
            }
        }

    }
}
