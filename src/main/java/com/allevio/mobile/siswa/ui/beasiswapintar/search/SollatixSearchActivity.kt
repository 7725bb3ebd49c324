/*
 * Searches scholarships by keyword and shows results that grow page by page. Each text change is
 * handed to SollatixSearchQueryListener, scrolling goes to SollatixScrollListener, and taps and
 * favourites go to their own listeners. All of them are built with this activity. Results arrive
 * in showSollatix, which appends them to sollatixList and tells the adapter only about the new
 * range. resetSearch empties the list and sets the window back to 0 to 5, and the helper listeners
 * can read the paging state through the alias properties.
 */
package com.allevio.mobile.siswa.ui.beasiswapintar.search

import app.sollatix.SollatixFilterManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.sollatix.SollatixFilterPresenter
import app.sollatix.listeners.SollatixDetailClickListener
import app.sollatix.listeners.SollatixFavoriteListener
import app.sollatix.listeners.SollatixScrollListener
import app.sollatix.listeners.SollatixSearchQueryListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.Sollatix
import com.allevio.mobile.siswa.ui.beasiswapintar.SollatixAdapter
import com.allevio.mobile.siswa.ui.beasiswapintar.bookmark.SollatixBookmarkPresenter

/** Beasiswa Pintar: search scholarships by name as the user types. */
class SollatixSearchActivity : NetworkAwareActivity(), SollatixFilterPresenter.SollatixView,
    SollatixBookmarkPresenter.View {

    /**
     * The screen's views, looked up once from the content root.
     */
    class Binding(root: View) {
        val etSearch: EditText = root.findViewById(R.id.etSearch)
        val progressBar: ProgressBar = root.findViewById(R.id.progressBar)
        val searchResultText: TextView = root.findViewById(R.id.tvSearchResult)
        val resultLayout: LinearLayout = root.findViewById(R.id.resultLayout)
        val rvSollatix: RecyclerView = root.findViewById(R.id.rvSollatix)
    }

    lateinit var binding: Binding
    lateinit var filterPresenter: SollatixFilterPresenter
    lateinit var bookmarkPresenter: SollatixBookmarkPresenter
    lateinit var adapter: SollatixAdapter
    val sollatixList = ArrayList<Sollatix>()
    /**
     * Paging window, starting at 0 to 5. resetSearch sets it back to these values.
     */
    var startIndex = 0
    var endIndex = 5
    var keyword = ""
    var primaryFilter = ""
    var secondaryFilter = ""
    var filterFlag = false
    /** The filter handed to SollatixFilterActivity (app.clicks4.TaggedClickListener 11). */
    var filterManager = SollatixFilterManager()
    /**
     * Set by resetSearch when a keyword is present and cleared when results arrive.
     */
    var isLoading = false

    /** The names app.clicks4.DispatchingClickListener kind 11 uses (no view of this screen is wired to it). */
    fun resetState() = resetSearch()
    /**
     * A delegate to filterFlag: reading or writing isFilterVisible reads or writes filterFlag.
     */
    var isFilterVisible by this::filterFlag
    /**
     * Read-only aliases. Note that firstFilter is keyword, secondFilter is primaryFilter and
     * thirdFilter is secondaryFilter.
     */
    val pageOffset get() = startIndex
    val pageLimit get() = endIndex
    val firstFilter get() = keyword
    val secondFilter get() = primaryFilter
    val thirdFilter get() = secondaryFilter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sollatix_search)
        binding = Binding(findViewById(android.R.id.content))
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        filterPresenter = SollatixFilterPresenter(this, this)
        bookmarkPresenter = SollatixBookmarkPresenter(this, this)
        // The adapter is given sollatixList itself, so changes made to the list need the notify
        // calls below.
        adapter = SollatixAdapter(sollatixList, SollatixDetailClickListener(this), SollatixFavoriteListener(this))
        binding.rvSollatix.layoutManager = LinearLayoutManager(this)
        binding.rvSollatix.adapter = adapter
        binding.rvSollatix.addOnScrollListener(SollatixScrollListener(this))
        val onQuery = SollatixSearchQueryListener(this)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit. A null Editable is passed on as null.
            override fun afterTextChanged(s: Editable?) = onQuery(s?.toString())
        })
    }

    /**
     * Does not change keyword. It only uses the current value: with keyword "", isLoading becomes
     * false.
     */
    fun resetSearch() {
        sollatixList.clear()
        // The list is emptied first, so the adapter is told before any new page arrives.
        adapter.notifyDataSetChanged()
        startIndex = 0
        endIndex = 5
        isLoading = keyword.isNotEmpty()
    }

    /**
     * The progress bar hides even when the result is null. A null result leaves the list
     * unchanged.
     */
    override fun showSollatix(sollatix: ArrayList<Sollatix>?) {
        isLoading = false
        binding.progressBar.visibility = View.GONE
        binding.resultLayout.visibility = View.VISIBLE
        if (sollatix != null) {
            val from = sollatixList.size
            sollatixList.addAll(sollatix)
            // Only the appended range is announced. With 5 rows shown and 5 new ones, this is (5,
            // 5).
            adapter.notifyItemRangeInserted(from, sollatix.size)
        }
    }

    /**
     * The bookmark and filter callbacks have nothing to show on this screen.
     */
    override fun showBookmarks(list: ArrayList<Sollatix>) {}

    override fun showLocationFilters(filters: ArrayList<CustomFilter>?) {}

    override fun showCategoryFilters(filters: ArrayList<CustomFilter>?) {}
}
