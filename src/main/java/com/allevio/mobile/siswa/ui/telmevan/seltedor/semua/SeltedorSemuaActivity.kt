package com.allevio.mobile.siswa.ui.telmevan.seltedor.semua

import app.listeners.DispatchingCallback
import androidx.core.widget.NestedScrollView
import app.callbacks.DispatchListener
import app.seltedor.ScreenActionListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.seltedor.filter.FilterSelection
import app.seltedor.list.SeltedorAdapter
import app.seltedor.list.SeltedorPresenter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import com.allevio.mobile.siswa.ui.telmevan.search.picked

/**
 * Kursus: all courses (popular ones, or those of the institution in "seltedorByInstitusi"), a page
 * at a time, in app.seltedor.list.SeltedorAdapter's full cards, whose rows open the course; the next page
 * comes at the scroll's bottom (app.callbacks.DispatchListener / app.listeners.DispatchingCallback), the filter button is
 * app.seltedor.ScreenActionListener 1, whose category and location then list the matching courses.
 */
class SeltedorSemuaActivity : NetworkAwareActivity(), SeltedorPresenter.SeltedorView {

    var presenter: SeltedorPresenter? = null
    val seltedors = ArrayList<Seltedor>()
    val seltedorAdapter = SeltedorAdapter(this, 1)
    var filter = FilterSelection()
    var institusiId = 0L
    var isLoading = false
    var isLastPage = false
    var offset = 0
    val limit = 10
    val pageSize = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seltedor_semua)
        findViewById<View>(R.id.tvFilter).setOnClickListener(ScreenActionListener(this, 1))
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.seltedor_kursus)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        presenter = SeltedorPresenter(this, this)
        institusiId = intent.getLongExtra("seltedorByInstitusi", 0L)
        findViewById<RecyclerView>(R.id.rvSeltedor).apply { layoutManager = LinearLayoutManager(this@SeltedorSemuaActivity); adapter = seltedorAdapter }
        // An institution's courses page through DispatchingCallback, the popular ones through DispatchListener.
        findViewById<NestedScrollView>(R.id.nsvSeltedor).setOnScrollChangeListener(
            if (institusiId != 0L) DispatchingCallback(this, 2) else DispatchListener(this, 1))
        load()
    }

    fun load() {
        isLoading = true
        if (institusiId != 0L) presenter!!.loadByInstitusi(offset, offset + pageSize, institusiId)
        else presenter!!.loadPopuler(offset, offset + limit)
    }

    override fun showSeltedor(kategoriList: List<Seltedor>) {
        isLoading = false
        isLastPage = kategoriList.size < pageSize
        // The filter's search runs over all courses: an institution's list keeps its own.
        val page = kategoriList.filter { institusiId == 0L || it.institusiId == institusiId }
        seltedors.addAll(page)
        offset = seltedors.size
        seltedorAdapter.addItems(page)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the filter screen's answer (ScreenActionListener 1).
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            data.getParcelableExtra<FilterSelection>("filter")?.let { filter = it }
            seltedors.clear()
            seltedorAdapter.items.clear()
            presenter!!.search(picked(filter.secondaryItems), picked(filter.tertiaryItems), "")
        }
    }
}
