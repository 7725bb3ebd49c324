package com.allevio.mobile.siswa.ui.telmevan.search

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
import ui.simulasipinjaman.SearchEditorActionListener

/** The id of the first picked item of a filter list, 0 (all) when none is picked. */
fun picked(items: List<filter.FilterItem?>?): Long =
    items?.firstOrNull { it?.isSelected == true }?.id?.toLongOrNull() ?: 0L

/**
 * Kursus search: courses by name, narrowed by the category and location picked on the filter
 * screen. The keyboard's search key goes through ui.simulasipinjaman.SearchEditorActionListener (any
 * kind but 0: sets keyword and calls search); the filter button (app.seltedor.ScreenActionListener
 * 3) opens the filter screen, "Institusi" (app.kelompok.action.ClickDispatcher 3) all institutions.
 */
class SeltedorSearchActivity : NetworkAwareActivity(), SeltedorPresenter.SeltedorView {

    var presenter: SeltedorPresenter? = null
    val seltedors = ArrayList<Seltedor>()
    var filter = FilterSelection()
    var keyword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seltedor_search)
        findViewById<View>(R.id.tvFilter).setOnClickListener(ScreenActionListener(this, 3))
        findViewById<View>(R.id.tvInstitusi).setOnClickListener(app.kelompok.action.ClickDispatcher(this, 3))
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.seltedor_cari_kursus)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.etSearch).setOnEditorActionListener(SearchEditorActionListener(this, 1))
        presenter = SeltedorPresenter(this, this)
    }

    fun search() {
        presenter!!.search(picked(filter.secondaryItems), picked(filter.tertiaryItems), keyword)
    }

    override fun showSeltedor(kategoriList: List<Seltedor>) {
        seltedors.clear()
        seltedors.addAll(kategoriList)
        val container = findViewById<LinearLayout>(R.id.lySeltedor)
        container.removeAllViews()
        for (seltedor in seltedors) {
            container.addView(TextView(this).apply { text = seltedor.nama; setPadding(0, 8, 0, 8) })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            data.getParcelableExtra<FilterSelection>("filter")?.let { filter = it }
            search()
        }
    }
}
