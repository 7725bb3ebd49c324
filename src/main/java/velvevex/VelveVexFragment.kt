/*
 * Shows a paged list of kampuses for one department, with filter chips, a filter dialog and a sort
 * screen. The dialog reports choices into selectedFilter through the FilterKampusDialog.Listener
 * callbacks. When it reports a major whose id equals departmentId, that major goes into
 * searchFilter and resetSearch requests the first page through KampusSearcher.
 * InfiniteScrollListener requests the later pages, and each result arrives in
 * displaySearchResults, which appends to kampuses and switches between shimmer, list and empty
 * views. The paging fields are shared with the scroll listener, and every view-bound object is
 * dropped in onDestroyView.
 */
package velvevex

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.R.id as ViewId
import com.allevio.mobile.siswa.data.model.Kampus
import com.allevio.mobile.siswa.ui.dratero.KampusListAdapter
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.filterkampus.FilterKampusDialog
import com.facebook.shimmer.ShimmerFrameLayout

import ads.AdsTrackingPresenter
import app.base.BaseMvpFragment
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.binding.FragmentDaftarKampusBinding
import app.di.ServiceLocator
import filter.KampusFilterState
import filter.FilterItem
import views.ViewFinder
import timber.log.Timber

class VelveVexFragment() : BaseMvpFragment(), KampusSearcher.SearchResultsListener, FilterKampusDialog.Listener, KampusListAdapter.KampusClickListener {

    /**
     * The framework recreates fragments through the no-argument constructor, so a value set here
     * is lost on recreation; onSaveInstanceState and onCreate carry it across.
     */
    constructor(departmentId: String): this() {
        this.departmentId = departmentId
    }

    var binding: FragmentDaftarKampusBinding? = null

    var adsManager: AdsTrackingPresenter? = null

    var searcher: KampusSearcher? = null

    var filterDialog: FilterKampusDialog? = null

    /**
     * Registered in a field initializer, which runs before onCreate, as the Activity Result API
     * requires.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            StartActivityForResult()
        ) { result ->

            if (result.resultCode == RESULT_OK) {

            }
        }

    // =========================
    // DATA
    // =========================

    var departmentId = ""

    /**
     * Holds every page loaded so far for the current search; InfiniteScrollListener compares its
     * last index with the last visible position.
     */
    val kampuses = arrayListOf<Kampus?>()

    /**
     * Holds at most one major, the one matching departmentId, and is itself assigned to
     * searchFilter.jurusans.
     */
    val selectedMajors = arrayListOf<FilterItem>()

    /**
     * Passed by reference to SelectedFilterAdapter together with selectedFilterTexts, so both must
     * be changed in step.
     */
    val selectedFilters = arrayListOf<FilterItem>()

    val selectedFilterTexts = arrayListOf<String>()
    /**
     * Collects the filter dialog's choices and is handed back to the dialog each time it opens.
     */
    var selectedFilter: KampusFilterState? = null
    /**
     * The filter that every search request sends; resetSearch and the scroll listener both require
     * it to be non-null.
     */
    var searchFilter: KampusFilterState? = null

    // =========================
    // ADAPTER
    // =========================

    var kampusAdapter: KampusListAdapter? = null

    var selectedFilterAdapter: SelectedFilterAdapter? = null

    // =========================
    // STATE
    // =========================

    var isInitialized = false

    /**
     * True while a request from the scroll listener is pending; displaySearchResults sets it back
     * to false.
     */
    var isLoading = false

    /**
     * Once set, every later page scrolls the list to the item before the new ones; resetSearch
     * clears it.
     */
    var scrollToNewItems = false

    /**
     * Tells displaySearchResults to replace rather than append, and to stop the shimmer.
     */
    var isFirstPage = true

    /**
     * Set when a page does not have exactly 20 items, which stops the scroll listener from asking
     * for more.
     */
    var endReached = false

    /**
     * Start and end of the next request; both move forward by 20 after each request, from 0 and 20
     * at the first page.
     */
    var offset = 0

    var limit = 20

    /**
     * Passed unchanged to every search request.
     */
    var withAds = false

    // =========================
    // LIFECYCLE
    // =========================

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {

        super.onCreate(savedInstanceState)

        if (
            savedInstanceState == null &&
            !isInitialized
        ) {
            isInitialized = true
        }

        // A recreated fragment comes back with an empty departmentId, so it is read from the saved
        // state under the key written in onSaveInstanceState.
        if (savedInstanceState != null && departmentId == "") {

            departmentId =
                savedInstanceState.getString(
                    "com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.velvevex.DEPARTMENT_ID"
                ) ?: ""

            // With no department to show, the host activity is finished and a failure message is
            // displayed.
            if (departmentId == "") {
                requireActivity().finish()
                displayFailure("Terjadi kesalahan\nSilahkan coba lagi")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching, since the framework adds the returned view to the container
        // itself.
        val view = inflater.inflate(R.layout.fragment_daftar_kampus,container,false)

        // Every view of the layout is required; the first missing one is reported by name
        var missingId = ViewId.lavEmpty
        // missingId is set just before each lookup, so when any lookup returns null the nested ifs
        // fall through and the throw names that view.
        val lavEmpty = ViewFinder.findChildViewById(ViewId.lavEmpty, view) as LottieAnimationView?
        if (lavEmpty != null) {
            missingId = ViewId.llContainerFilterAndSort
            val llContainerFilterAndSort = ViewFinder.findChildViewById(ViewId.llContainerFilterAndSort, view) as LinearLayout?
            if (llContainerFilterAndSort != null) {
                missingId = ViewId.llTidakAdaData
                val llTidakAdaData = ViewFinder.findChildViewById(ViewId.llTidakAdaData, view) as ScrollView?
                if (llTidakAdaData != null) {
                    missingId = ViewId.rvVelveVex
                    val rvVelveVex = ViewFinder.findChildViewById(ViewId.rvVelveVex, view) as RecyclerView?
                    if (rvVelveVex != null) {
                        missingId = ViewId.rvFilterSelected
                        val rvFilterSelected = ViewFinder.findChildViewById(ViewId.rvFilterSelected, view) as RecyclerView?
                        if (rvFilterSelected != null) {
                            missingId = ViewId.shimmerVelveVex
                            val shimmerVelveVex = ViewFinder.findChildViewById(ViewId.shimmerVelveVex, view) as ShimmerFrameLayout?
                            if (shimmerVelveVex != null) {
                                missingId = ViewId.tvFilter
                                val tvFilter = ViewFinder.findChildViewById(ViewId.tvFilter, view) as TextView?
                                if (tvFilter != null) {
                                    missingId = ViewId.tvSort
                                    val tvSort = ViewFinder.findChildViewById(ViewId.tvSort, view) as TextView?
                                    if (tvSort != null) {
                                        // The layout root must be a FrameLayout, or this cast
                                        // throws a ClassCastException.
                                        val root = view as FrameLayout
                                        binding = FragmentDaftarKampusBinding(
                                            root,
                                            lavEmpty,
                                            llContainerFilterAndSort,
                                            llTidakAdaData,
                                            rvVelveVex,
                                            rvFilterSelected,
                                            shimmerVelveVex,
                                            tvFilter,
                                            tvSort
                                        )

                                        // Both filter states start empty each time the view is
                                        // created, and onDestroyView drops them again.
                                        selectedFilter = KampusFilterState()
                                        searchFilter = KampusFilterState()

                                        kampusAdapter = KampusListAdapter(
                                            requireActivity().application,
                                            requireContext(),
                                            this,
                                            "Major"
                                        )

                                        selectedFilterAdapter = SelectedFilterAdapter(
                                            requireContext(),
                                            this,
                                            selectedFilters,
                                            selectedFilterTexts
                                        )

                                        // The two adapters are created before being attached, so
                                        // the first layout pass already has a data source.
                                        binding!!.rvVelveVex.adapter = kampusAdapter
                                        binding!!.rvFilterSelected.adapter = selectedFilterAdapter

                                        adsManager = AdsTrackingPresenter(this.requireActivity())

                                        val context = requireContext()

                                        // The searcher must have listener, apiClient and userId
                                        // set before resetSearch or the scroll listener calls
                                        // search.
                                        val searcher = KampusSearcher()
                                        searcher.listener = this
                                        searcher.apiClient = ServiceLocator.provideApiClient()

                                        val sharedPrefs = context.getSharedPreferences(
                                            "userPreferences",
                                            Context.MODE_PRIVATE
                                        )

                                        // A missing stored id gives 0, which is then sent as the
                                        // user id.
                                        searcher.userId =
                                            sharedPrefs.getLong(
                                                "userId", 0L
                                            )

                                        this.searcher = searcher

                                        // The dialog reports back through this fragment's listener
                                        // callbacks, including onJurusanSelected, which starts the
                                        // first search.
                                        filterDialog = FilterKampusDialog(this)
                                        filterDialog?.initialize()

                                        // The listener reads and writes this fragment's paging
                                        // fields directly, so it needs no other setup.
                                        binding!!.rvVelveVex
                                            .addOnScrollListener(
                                                InfiniteScrollListener(this)
                                            )

                                        binding!!.tvFilter.setOnClickListener {
                                            // The dialog works on selectedFilter, and departmentId
                                            // is passed along so it can report the matching major.
                                            filterDialog?.open(selectedFilter!!, departmentId)
                                        }

                                        binding!!.tvSort.setOnClickListener {
                                            // The sort screen is started through the launcher
                                            // registered at construction.
                                            val intent = Intent(requireContext(), BottomSheetSortKampusActivity::class.java)
                                            activityResultLauncher.launch(intent)
                                        }

                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {

        super.onDestroyView()

        // Callbacks that arrive after this point, such as late search results, find binding null
        // and return early.
        binding = null

        selectedFilter = null
        searchFilter = null

        kampusAdapter = null
        selectedFilterAdapter = null

        adsManager = null

        // A request that is still pending keeps its own reference to this fragment as listener;
        // displaySearchResults ignores its result.
        searcher = null
        filterDialog = null
    }

    override fun onSaveInstanceState(
        outState: Bundle
    ) {

        super.onSaveInstanceState(outState)

        // Written under the same key that onCreate reads when it restores departmentId.
        outState.putString(
            "com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.velvevex.DEPARTMENT_ID",
            departmentId
        )
    }

    // =========================
    // CLICK LISTENER
    // =========================

    override fun onKampusClick(
        kampus: Kampus?,
        source: String?
    ) {

        // Throws if the kampus or its universityid is null; a null source is sent as an empty
        // string.
        DetailKampusActivity.Launcher.start(
            requireContext(),
            kampus!!.universityid!!,
            source.orEmpty()
        )
    }

    // =========================
    // FILTER
    // =========================

    override fun onProvinsiFiltered(
        provinsiArray: List<FilterItem>
    ) {

        // The safe call drops the choice once onDestroyView has cleared selectedFilter.
        selectedFilter?.provinsis =
            provinsiArray
    }

    override fun onPolitekniksFiltered(
        politekniks: List<FilterItem>
    ) {

        selectedFilter?.politekniks =
            politekniks

        // A change to the politeknik choice also asks the dialog to refresh its filter.
        filterDialog?.updateFilter()
    }

    override fun onUniversityTypesFiltered(
        universityTypes: List<FilterItem>
    ) {

        selectedFilter?.universityTypes =
            universityTypes
    }

    override fun onUniversityStatusesFiltered(
        universityStatuses: List<FilterItem>
    ) {

        selectedFilter?.universityStatuses =
            universityStatuses
    }

    override fun onJurusanSelected(
        majors: List<FilterItem>
    ) {

        // Ignores dialog results that arrive after the view has been destroyed.
        if (selectedFilter == null) return

        selectedFilter?.jurusans =
            majors

        // The first major whose id equals departmentId is used; with departmentId "12" and ids
        // "7", "12", "12", the item at index 1 is chosen and the loop stops.
        for (i in majors.indices) {

            if (majors[i].id == departmentId) {

                Timber.d(
                    "loadJurusan: %s",
                    majors[i].nama
                )

                // searchFilter.jurusans ends up as this single-item list; when no id matches, only
                // selectedFilter changes and no search starts.
                selectedMajors.clear()
                selectedMajors.add(majors[i])

                searchFilter?.jurusans =
                    selectedMajors

                resetSearch()

                return
            }
        }
    }

    // =========================
    // SELECTED FILTER
    // =========================

    fun showSelectedFilters(
        searchFilter: KampusFilterState
    ) {

        // Both lists are rebuilt in step, in the order provinsis, universityStatuses,
        // universityTypes, politekniks; each of those lists must be non-null in the given filter.
        selectedFilters.clear()

        selectedFilterTexts.clear()

        for (i in searchFilter.provinsis!!.indices) {

            selectedFilters.add(
                searchFilter.provinsis!![i]
            )

            // Provinsi labels come from toString(), while the other filter groups use nama.
            selectedFilterTexts.add(
                searchFilter
                    .provinsis!![i]
                    .toString()
            )
        }

        for (i in searchFilter
            .universityStatuses!!.indices) {

            selectedFilters.add(
                searchFilter
                    .universityStatuses!![i]
            )

            selectedFilterTexts.add(
                searchFilter
                    .universityStatuses!![i]
                    .nama
            )
        }

        for (i in searchFilter
            .universityTypes!!.indices) {

            selectedFilters.add(
                searchFilter
                    .universityTypes!![i]
            )

            selectedFilterTexts.add(
                searchFilter
                    .universityTypes!![i]
                    .nama
            )
        }

        for (i in searchFilter
            .politekniks!!.indices) {

            selectedFilters.add(
                searchFilter
                    .politekniks!![i]
            )

            selectedFilterTexts.add(
                searchFilter
                    .politekniks!![i]
                    .nama
            )
        }

        // A new adapter over the same two lists makes the RecyclerView rebind every chip.
        selectedFilterAdapter =
            SelectedFilterAdapter(
                requireContext(),
                this,
                selectedFilters,
                selectedFilterTexts
            )

        Timber.d(
            "showSelectedFilter: %s",
            selectedFilterTexts
        )

        binding!!.rvFilterSelected.adapter =
            selectedFilterAdapter
    }

    // =========================
    // SEARCH
    // =========================

    fun resetSearch() {

        // Without a view there is nothing to show, so no request is sent.
        if (binding == null) return

        // Paging goes back to the first page; isLoading is not touched here.
        isFirstPage = true
        endReached = false

        kampuses.clear()

        // The adapter is cleared at once so old results do not show under the shimmer.
        kampusAdapter?.setItems(kampuses)

        offset = 0
        limit = 20

        scrollToNewItems = false

        // The list and empty view are hidden and the shimmer shown until displaySearchResults
        // handles the first page.
        binding!!.rvVelveVex.visibility =
            View.GONE

        binding!!.shimmerVelveVex.startShimmer()

        binding!!.shimmerVelveVex.visibility =
            View.VISIBLE

        binding!!.llTidakAdaData.visibility =
            View.GONE

        // The first request goes out with offset 0 and limit 20, which leaves 20 and 40 for the
        // first scroll-triggered page.
        searcher!!.search(
            searchFilter!!,
            withAds,
            offset,
            limit
        )

        offset = limit
        limit += 20
    }

    override fun displaySearchResults(
        kampuses: ArrayList<Kampus>
    ) {

        // Results that arrive after onDestroyView are dropped.
        if (binding == null) return

        // Clearing here replaces whatever was loaded before the reset with the new first page.
        if (isFirstPage) {

            this.kampuses.clear()

            kampusAdapter?.setItems(
                this.kampuses
            )

            isFirstPage = false

            binding!!.shimmerVelveVex.stopShimmer()

            binding!!.shimmerVelveVex.visibility =
                View.GONE
        }

        // Any page size other than 20 marks the end: 13 items set endReached, and so does the
        // empty list a failed request delivers.
        if (kampuses.size != 20) {

            endReached = true
        }

        isLoading = false

        // An empty result with nothing loaded hides the list and the filter/sort bar, and shows
        // the empty view.
        if (kampuses.isEmpty() && this.kampuses.isEmpty()) {

            showEmptyState(true)

        } else {

            showEmptyState(false)

            // Taken before addAll, so it indexes the last item of the previous pages; with 20
            // items loaded it is 19. On the first page it is -1, but resetSearch has cleared
            // scrollToNewItems by then.
            val position =
                this.kampuses.size - 1

            this.kampuses.addAll(kampuses)

            kampusAdapter?.setItems(
                this.kampuses
            )

            binding!!.rvVelveVex.visibility =
                View.VISIBLE

            if (scrollToNewItems) {

                binding!!.rvVelveVex.scrollToPosition(
                    position
                )
            }

            // Only the items in the new page are checked, so each ad is tracked once per load; a
            // missing or non-numeric universityid is sent as 0, and so is a missing
            // timeBasedAdsId.
            kampuses.forEach { kampus ->

                if (kampus.isAds == true) {

                    adsManager!!.trackTimeBasedAdsView(
                        kampus.universityid?.let { it.toLongOrNull() } ?: 0L,
                        (kampus.timeBasedAdsId?.toLong()) ?: 0L
                    )
                }
            }
        }
    }

    // =========================
    // UI
    // =========================

    fun showEmptyState(
        empty: Boolean
    ) {

        // The three views are always switched together, so the filter and sort bar only shows when
        // there is a list. This needs a live binding.
        binding!!.llTidakAdaData.visibility =
            if (empty) View.VISIBLE else View.GONE

        binding!!.rvVelveVex.visibility =
            if (empty) View.GONE else View.VISIBLE

        binding!!.llContainerFilterAndSort.visibility =
            if (empty) View.GONE else View.VISIBLE
    }
}
