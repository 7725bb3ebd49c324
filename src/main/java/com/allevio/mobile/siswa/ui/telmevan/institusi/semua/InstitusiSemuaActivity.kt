package com.allevio.mobile.siswa.ui.telmevan.institusi.semua

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.seltedor.institusi.InstitusiPresenter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Institusi
import androidx.core.widget.NestedScrollView
import app.ui.callbacks.ResultScrollHandler

/**
 * Kursus: all course institutions, ten a page, searchable by name. Rows are plain names until
 * app.seltedor.institusi.InstitusiAdapter builds (it needs the shared click dispatchers); the
 * next page comes at the list's bottom through app.ui.callbacks.ResultScrollHandler.
 */
class InstitusiSemuaActivity : NetworkAwareActivity(), InstitusiPresenter.InstitusiView {

    var presenter: InstitusiPresenter? = null
    val institusis = ArrayList<Institusi>()
    var isLoading = false
    var offset = 0
    val pageSize = 10
    var keyword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_institusi_semua)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.seltedor_institusi)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        presenter = InstitusiPresenter(this, this)
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = search(s?.toString() ?: "")
        })
        findViewById<NestedScrollView>(R.id.nsvInstitusi).setOnScrollChangeListener(ResultScrollHandler(this, 1))
        isLoading = true
        presenter!!.loadPopular(offset, offset + pageSize)
    }

    fun search(text: String) {
        keyword = text
        institusis.clear()
        offset = 0
        isLoading = true
        if (text.isEmpty()) presenter!!.loadPopular(offset, offset + pageSize) else presenter!!.searchByKeywords(0L, 0L, text)
    }

    override fun showPopular(institusiList: List<Institusi>) {
        isLoading = false
        institusis.addAll(institusiList)
        offset = institusis.size
        val container = findViewById<LinearLayout>(R.id.lyInstitusi)
        container.removeAllViews()
        for (institusi in institusis) {
            container.addView(TextView(this).apply { text = institusi.nama; setPadding(0, 8, 0, 8) })
        }
    }
}
