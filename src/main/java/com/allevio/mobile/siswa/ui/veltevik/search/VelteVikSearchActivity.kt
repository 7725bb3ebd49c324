package com.allevio.mobile.siswa.ui.veltevik.search

import androidx.activity.result.contract.ActivityResultContracts
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RelatedSekolahAdapter
import app.adapter.RelatedSekolahLoader
import app.base.NetworkAwareActivity
import app.feed.MultiCallback
import app.listeners3.ClickHandler
import app.sekolah.LocationCallbackImpl
import app.sekolah.SchoolHistoryAdapter
import app.sekolah.SearchScrollListener
import app.ui.LocationPrefs
import app.util3.filterSelected
import app.vellatia.ClickDispatcher
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.History
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.android.gms.tasks.Task
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import filter.VelteVikFilterManager
import ui.simulasipinjaman.SimulationEditorActionListener

/**
 * Cari Sekolah: searches schools by name (with the chosen filter) through SekolahSearchPresenter
 * and lists them, 20 a page, the next page as the list reaches its end (SearchScrollListener); on
 * opening it lists the student's recent searches (SchoolHistoryAdapter: a tap searches again, the
 * icon deletes it). Opened with KATEGORI_REQUEST_BANDING "Banding", a tapped school goes back to
 * the compare screen. On first use it asks for the location (LocationCallbackImpl) that the
 * search sends for distances.
 */
class VelteVikSearchActivity : NetworkAwareActivity(), SekolahSearchPresenter.SekolahSearchView,
    RelatedSekolahLoader.RelatedSekolahListener {

    /** The views under the names the listeners read (the search field is offsetMatrix). */
    class Binding(activity: VelteVikSearchActivity) {
        val offsetMatrix: EditText = activity.findViewById(R.id.etSearch)
    }

    lateinit var binding: Binding
    var presenter: SekolahSearchPresenter? = null
    var schools: ArrayList<Sekolah>? = null
    var histories: ArrayList<History> = ArrayList()
    var filterManager: VelteVikFilterManager? = null
    /** Every option, the chosen ones marked: what the filter button (app.vellatia.ClickDispatcher 21) sends. */
    var filter: VelteVikFilterManager? = null
    var isSearching = false
    /** VelteVikFilterActivity's answer: every option with the chosen ones marked; the chosen ones' results are then shown. */
    val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getParcelableExtra<VelteVikFilterManager>("com.allevio.mobile.siswa.ui.veltevik.filter.Filter")?.let {
            filter = it
            filterManager = VelteVikFilterManager(it.kotaList.filterSelected(), it.statusList.filterSelected(), it.jenjangList.filterSelected())
            showFilterResults()
        }
    }
    /** Whether the filtered results are shown (flipped by the filter tap, app.ui.misc.ClickDispatcher 14). */
    var isFiltered = false
    var page = DEFAULT_INDEX

    /** The running search, which the next pages continue (SearchScrollListener). */
    var searchQuery: String? = null
    var searchType: VelteVikFilterManager? = null
    /** The presenter's nearbySchools flag (sent as sort_desc); the screen has no control for it. */
    var searchCategory: Boolean? = false
    var pageStart = DEFAULT_INDEX
    var pageEnd = PAGE_SIZE
    /** A search or a further page is on its way (SearchScrollListener's isLoadMore stays set until its answer). */
    var isLoading = false
        get() = field || isLoadMore
    var isLoadMore = false
    /** No further page: none searched yet, or the last answer was shorter than its window. */
    var isLastPage = true

    var locationPrefs: LocationPrefs? = null
    var locationClient: FusedLocationProviderClient? = null
    var locationCallback: LocationCallbackImpl? = null
    private var locationRequest: LocationRequest? = null
    /** The location-settings dialog's answer: the permission check follows, whatever it was. */
    val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        checkLocationPermission()
    }

    private var adapter: RelatedSekolahAdapter? = null
    private var historyAdapter: SchoolHistoryAdapter? = null
    private lateinit var etSearch: EditText
    private lateinit var tvEmpty: TextView
    private lateinit var rvHistory: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_veltevik_search)
        binding = Binding(this)
        setToolbarTitle(getString(R.string.cari_sekolah))
        findViewById<View>(R.id.ivBack).setOnClickListener(ClickHandler(this, 24))
        findViewById<View>(R.id.tvFilter).setOnClickListener(ClickDispatcher(this, 21))
        etSearch = binding.offsetMatrix
        binding.offsetMatrix.setOnEditorActionListener(SimulationEditorActionListener(this, 1))
        tvEmpty = findViewById(R.id.tvEmpty)
        rvHistory = findViewById(R.id.rvHistoriPencarian)
        val list = ArrayList<Sekolah>()
        schools = list
        adapter = RelatedSekolahAdapter(this, this, list, intent.getStringExtra("KATEGORI_REQUEST_BANDING") ?: "Search")
        val rvSekolah = findViewById<RecyclerView>(R.id.rvSekolah)
        rvSekolah.adapter = adapter
        rvSekolah.addOnScrollListener(SearchScrollListener(this))
        presenter = SekolahSearchPresenter(this, this).also { it.loadSearchHistory() }

        locationPrefs = LocationPrefs(this)
        if (locationPrefs!!.isFirstTimeLocation) {
            locationRequest = LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 0).build()
            val task = LocationServices.getSettingsClient(this)
                .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!).build())
            (task as Task<Any?>).addOnCompleteListener(MultiCallback(this, 1))
        }
    }

    /** Runs a search for the typed text (the keyboard's search action). */
    fun search(query: String) = startSearch(query, filterManager)

    /** The typed text searched with the chosen filter. */
    fun showFilterResults() = search(etSearch.text.toString())

    /** The typed text searched again without the filter, from [page]. */
    fun searchSekolah(page: Int) = startSearch(etSearch.text.toString(), null, page)

    /** A new search: its first page replaces the list. */
    private fun startSearch(query: String, filter: VelteVikFilterManager?, start: Int = DEFAULT_INDEX) {
        showProgressDialog()
        searchQuery = query
        searchType = filter
        pageStart = start
        pageEnd = start + PAGE_SIZE
        isLoadMore = false
        isLastPage = false
        isLoading = true
        presenter?.searchSchools(searchQuery, searchType, searchCategory, pageStart, pageEnd)
    }

    /** Searches again for a recent search. */
    fun searchFor(name: String?) {
        etSearch.setText(name)
        search(name ?: "")
    }

    override fun showSchoolList(schoolList: ArrayList<Sekolah>) {
        if (!isLoadMore) {
            val size = schools?.size ?: 0
            schools?.clear()
            adapter?.notifyItemRangeRemoved(0, size)
        }
        val from = schools?.size ?: 0
        schools?.addAll(schoolList)
        adapter?.notifyItemRangeInserted(from, schoolList.size)
        isLastPage = schoolList.size < pageEnd - pageStart
        isLoading = false
        isLoadMore = false
        tvEmpty.visibility = View.GONE
        rvHistory.visibility = View.GONE
    }

    override fun showEmptyState() {
        isLastPage = true
        isLoading = false
        // An empty further page keeps the rows already shown.
        if (isLoadMore) {
            isLoadMore = false
            return
        }
        val size = schools?.size ?: 0
        schools?.clear()
        adapter?.notifyItemRangeRemoved(0, size)
        tvEmpty.visibility = View.VISIBLE
        rvHistory.visibility = View.GONE
    }

    /** Back (app.listeners3.ClickHandler 24) closes the screen when no search is typed, else clears it. */
    val closeOnBack: Boolean get() = etSearch.text.isEmpty()

    fun clearSearch() {
        etSearch.setText("")
        val size = schools?.size ?: 0
        schools?.clear()
        adapter?.notifyItemRangeRemoved(0, size)
        isLastPage = true
        tvEmpty.visibility = View.GONE
        rvHistory.visibility = View.VISIBLE
    }

    override fun showSearchHistory(historyList: ArrayList<History>) {
        histories = historyList
        historyAdapter = SchoolHistoryAdapter(this, historyList)
        rvHistory.adapter = historyAdapter
    }

    override fun showHistoryDeleted() {
        presenter?.loadSearchHistory()
    }

    /** Either location permission is enough to ask for the location; without one it is asked for (99). */
    fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 99)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 99) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) startLocationUpdates()
        else handleLocationUnavailable()
    }

    /** LocationCallbackImpl stores the first fix and stops the updates. */
    fun startLocationUpdates() {
        val request = locationRequest ?: return
        showProgressDialog()
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        locationCallback = LocationCallbackImpl(this)
        try {
            locationClient!!.requestLocationUpdates(request, locationCallback!!, Looper.getMainLooper())
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    /**
     * No location to be had: -999 is stored as the student's place and marked as stored, as the
     * presenter reads it, so the search runs without distances.
     */
    fun handleLocationUnavailable() {
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
        locationPrefs?.clear()
        locationPrefs?.setLatitude(-999.0)
        locationPrefs?.setLongitude(-999.0)
        locationPrefs?.editor?.putBoolean("FIRST_TIME_LOCATION", false)
        locationPrefs?.save()
        dismissProgressDialog()
    }

    override fun onDestroy() {
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val PAGE_SIZE = 20
    }
}
