/*
 * Runs the home page's search. Every text change is passed to a SearchQueryHandler built for this
 * activity. Results come back through showResults, which refills the materials and majors lists in
 * place and switches the page from its searching state to the results.
 */
package com.allevio.mobile.siswa.ui.dashboard.home.searchall

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.NetworkAwareActivity
import app.binding.ActivitySearchAllBinding
import app.searchall.SearchAllBelajarAdapter
import app.searchall.SearchAllJurusanAdapter
import app.searchall.SearchQueryHandler
import com.allevio.mobile.siswa.data.model.searchall.SearchAllBelajar
import com.allevio.mobile.siswa.data.model.searchall.SearchAllJurusan

/** The home page's search: each change of the search text goes to SearchQueryHandler; the results list materials and majors. */
class SearchAllActivity : NetworkAwareActivity(), SearchAllPresenter.SearchAllView {
    lateinit var binding: ActivitySearchAllBinding
    lateinit var presenter: SearchAllPresenter
    private val belajarList = ArrayList<SearchAllBelajar>()
    private val jurusanList = ArrayList<SearchAllJurusan>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchAllBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = SearchAllPresenter(this)
        binding.rvBelajar.layoutManager = LinearLayoutManager(this)
        // The adapters are given the lists this activity refills, so showResults only has to
        // notify them.
        binding.rvBelajar.adapter = SearchAllBelajarAdapter(belajarList, this, application)
        binding.rvJurusan.layoutManager = LinearLayoutManager(this)
        binding.rvJurusan.adapter = SearchAllJurusanAdapter(jurusanList, this, application)
        binding.ivBack.setOnClickListener { finish() }
        val handler = SearchQueryHandler(this)
        // Null text is passed on as null.
        binding.etSearch.doAfterTextChanged { handler(it?.toString()) }
    }

    override fun showResults(belajar: ArrayList<SearchAllBelajar>, jurusan: ArrayList<SearchAllJurusan>) {
        belajarList.clear()
        belajarList.addAll(belajar)
        jurusanList.clear()
        jurusanList.addAll(jurusan)
        binding.rvBelajar.adapter?.notifyDataSetChanged()
        binding.rvJurusan.adapter?.notifyDataSetChanged()
        // The searching label gives way to the result header and list; the footer shows only when
        // both lists came back empty, e.g. zero materials and zero majors.
        binding.tvSearching.visibility = View.GONE
        binding.resultHeader.visibility = View.VISIBLE
        binding.resultList.visibility = View.VISIBLE
        binding.resultFooter.visibility = if (belajar.isEmpty() && jurusan.isEmpty()) View.VISIBLE else View.GONE
    }
}
