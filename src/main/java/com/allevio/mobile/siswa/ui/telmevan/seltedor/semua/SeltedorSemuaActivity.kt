package com.allevio.mobile.siswa.ui.telmevan.seltedor.semua

import app.listeners.DispatchingCallback
import androidx.core.widget.NestedScrollView
import app.callbacks.DispatchListener
import app.seltedor.ScreenActionListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.seltedor.filter.FilterSelection
import app.seltedor.list.SeltedorPresenter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor

/**
 * Kursus: all courses (popular ones, or those of the institution in "seltedorByInstitusi"), a page
 * at a time. Rows are plain names until app.seltedor.list.SeltedorAdapter builds; the next page
 * comes at the scroll's bottom (app.callbacks.DispatchListener / app.listeners.DispatchingCallback), the filter button is
 * app.seltedor.ScreenActionListener 1.
 */
class SeltedorSemuaActivity : NetworkAwareActivity(), SeltedorPresenter.SeltedorView {

    var presenter: SeltedorPresenter? = null
    val seltedors = ArrayList<Seltedor>()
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
        seltedors.addAll(kategoriList)
        offset = seltedors.size
        val container = findViewById<LinearLayout>(R.id.lySeltedor)
        for (seltedor in kategoriList) {
            container.addView(TextView(this).apply { text = seltedor.nama; setPadding(0, 8, 0, 8) })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the filter screen's answer (ScreenActionListener 1).
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            data.getParcelableExtra<FilterSelection>("filter")?.let { filter = it }
        }
    }
}
