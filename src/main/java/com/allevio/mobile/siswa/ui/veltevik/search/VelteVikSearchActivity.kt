package com.allevio.mobile.siswa.ui.veltevik.search

import androidx.activity.result.contract.ActivityResultContracts
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RelatedSekolahAdapter
import app.adapter.RelatedSekolahLoader
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.History
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import filter.VelteVikFilterManager

/**
 * Cari Sekolah: searches schools by name (with the chosen filter) through SekolahSearchPresenter
 * and lists them; on opening it loads the student's recent searches.
 */
class VelteVikSearchActivity : NetworkAwareActivity(), SekolahSearchPresenter.SearchView2,
    RelatedSekolahLoader.RelatedSekolahListener {

    var presenter: SekolahSearchPresenter? = null
    var schools: ArrayList<Sekolah>? = null
    var histories: ArrayList<History> = ArrayList()
    var filterManager: VelteVikFilterManager? = null
    /** The filter under the name the filter button (app.vellatia.ClickDispatcher 21) sends. */
    var filter: VelteVikFilterManager? by this::filterManager
    var isSearching = false
    /** VelteVikFilterActivity's answer: the chosen filter. */
    val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getParcelableExtra<VelteVikFilterManager>("com.allevio.mobile.siswa.ui.veltevik.filter.Filter")?.let { filterManager = it }
    }
    /** Whether the filtered results are shown (flipped by the filter tap, app.ui.misc.ClickDispatcher 14). */
    var isFiltered = false
    var page = DEFAULT_INDEX
    private var adapter: RelatedSekolahAdapter? = null
    private lateinit var etSearch: EditText
    private lateinit var tvEmpty: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_veltevik_search)
        setToolbarTitle(getString(R.string.cari_sekolah))
        enableToolbarBackButton()
        etSearch = findViewById(R.id.etSearch)
        tvEmpty = findViewById(R.id.tvEmpty)
        val list = ArrayList<Sekolah>()
        schools = list
        adapter = RelatedSekolahAdapter(this, this, list, "Search")
        findViewById<RecyclerView>(R.id.rvSekolah).adapter = adapter
        presenter = SekolahSearchPresenter(this, this).also { it.loadSearchHistory() }
    }

    /** Runs a search for the typed text (the keyboard's search action). */
    fun search(query: String) {
        showProgressDialog()
        presenter?.searchSchools(query, filterManager, false, DEFAULT_INDEX, PAGE_SIZE)
    }

    /** The typed text searched with the chosen filter. */
    fun showFilterResults() = search(etSearch.text.toString())

    /** The typed text searched again without the filter, from [page]. */
    fun searchSekolah(page: Int) {
        showProgressDialog()
        presenter?.searchSchools(etSearch.text.toString(), null, false, page, PAGE_SIZE)
    }

    /** Searches again for a recent search. */
    fun searchFor(name: String?) {
        etSearch.setText(name)
        search(name ?: "")
    }

    override fun showSchoolList(schoolList: ArrayList<Sekolah>) {
        val size = schools?.size ?: 0
        schools?.clear()
        adapter?.notifyItemRangeRemoved(0, size)
        schools?.addAll(schoolList)
        adapter?.notifyItemRangeInserted(0, schoolList.size)
        tvEmpty.visibility = View.GONE
    }

    override fun showEmptyState() {
        val size = schools?.size ?: 0
        schools?.clear()
        adapter?.notifyItemRangeRemoved(0, size)
        tvEmpty.visibility = View.VISIBLE
    }

    /** Back (app.listeners3.ClickHandler 24) closes the screen when no search is typed, else clears it. */
    val closeOnBack: Boolean get() = etSearch.text.isEmpty()

    fun clearSearch() {
        etSearch.setText("")
        val size = schools?.size ?: 0
        schools?.clear()
        adapter?.notifyItemRangeRemoved(0, size)
    }

    override fun showSearchHistory(historyList: ArrayList<History>) {
        histories = historyList
    }

    override fun showHistoryDeleted() {
        presenter?.loadSearchHistory()
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val PAGE_SIZE = 20
    }

    /** The location settings dialog's answer (app.feed.MultiCallback's else branch launches it). */
    val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        checkLocationPermission()
    }

    /** Asks for the location permission when it is not granted yet. */
    fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 99)
        }
    }
}
