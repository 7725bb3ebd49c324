/*
 * Runs a counselor search screen that shows the user's search history until a search runs, then a
 * paged list of results. Each search goes through CariKonselorPresenter, either by keyword alone
 * or by keyword plus the selected filters, and each page comes back through displaySearchResults,
 * which appends it to the list. The paging window (start, end) and the isLoading and isEnd flags
 * are shared by the scroll listener, searchFromBegin and onKeyDown. Filter options arrive from
 * FilterKonselorPresenter into allFilterManager, and the filter screen returns an updated copy
 * through the launcher. An optional specialization id extra preselects that specialization once
 * the list loads and starts a filtered search.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar.carikonselor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.contract.ActivityResultContracts
import com.allevio.mobile.siswa.dallabex.ui.filterkonselor.FilterLists
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allevio.mobile.siswa.data.model.History
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.dallabex.R
import com.allevio.mobile.siswa.dallabex.databinding.ActivityCariKonselorBinding
import com.allevio.mobile.siswa.dallabex.ui.LikeKonselorPresenter
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.DetailKonselorActivity
import com.allevio.mobile.siswa.dallabex.ui.filterkonselor.FilterKonselorActivity
import com.allevio.mobile.siswa.dallabex.ui.filterkonselor.FilterKonselorPresenter
import com.allevio.mobile.siswa.dallabex.ui.filterkonselor.KonselorFilterManager
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.historitransaksi.TransaksiDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.item.KonselorLongAdapter
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.konselorfavorit.KonselorFavoritActivity

import app.base.NetworkAwareActivity as BaseActivity

import app.ui.EdgeToEdgeHelper

import filter.FilterItem

import app.util.AppUtils

class CariKonselorActivity : BaseActivity(), CariKonselorPresenter.View,
    FilterKonselorPresenter.View, LikeKonselorPresenter.View {

    companion object {
        /**
         * Key under which start(context, spesialisasiId) stores the id; onCreate checks for it to
         * pick the first screen, and loadSpesialisasi reads it back.
         */
        private const val SPESIALISASI_ID_KEY = "sepesialisasi_id"

        fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // When nothing has focus, a new unattached View stands in so there is still a View to
            // take a window token from.
            imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, CariKonselorActivity::class.java))
        }

        /**
         * The id may be null, but putExtra still adds the key. In that case onCreate's hasExtra
         * check is true and opens the results screen, yet loadSpesialisasi reads null and starts
         * no search.
         */
        fun start(context: Context, spesialisasiId: String?) {
            val intent = Intent(context, CariKonselorActivity::class.java)
            intent.putExtra(SPESIALISASI_ID_KEY, spesialisasiId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityCariKonselorBinding
    private lateinit var presenter: CariKonselorPresenter
    private lateinit var likeKonselorPresenter: LikeKonselorPresenter
    private var historyAdapter: HistoryCariKonselorAdapter? = null
    private var hasilAdapter: KonselorLongAdapter? = null
    /**
     * start and end form the paging window sent to the presenter, and each request moves it on by
     * 20: the first request uses 0 to 20, the next 20 to 40.
     */
    private var start = 0
    private var end = 20
    /**
     * Set by listEnd and cleared by searchFromBegin; while true, scrolling requests no more pages.
     */
    private var isEnd = false
    /**
     * Set whenever a request is sent and cleared only in displaySearchResults, so the scroll
     * listener cannot send a second request for the same page.
     */
    private var isLoading = false
    private var keyword = ""
    /**
     * Holds every filter option with its selection state; it is passed to the filter screen and
     * replaced by what that screen returns.
     */
    private var allFilterManager = KonselorFilterManager()
    /**
     * Rebuilt by searchByFilter from the selected options only; this is what the filtered request
     * sends.
     */
    private var selectedFilterManager = KonselorFilterManager()
    /**
     * Chooses the filtered presenter call in filterOrNormal; searchByFilter sets it and a keyboard
     * search clears it.
     */
    private var applyFilter = false
    private var descending = false

    /**
     * Registered as a field initializer, since registration has to happen before the activity is
     * started. A result with no data intent, such as a plain cancel, changes nothing.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.let { intent ->
            allFilterManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("filter", KonselorFilterManager::class.java)
            } else {
                intent.getParcelableExtra("filter")
            } ?: KonselorFilterManager()
            searchByFilter()
        }

    }

    /**
     * Hides the results list, the sort and filter bar and the not-found message along with showing
     * the history panel.
     */
    private fun displayHistory() {
        binding.llHistoryPencarian.visibility = View.VISIBLE
        binding.rvHasilKonselor.visibility = View.GONE
        binding.llSortFilter.visibility = View.GONE
        binding.llPencarianTidakDitemukan.visibility = View.GONE
    }

    /**
     * Leaves the sort bar and the not-found message alone; displaySearchResults decides those once
     * results arrive.
     */
    private fun displaySearchResult() {
        hideKeyboard(this)
        binding.llHistoryPencarian.visibility = View.GONE
        binding.rvHasilKonselor.visibility = View.VISIBLE
    }

    private fun filterOrNormal() {
        isLoading = true
        // The keyword is captured from the field before every search, filtered or not.
        keyword = binding.etSearchForm.text.toString()
        // Both branches send the same field text and the current window; only the filtered call
        // also sends selectedFilterManager.
        if (applyFilter) {
            presenter.getKonselorByFilter(keyword, selectedFilterManager, descending, start, end)
        } else {
            presenter.getSearchKonselor(binding.etSearchForm.text.toString(), descending, start, end)
        }
    }

    private fun initSearchResult() {
        hasilAdapter = KonselorLongAdapter()
        // A tap opens the counselor's detail with its user id, or 0 when the id is missing.
        hasilAdapter?.onItemClickListener = (object : KonselorLongAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: Konselor) {
                DetailKonselorActivity.start(
                    this@CariKonselorActivity,
                    item?.valmevelUserId ?: 0L, "", "Search"
                )
            }

            // Sends the like request, then flips isLike on the listed item in place and redraws
            // that row straight away, without waiting for onKonselorLiked.
            override fun onLikeClick(position: Int, item: Konselor) {
                likeKonselorPresenter.likeKonselor(item?.konselorId ?: 0L)
                hasilAdapter?.currentList?.get(position)?.isLike =
                    !(item?.isLike ?: true)
                hasilAdapter?.notifyItemChanged(position)
            }
        })
        binding.rvHasilKonselor.adapter = hasilAdapter
        // Loads the next page once the last item of a full page becomes visible
        binding.rvHasilKonselor.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?

                if (!isLoading && !isEnd) {
                    // Only a count that is a multiple of 20 counts as a full page. For example, 40
                    // items passes, 37 fails (a short last page), and 42 fails (a page plus two
                    // placeholders still loading). With no adapter, -1 % 20 is -1, so it fails
                    // too.
                    if ((hasilAdapter?.itemCount ?: -1) % 20 == 0) {
                        if (linearLayoutManager != null) {
                            // Fires when the last row is on screen; with 40 items, that is when
                            // position 39 becomes visible.
                            if ((linearLayoutManager.findLastVisibleItemPosition() == (hasilAdapter?.itemCount ?: 0) - 1)) {
                                // Placeholders go in first, the request then uses the current
                                // window, and only afterwards does the window move on for the next
                                // page.
                                loadProgressBar()
                                filterOrNormal()
                                start = end
                                end += 20
                                isLoading = true
                            }
                        }
                    }
                }
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initSearchView() {
        with(binding) {
            // A search typed on the keyboard drops filter mode, so it searches by keyword only and
            // starts again from the first page. The field stays disabled until
            // displaySearchResults turns it back on.
            etSearchForm.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (applyFilter) {
                        applyFilter = false
                    }
                    searchFromBegin()
                    hideKeyboard(this@CariKonselorActivity)
                    etSearchForm.isEnabled = false
                    true
                } else false
            }
            // Returns false so the touch still reaches the EditText for focus and cursor
            // placement.
            etSearchForm.setOnTouchListener { view, event ->
                presenter.historyPencarian
                false
            }
            initSearchResult()
        }

    }

    // Two null items act as loading placeholders at the end of the list
    private fun loadProgressBar() {
        // Builds on a copy of the current list, so the two nulls are added after any rows already
        // loaded.
        val temp = hasilAdapter?.currentList?.toMutableList() ?: mutableListOf()
        temp.add(null)
        temp.add(null)
        hasilAdapter?.submitList(temp.toList())
    }

    /**
     * Each option list is passed through FilterLists.selected, the price bounds are copied as they
     * are, and then a filtered search starts from the first page.
     */
    private fun searchByFilter() {
        with(selectedFilterManager) {
            spesialisasis = FilterLists.selected(allFilterManager.spesialisasis)
            jenisKelamins = FilterLists.selected(allFilterManager.jenisKelamins)
            lamaSesis = FilterLists.selected(allFilterManager.lamaSesis)
            ratings = FilterLists.selected(allFilterManager.ratings)
            dallabexTypes = FilterLists.selected(allFilterManager.dallabexTypes)
            hargaMin = allFilterManager.hargaMin
            hargaMax = allFilterManager.hargaMax
        }
        this@CariKonselorActivity.applyFilter = true
        searchFromBegin()
    }

    /**
     * The order matters. The list is cleared and the window reset to 0 to 20, and the request is
     * sent with that window. Placeholders are then shown and the window moved to 20 to 40, ready
     * for the first scroll load.
     */
    private fun searchFromBegin() {
        isLoading = true
        isEnd = false
        hasilAdapter?.submitList(null)
        start = 0
        end = 20
        filterOrNormal()
        displaySearchResult()
        loadProgressBar()
        start = end
        end += 20
    }

    private fun setupUI() {
        with(binding) {
            EdgeToEdgeHelper.applyInsets(this@CariKonselorActivity, root)
            ivBack.setOnClickListener(::onBackClick)
            etSearchForm.setTextColor(ContextCompat.getColor(this@CariKonselorActivity,
                R.color.pure_white
            ))
            tvFilter.setOnClickListener(::onFilterClick)
            tvUrutkan.setOnClickListener(::onSortClick)
            ibvFavorite.setOnClickListener(::onFavoriteClick)
            ibvNotification.setOnClickListener(::onTransaksiClick)
        }
    }

    private fun onTransaksiClick(view: View) {
        TransaksiDallabexActivity.start(this)
    }

    private fun onSortClick(view: View) {
        sort()
    }

    private fun onFavoriteClick(view: View) {
        KonselorFavoritActivity.start(this)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onFilterClick(view: View) {
        FilterKonselorActivity.start(this, launcher, allFilterManager)
    }

    private fun sort() {
        // Each tap flips the order and starts again from the first page with the current mode,
        // filtered or not.
        descending = !descending
        searchFromBegin()
    }

    /**
     * The row is removed locally before the presenter delete. If the position is past the end of
     * the list, the first entry is removed instead. The delete uses the id, or 0 when the item or
     * its id is missing.
     */
    fun deleteHistory(item: History?, position: Int) {
        val mutableHistory = historyAdapter?.currentList?.toMutableList() ?: mutableListOf()
        if (position < mutableHistory.size) {
            mutableHistory.removeAt(position)
        } else {
            mutableHistory.removeAt(0)
        }
        historyAdapter?.submitList(mutableHistory.toList())
        presenter.deleteHistory(item?.riwayatPencarianId?.toLong() ?: 0L)
    }

    /**
     * Leaves applyFilter as it is, so a search started here stays filtered if filters were
     * applied.
     */
    fun displaySearch(query: String) {
        binding.etSearchForm.setText(query)
        binding.etSearchForm.setSelection(query.length)
        binding.etSearchForm.isEnabled = false
        searchFromBegin()
    }

    override fun displayHistory(histories: ArrayList<History>) {
        historyAdapter?.submitList(histories.toList())
        displayHistory()
    }

    /**
     * removeAll(listOf(null)) drops every placeholder before the new page is appended. For
     * example, 20 rows plus 2 nulls plus 20 new results gives 40 rows.
     */
    override fun displaySearchResults(results: ArrayList<Konselor>) {
        hideKeyboard(this)
        val tempResult =
            hasilAdapter?.currentList?.toMutableList() ?: mutableListOf()
        tempResult.removeAll(listOf(null))
        tempResult.addAll(results ?: emptyList())
        isLoading = false
        hasilAdapter?.submitList(tempResult.toList())
        displaySearchResult()
        binding.etSearchForm.isEnabled = true
        binding.rvHasilKonselor.visibility = View.VISIBLE
        binding.llSortFilter.visibility = View.VISIBLE
        binding.llPencarianTidakDitemukan.visibility = View.GONE
        // An empty result after merging shows the not-found message in place of the list and the
        // sort bar.
        if (tempResult.size == 0) {
            binding.rvHasilKonselor.visibility = View.GONE
            binding.llSortFilter.visibility = View.GONE
            binding.llPencarianTidakDitemukan.visibility = View.VISIBLE
        }
    }

    override fun listEnd() {
        // Only searchFromBegin clears this, so no later page is requested until a new search
        // starts.
        isEnd = true
    }

    override fun loadSpesialisasi(results: MutableList<FilterItem>) {
        val spesialisasiId = intent.getStringExtra(SPESIALISASI_ID_KEY)
        // Does nothing without the start extra. With it, the list is stored and a filtered search
        // starts whether or not a match was found.
        if (spesialisasiId != null) {
            // The match is looked up in the new results, then moved to the front of them and
            // marked selected.
            val spesialisasi = results?.find { it.id == spesialisasiId }
            if (spesialisasi != null) {
                results?.remove(spesialisasi)
                results?.add(0, spesialisasi)
                spesialisasi.isSelected = true
            }
            allFilterManager.spesialisasis = results ?: emptyList()
            searchByFilter()
        }
    }

    /**
     * Like the other option loaders below, it only stores the list for the filter screen and
     * starts no search.
     */
    override fun loadJenisKelamin(results: List<FilterItem>) {
        allFilterManager.jenisKelamins = results ?: emptyList()
    }

    override fun loadLamaSesi(results: List<FilterItem>) {
        allFilterManager.lamaSesis = results ?: emptyList()
    }

    override fun loadRating(results: List<FilterItem>) {
        allFilterManager.ratings = results ?: emptyList()
    }

    override fun loadDallabexType(results: List<FilterItem>) {
        allFilterManager.dallabexTypes = results ?: emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCariKonselorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
        // Presenters are created after setupUI and before initSearchView, whose listeners call
        // them.
        presenter = CariKonselorPresenter(this, this)
        likeKonselorPresenter = LikeKonselorPresenter(this, this)
        historyAdapter = HistoryCariKonselorAdapter(this)
        binding.rvHistoriPencarian.adapter = historyAdapter
        initSearchView()
        // With a specialization extra, the results screen shows at once, and the search itself
        // starts when loadSpesialisasi delivers the list.
        if (intent.hasExtra(SPESIALISASI_ID_KEY)) {
            displaySearchResult()
        } else {
            displayHistory()
            presenter.historyPencarian
        }
        val filterPresenter = FilterKonselorPresenter(this, this)
        // Loads the filter options from local storage first and then from the API; their callbacks
        // fill allFilterManager.
        filterPresenter.loadFilterLocally()
        filterPresenter.loadFilterFromApi()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Enter requests the current window and then moves it forward.
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            // Unlike searchFromBegin, this neither clears the list nor adds placeholders; it only
            // requests the current window.
            filterOrNormal()
            start = end
            end += 20
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKonselorLiked(isLike: Boolean) {

    }

}
