/*
 * Lists the scholarships the user has bookmarked, with a search box and paging. onCreate binds the
 * views and builds the adapter over sollatixList with listener classes tied to this activity. It
 * also adds a scroll listener and a TextWatcher that passes every edit to SearchQueryHandler, then
 * requests the first page (0 to 5) with an empty query. showBookmarks appends each page that
 * arrives, and resetList returns the list and paging to the first page.
 */
package com.allevio.mobile.siswa.ui.beasiswapintar.bookmark

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.sollatix.bookmark.SearchQueryHandler
import app.sollatix.bookmark.SollatixFavoriteListener
import app.sollatix.bookmark.SollatixItemClickListener
import app.sollatix.bookmark.SollatixScrollListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Sollatix
import com.allevio.mobile.siswa.ui.beasiswapintar.SollatixAdapter

/** Beasiswa Pintar: the scholarships the user bookmarked, searchable, five a page. */
class SollatixBookmarkActivity : NetworkAwareActivity(), SollatixBookmarkPresenter.View {

    /**
     * Views are looked up once from the content root. A missing id leaves a null, which throws a
     * NullPointerException when assigned to these non-null properties.
     */
    class Binding(root: View) {
        val etSearch: EditText = root.findViewById(R.id.etSearch)
        val resultLayout: LinearLayout = root.findViewById(R.id.resultLayout)
        val resultText: TextView = root.findViewById(R.id.tvSearchResult)
        val rvSollatix: RecyclerView = root.findViewById(R.id.rvSollatix)
    }

    lateinit var binding: Binding
    lateinit var presenter: SollatixBookmarkPresenter
    /**
     * Holds the same instance as presenter; the listener classes reach the presenter under this
     * name.
     */
    lateinit var bookmarkPresenter: SollatixBookmarkPresenter
    lateinit var adapter: SollatixAdapter
    val sollatixList = ArrayList<Sollatix>()
    /**
     * start and end are the paging bounds sent with every load; resetList returns them to 0 and 5.
     */
    var start = 0
    var end = 5
    /**
     * The search text sent with every load; empty at first.
     */
    var query = ""
    /**
     * True while a load is in flight; showBookmarks clears it.
     */
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sollatix_bookmark)
        binding = Binding(findViewById(android.R.id.content))
        findViewById<View>(R.id.ivBack).setOnClickListener(app.clicks4.DispatchingClickListener(this, 9))
        presenter = SollatixBookmarkPresenter(this, this)
        bookmarkPresenter = presenter
        adapter = SollatixAdapter(sollatixList, SollatixItemClickListener(this), SollatixFavoriteListener(this))
        binding.rvSollatix.layoutManager = LinearLayoutManager(this)
        binding.rvSollatix.adapter = adapter
        binding.rvSollatix.addOnScrollListener(SollatixScrollListener(this))
        // The handler is called like a function with each new text, or with null if the Editable
        // is null.
        val onQuery = SearchQueryHandler(this)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // This fires after every edit, so each keystroke reaches the handler.
            override fun afterTextChanged(s: Editable?) = onQuery(s?.toString())
        })
        isLoading = true
        presenter.load(start, end, query)
    }

    /**
     * Clears rows and paging but sends no request; a load has to follow.
     */
    fun resetList() {
        sollatixList.clear()
        adapter.notifyDataSetChanged()
        start = 0
        end = 5
        isLoading = true
    }

    /**
     * Rows are appended at the old end; with 5 shown and 5 arriving, positions 5 to 9 are
     * inserted. An empty page inserts nothing.
     */
    override fun showBookmarks(list: ArrayList<Sollatix>) {
        isLoading = false
        val from = sollatixList.size
        sollatixList.addAll(list)
        adapter.notifyItemRangeInserted(from, list.size)
    }
}
