package com.allevio.mobile.siswa.ui.lorlalin.daftarpertanyaan

import app.listeners3.ClickHandler
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.pertanyaan.PertanyaanScrollListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.PertanyaanFilterManager
import com.allevio.mobile.siswa.data.model.SoalTerbaru
import com.allevio.mobile.siswa.ui.lorlalin.detailbantu.DetailBantuTemanActivity
import filter.FilterItem
import org.json.JSONArray

/**
 * LorlaLin: the open questions of one subject (extra "Filter", the subject name; "Semua" for all),
 * newest first, twenty a page; a question opens its detail to take and answer it.
 */
class DaftarPertanyaanActivity : NetworkAwareActivity(), DaftarPertanyaanPresenter.View,
    DaftarPertanyaanAdapter.ItemClickListener {

    lateinit var presenter: DaftarPertanyaanPresenter
    val adapter = DaftarPertanyaanAdapter()
    val items = ArrayList<SoalTerbaru>()
    val jenjangList = ArrayList<String>()
    val mapelList = ArrayList<String>()
    var listType = SEMUA
    var isLoading = false
    var offset = 0
    var lastOffset = 0
    /** The names filter.ActionClickListener 3 (the list read again from its first page) gives items, isLoading, offset, listType. */
    val daftarPost get() = items
    var loadMore by this::isLoading
    var currentPage by this::offset
    val kategori get() = listType
    /** The page size: each load asks for the window from offset, and offset then moves on by it. */
    var totalPage = PAGE
    /** The chosen filter: the filter button (app.listeners3.ClickHandler 28) opens FilterPertanyaanActivity with it. */
    var filterManager = PertanyaanFilterManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daftar_pertanyaan)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.lorlalin_daftar_pertanyaan))
        listType = intent.getStringExtra("Filter") ?: SEMUA
        findViewById<TextView>(R.id.tvFilter).text = listType
        findViewById<TextView>(R.id.tvFilter).setOnClickListener(ClickHandler(this, 28))
        presenter = DaftarPertanyaanPresenter(this, this)
        adapter.items = items
        adapter.listener = this
        val rv = findViewById<RecyclerView>(R.id.rvDaftarPertanyaan)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        rv.addOnScrollListener(PertanyaanScrollListener(this))
        isLoading = true
        loadPertanyaan(listType)
    }

    /** The page from offset of the subject's questions ("Semua": every subject). */
    fun fetchQuestions(listType: String) {
        val mapel = JSONArray()
        if (listType != SEMUA) mapel.put(listType)
        filterManager.mapels.forEach { mapel.put(it.nama) }
        val jenjang = JSONArray().also { a -> filterManager.jenjangs.forEach { a.put(it.nama) } }
        val batasWaktu = JSONArray().also { a -> filterManager.batasWaktu.forEach { a.put(it.id) } }
        presenter.executor.callback = SoalCallback(presenter)
        try {
            presenter.jenjangLoader.getListPertanyaanByFilterV2(presenter.repository.getUserId(), jenjang, mapel,
                0, 0, batasWaktu, true, offset, offset + totalPage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Loads the page from offset, then moves offset on to the next page. */
    fun loadPertanyaan(kategori: String) {
        fetchQuestions(kategori)
        lastOffset = offset
        offset += totalPage
    }

    /** The filter screen's result (request code 1): the list reloads with the chosen filter. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val chosen = data?.getParcelableExtra<PertanyaanFilterManager>("FilterPertanyaan")
        if (requestCode != 1 || resultCode != RESULT_OK || chosen == null) return
        filterManager = chosen
        items.clear()
        adapter.notifyDataSetChanged()
        offset = 0
        isLoading = true
        loadPertanyaan(listType)
    }

    override fun showSoal(data: ArrayList<SoalTerbaru>) {
        items.addAll(data)
        adapter.notifyDataSetChanged()
        isLoading = false
    }

    override fun showJenjang(data: List<String>) {
        jenjangList.clear()
        jenjangList.addAll(data)
    }

    override fun showMapel(data: List<String>) {
        mapelList.clear()
        mapelList.addAll(data)
    }

    override fun showOptions(data: List<FilterItem>) {}

    override fun onItemClick(item: SoalTerbaru) {
        DetailBantuTemanActivity.start(this, item.pertanyaanId.toLong(), false)
    }

    companion object {
        const val SEMUA = "Semua"
        const val PAGE = 20
    }
}
