/*
 * Lists counselors in a scrolling list, fetching them page by page through SemuaKonselorPresenter
 * and appending each page to KonselorShortAdapter. Filter options arrive through the
 * FilterKonselorPresenter callbacks into allFilterManager. Each search copies only the selected
 * items into selectedFilterManager and sends them with the sort order and the start/end window.
 * The scroll listener asks for the next window when the last row is visible, guarded by isLoading
 * and isEnd, and onKonselorsFetched clears isLoading and decides whether more pages remain.
 * Toggling the sort order or receiving a result from FilterKonselorActivity resets the window to
 * the first page.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar.semuakonselor

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.allevio.mobile.siswa.dallabex.ui.filterkonselor.FilterLists
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity as BaseActivity
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.dallabex.databinding.ActivitySemuaKonselorBinding
import com.allevio.mobile.siswa.dallabex.databinding.ToolbarDallabexBinding
import com.allevio.mobile.siswa.dallabex.ui.LikeKonselorPresenter
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.DetailKonselorActivity
import com.allevio.mobile.siswa.dallabex.ui.filterkonselor.FilterKonselorActivity
import com.allevio.mobile.siswa.dallabex.ui.filterkonselor.FilterKonselorPresenter
import com.allevio.mobile.siswa.dallabex.ui.filterkonselor.KonselorFilterManager
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.historitransaksi.TransaksiDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.item.KonselorShortAdapter
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.konselorfavorit.KonselorFavoritActivity
import filter.FilterItem
import logging.AppLogger

/**
 * Shows all counselors with filtering, sorting and paged loading.
 */
class SemuaKonselorActivity : BaseActivity(),
        SemuaKonselorPresenter.View,
    LikeKonselorPresenter.View,
    FilterKonselorPresenter.View {

    /**
     * Holds the accumulated pages: onKonselorsFetched appends to its currentList, and the scroll
     * listener compares the last visible row against its itemCount.
     */
    private val konselorAdapter = KonselorShortAdapter()

    /**
     * * -------------* FILTER VARIABLE*---------------
     */
    private var allFilterManager: KonselorFilterManager = KonselorFilterManager()
    /**
     * allFilterManager keeps every option with its selection state, while this one is rebuilt on
     * each search from the selected items only, so it carries just what is sent to the presenter.
     */
    private var selectedFilterManager: KonselorFilterManager = KonselorFilterManager()

    /**
     * Receives the FilterKonselorActivity result; it is registered as a property initializer so it
     * exists before the activity starts, which the Activity Result API requires.
     */
    private val filterResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ::handleFilterResult)
    private lateinit var binding: ActivitySemuaKonselorBinding
    private lateinit var toolbarBinding: ToolbarDallabexBinding

    private lateinit var presenter: SemuaKonselorPresenter
    private lateinit var likeKonselorPresenter: LikeKonselorPresenter

    /**
     * ------------
     * -* PAGINATION*--------
     */
    private var start: Int = 0
    /**
     * Page length that start and end move forward by, so the first window is 0 to 20 and the next
     * is 20 to 40.
     */
    private var size: Int = 20
    /**
     * Computed once at construction; searchFromBegin and the scroll listener both keep it equal to
     * start plus size afterwards.
     */
    private var end: Int = start + size
    /**
     * True from the moment a request is sent until onKonselorsFetched runs, which keeps the scroll
     * listener from asking for another page.
     */
    private var isLoading = false
    /**
     * Evaluates to false initially, since 0 is not 20; it becomes true once a fetched page shows
     * that no more data follows.
     */
    private var isEnd = start == size

    /**
     * ------------
     * -* URUTKAN VARIABLE*--------
     */
    private var isDescending = false


    /**
     * The binding must be inflated before setupListener reads toolbarBinding, and setupPresenter
     * must run before searchByFilter uses the lateinit presenter. The first page is requested
     * last, using whatever filter options have been loaded by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySemuaKonselorBinding.inflate(layoutInflater)
        toolbarBinding = binding.toolbar
        setContentView(binding.root)
        setupListener()
        setupPresenter()
        loadFilter()
        setupAdapter()

        searchByFilter()
    }

    /**
     * These filter callbacks from FilterKonselorPresenter store the full option lists, selection
     * state included, in allFilterManager.
     */
    override fun loadJenisKelamin(list: List<FilterItem>) {
        allFilterManager.jenisKelamins = (list ?: emptyList())
    }

    override fun loadDallabexType(list: List<FilterItem>) {
        allFilterManager.dallabexTypes = (list ?: emptyList())
    }

    override fun loadLamaSesi(list: List<FilterItem>) {
        allFilterManager.lamaSesis = (list ?: emptyList())
    }

    override fun loadRating(list: List<FilterItem>) {
        allFilterManager.ratings = (list ?: emptyList())
    }

    override fun loadSpesialisasi(list: MutableList<FilterItem>) {
        allFilterManager.spesialisasis = (list ?: emptyList())
    }


    override fun onKonselorLiked(liked: Boolean) {

    }

    /**
     * Starts from a fresh manager, then asks the filter presenter for the locally stored options
     * and then for the API ones; both report back through the load callbacks above.
     */
    private fun loadFilter() {
        allFilterManager = KonselorFilterManager()
        val filterPresenter = FilterKonselorPresenter(this, this)
        filterPresenter.loadFilterLocally()
        filterPresenter.loadFilterFromApi()
    }

    /**
     * Copies only the selected items, plus the price range, so the presenter receives the active
     * filter rather than every option.
     */
    private fun searchByFilter() {
        selectedFilterManager = KonselorFilterManager()
        selectedFilterManager.spesialisasis = FilterLists.selected(allFilterManager.spesialisasis)
        selectedFilterManager.jenisKelamins = FilterLists.selected(allFilterManager.jenisKelamins)
        selectedFilterManager.lamaSesis = FilterLists.selected(allFilterManager.lamaSesis)
        selectedFilterManager.ratings = FilterLists.selected(allFilterManager.ratings)
        selectedFilterManager.dallabexTypes = FilterLists.selected(allFilterManager.dallabexTypes)
        selectedFilterManager.hargaMin = allFilterManager.hargaMin
        selectedFilterManager.hargaMax = allFilterManager.hargaMax

        // setup value
        isEnd = false
        // Set before fetching so that scrolling cannot trigger a second overlapping request; it is
        // cleared in onKonselorsFetched.
        isLoading = true

        presenter.fetchKonselor(selectedFilterManager, isDescending, start, end)
    }

    /**
     * Returns to the first window, which makes onKonselorsFetched replace the list instead of
     * appending to it.
     */
    private fun searchFromBegin() {
        start = 0
        end = start + size
        searchByFilter()
    }

    private fun setRecyclerViewListener() {
        // Pagination listener
        binding.rvKonselor.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager
                val linearLayoutManager = layoutManager as? LinearLayoutManager

                // Only one page is requested at a time, and none after the last page.
                if (!isLoading && !isEnd) {
                    // Fires when the final adapter row is visible; with 20 rows loaded, that is
                    // position 19.
                    if (linearLayoutManager != null &&
                        linearLayoutManager.findLastVisibleItemPosition() == konselorAdapter.itemCount - 1
                    ) {
                        // Slides the window forward, so after 0..20 it becomes 20..40.
                        start = end
                        end = end + size
                        searchByFilter()
                    }
                }
            }
        })
    }

    /**
     * -----------------
     * -* ADAPTER*---------------
     *
     */
    private fun setupAdapter() {
        konselorAdapter.setOnItemClickListener(object :
            KonselorShortAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: Konselor?) {
                // Opens the detail screen with the counselor's valmevelUserId, or 0 when the row
                // has no data.
                DetailKonselorActivity.start(
                    this@SemuaKonselorActivity,
                    data?.valmevelUserId ?: 0,
                    "",
                    "New Dashboard"
                )

            }

            override fun onLikeClick(position: Int, data: Konselor?) {
                // Sends the like request, then flips the row's isLike locally without waiting for
                // the server. A missing isLike is treated as liked, so it becomes false.
                val targetId = data?.konselorId ?: 0L
                likeKonselorPresenter.likeKonselor(targetId)
                val konselor =
                    konselorAdapter.currentList.get(position)
                konselor?.isLike =
                    !(data?.isLike ?: true)
                // The item object was changed in place, so the adapter has to be told explicitly
                // to redraw that row.
                konselorAdapter.notifyItemChanged(position)
            }
        })

        binding.rvKonselor.adapter = konselorAdapter
    }

    private fun goBack(view: View) {
        onBackPressed()
    }

    private fun toggleSortOrder(view: View) {
        // Flipping the order invalidates the loaded pages, so loading restarts from the first
        // window.
        isDescending = !isDescending
        searchFromBegin()
    }

    private fun openFilter(view: View) {
        // Passes allFilterManager, the full options with their current selection, so the filter
        // screen can show and edit them.
        FilterKonselorActivity.start(
            this,
            allFilterManager,
            filterResultLauncher
        )
    }

    override fun onKonselorsFetched(konselorList: ArrayList<Konselor>) {
        isLoading = false

        // On the first window the old list is dropped, so the new page replaces it rather than
        // being appended to stale results.
        if (start == 0) {
            konselorAdapter.submitList(null)
        }

        // An empty page marks the end. Otherwise the page is appended, and the end is reached when
        // the page size is not a multiple of size: 20 rows keep paging, while 13 rows stop it.
        isEnd = if (konselorList.size > 0) {
            konselorAdapter.submitList(konselorAdapter.currentList.plus(konselorList))

            // fetched data is less than content per page
            konselorList.size % size != 0
        } else {
            true
        }

        // Shows either the list or the empty state, never both, based on the rows the adapter now
        // holds.
        binding.rvKonselor.isGone = konselorAdapter.currentList.isEmpty()
        binding.layoutEmptyStateSemuaKonselor.isGone = konselorAdapter.currentList.isNotEmpty()
    }

    private fun setupListener() {
        toolbarBinding.ivBack.setOnClickListener(::goBack)
        toolbarBinding.ibvFavorite.setOnClickListener(::openFavorites)
        toolbarBinding.ibvNotification.setOnClickListener(::openTransaksiHistory)

        binding.tvFilter.setOnClickListener(::openFilter)

        binding.tvUrutkan.setOnClickListener(::toggleSortOrder)
        // Registers the pagination listener on the RecyclerView once, during onCreate.
        setRecyclerViewListener()
    }

    private fun openFavorites(view: View) {
        KonselorFavoritActivity.start(this)
    }

    private fun openTransaksiHistory(view: View) {
        TransaksiDallabexActivity.start(this)
    }

    private fun setupPresenter() {
        // Both presenters receive this activity as their context and as their view callback.
        presenter = SemuaKonselorPresenter(this, this)
        likeKonselorPresenter = LikeKonselorPresenter(this, this)
    }

    private fun handleFilterResult(result: ActivityResult) {
        AppLogger.logger.debug("onActivityResult")
        // A result without data leaves the current filter and the loaded list untouched.
        if (result.data != null) {
            AppLogger.logger.debug("onFilterKonselor Result")

            // Android 13 and later use the typed getParcelableExtra overload, and older versions
            // use the untyped one. A missing extra falls back to an empty manager, which clears
            // every filter.
            allFilterManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getParcelableExtra("filter", KonselorFilterManager::class.java)  ?: KonselorFilterManager()
            } else {
                (result.data?.getParcelableExtra<KonselorFilterManager?>("filter") ?: KonselorFilterManager()) as KonselorFilterManager
            }
            // The new filter invalidates the loaded pages, so fetching restarts at the first
            // window.
            searchFromBegin()
        }
    }

    companion object {

        /**
         * Launches the screen with no extras, since it needs no input.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SemuaKonselorActivity::class.java)
            context.startActivity(intent)
        }
    }
}
