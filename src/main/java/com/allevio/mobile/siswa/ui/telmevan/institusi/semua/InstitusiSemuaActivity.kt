/*
 * Pages through popular institutions ten at a time, and switches to a keyword search whenever the
 * search box changes. Both kinds of request report to showPopular. It appends to institusis, moves
 * offset to the count, and rebuilds the adapter's items from the whole list, adding a null entry
 * as a footer when a full page came in. search empties the list and resets offset before asking,
 * so rows from an earlier keyword do not mix with the new results.
 */
package com.allevio.mobile.siswa.ui.telmevan.institusi.semua

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.seltedor.institusi.InstitusiAdapter
import app.base.NetworkAwareActivity
import app.seltedor.institusi.InstitusiPresenter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Institusi
import androidx.core.widget.NestedScrollView
import app.ui.callbacks.ResultScrollHandler

/**
 * Kursus: all course institutions, ten a page, searchable by name, in app.seltedor.institusi.InstitusiAdapter's
 * full rows (a tap opens the institution, app.certificate.ClickDispatcher 9; a full page ends in its loading footer);
 * the next page comes at the list's bottom through app.ui.callbacks.ResultScrollHandler.
 */
class InstitusiSemuaActivity : NetworkAwareActivity(), InstitusiPresenter.InstitusiView {

    var presenter: InstitusiPresenter? = null
    val institusis = ArrayList<Institusi>()
    var isLoading = false
    var offset = 0
    val pageSize = 10
    /**
     * The last text from the search box; empty means the popular list.
     */
    var keyword = ""
    val institusiAdapter = InstitusiAdapter(this).apply { fullMode = true }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_institusi_semua)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.seltedor_institusi)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        presenter = InstitusiPresenter(this, this)
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit, each typed character included, restarts from offset 0.
            override fun afterTextChanged(s: Editable?) = search(s?.toString() ?: "")
        })
        findViewById<RecyclerView>(R.id.rvInstitusi).apply { layoutManager = LinearLayoutManager(this@InstitusiSemuaActivity); adapter = institusiAdapter }
        findViewById<NestedScrollView>(R.id.nsvInstitusi).setOnScrollChangeListener(ResultScrollHandler(this, 1))
        isLoading = true
        presenter!!.loadPopular(offset, offset + pageSize)
    }

    fun search(text: String) {
        keyword = text
        institusis.clear()
        offset = 0
        isLoading = true
        // A search sends 0L, 0L and the text; an emptied box goes back to the first page of
        // popular institutions.
        if (text.isEmpty()) presenter!!.loadPopular(offset, offset + pageSize) else presenter!!.searchByKeywords(0L, 0L, text)
    }

    override fun showPopular(institusiList: List<Institusi>) {
        isLoading = false
        institusis.addAll(institusiList)
        offset = institusis.size
        // The adapter gets a fresh copy typed Any?, so the null footer can be added without
        // touching institusis.
        institusiAdapter.items = ArrayList<Any?>(institusis)
        // Example: 10 returned equals pageSize, so loadingMore is true and a null is appended; 4
        // returned gives no footer.
        institusiAdapter.loadingMore = institusiList.size == pageSize
        if (institusiAdapter.loadingMore) institusiAdapter.items.add(null)
        institusiAdapter.notifyDataSetChanged()
    }
}
