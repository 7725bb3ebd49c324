package com.allevio.mobile.siswa.ui.dratero.carikampus

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.service.ApiService
import app.base.NetworkAwareActivity
import app.campus.search.RiwayatAdapter
import app.campus.search.CariKampusScrollListener
import app.community.EditorListener
import app.filter.SelectedFilters
import app.listeners.awarding.OnTouchHandler
import com.allevio.mobile.siswa.data.model.History
import com.allevio.mobile.siswa.data.model.Jurusan
import com.allevio.mobile.siswa.data.model.Kampus
import com.allevio.mobile.siswa.databinding.ActivityCariKampusBinding
import com.allevio.mobile.siswa.ui.dratero.KampusListAdapter
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.loadRows
import com.allevio.mobile.siswa.ui.dratero.signedInUserId
import config.ApiConstants

/**
 * Campus search: the name typed (3 letters or more; the search key, app.community.EditorListener 1) finds campuses, 20 a page. Before a search it
 * shows the user's search history (RiwayatAdapter: a row searches again, its icon deletes it). Opened by
 * BandingkanJurusanFragment's slot (BANDING_JURUSAN_REQ_CODE 1 or 2), a campus's tap lists its majors instead, and
 * the one picked goes back to the slot as jurusan_key.
 */
class CariKampusActivity : NetworkAwareActivity(), CariKampusPresenter.CariKampusView,
    KampusListAdapter.KampusClickListener {
    var binding: ActivityCariKampusBinding? = null
    var presenter: CariKampusPresenter? = null
    var kampusList: ArrayList<Kampus?>? = ArrayList()
    var isLoading = false
    var isLastPage = false
    var startIndex = 0
    var endIndex = 20
    var keyword = ""
    var lastKeyword = ""
    var searchQuery = ""
    var skipRestore = false
    /** The chosen filters, handed to FilterKampusActivity (app.clicks4.ClickHandler 27). */
    var filter = SelectedFilters(emptyList())
    private lateinit var kampusAdapter: KampusListAdapter
    var histories = ArrayList<History>()
    var adapter: RiwayatAdapter? = null
    /** The compare page's slot this search picks a major for; 0 when it is a plain search. */
    var bandingJurusanReqCode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCariKampusBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        presenter = CariKampusPresenter(this, this)
        kampusAdapter = KampusListAdapter(application, this, this, "Search")
        binding!!.resultsList.layoutManager = LinearLayoutManager(this)
        binding!!.resultsList.adapter = kampusAdapter
        binding!!.resultsList.addOnScrollListener(CariKampusScrollListener(this))
        binding!!.searchInput.setOnTouchListener(OnTouchHandler(this, 1))
        binding!!.searchInput.setOnEditorActionListener(EditorListener(this, 1))
        adapter = RiwayatAdapter().apply { context = this@CariKampusActivity; histories = this@CariKampusActivity.histories }
        binding!!.rvRiwayat.layoutManager = LinearLayoutManager(this)
        binding!!.rvRiwayat.adapter = adapter
        presenter!!.refreshRiwayat()
        bandingJurusanReqCode = intent.getIntExtra("BANDING_JURUSAN_REQ_CODE", 0)
    }

    /** Starts a new search with what is typed; fewer than 3 letters searches nothing. */
    fun searchFromBegin() {
        keyword = binding!!.searchInput.text.toString().trim()
        if (keyword.length < 3) return
        lastKeyword = keyword
        startIndex = 0
        endIndex = 20
        isLastPage = false
        filterOrNormal()
    }

    /** Loads the page startIndex..endIndex of the current search. */
    fun filterOrNormal() {
        isLoading = true
        presenter!!.searchKampus(keyword, startIndex, endIndex)
    }

    fun restoreSearch() {
        searchFromBegin()
    }

    override fun showKampus(kampus: ArrayList<Kampus?>, append: Boolean) {
        isLoading = false
        isLastPage = kampus.size < endIndex - startIndex
        if (!append) kampusList!!.clear()
        kampusList!!.addAll(kampus)
        kampusAdapter.setItems(kampusList!!)
        binding!!.rvRiwayat.visibility = View.GONE
        binding!!.searchResultLayout.visibility = View.VISIBLE
        binding!!.tvEmpty.visibility = if (kampusList!!.isEmpty()) View.VISIBLE else View.GONE
        binding!!.resultsList.visibility = if (kampusList!!.isEmpty()) View.GONE else View.VISIBLE
    }

    /** The search cleared (CariKampusPresenter.clearSearch): the name typed and the campuses go, the history shows again. */
    override fun clearResults() {
        binding!!.searchInput.setText("")
        keyword = ""
        isLastPage = true
        kampusList!!.clear()
        kampusAdapter.setItems(kampusList!!)
        // Back to the screen's first state, so a later touch keeps what is typed next.
        binding!!.resultsList.visibility = View.VISIBLE
        binding!!.searchResultLayout.visibility = View.GONE
        binding!!.rvRiwayat.visibility = View.VISIBLE
    }

    override fun showRiwayat(histories: ArrayList<History>) {
        this.histories = histories
        adapter!!.histories = histories
        adapter!!.notifyDataSetChanged()
    }

    override fun showSearchFailed() {
        isLoading = false
        displayFailure("Terjadi kesalahan")
    }

    override fun onKampusClick(kampus: Kampus?, tag: String?) {
        if (bandingJurusanReqCode != 0) return pickJurusan(kampus!!)
        DetailKampusActivity.Launcher.start(this, kampus!!.universityid!!, tag ?: "Search")
    }

    /** The campus's majors (the command of its majors page, CariJurusanPresenter's); the one tapped is handed back. */
    private fun pickJurusan(kampus: Kampus) {
        loadRows(Jurusan::class.java, {
            ApiService(it).searchFacultyDepartmentsByName(ApiConstants.GROUP_ID, kampus.universityid!!.toLong(), signedInUserId, null, false, -1, -1)
        }) { list ->
            AlertDialog.Builder(this).setTitle(kampus.name).setItems(list.map { it.departmentname }.toTypedArray()) { _, i ->
                setResult(RESULT_OK, Intent().putExtra("BANDING_JURUSAN_REQ_CODE", bandingJurusanReqCode)
                    .putExtra("jurusan_key", list[i].facultydepartmentid))
                finish()
            }.show()
        }
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
