/*
 * Filters the student's groups by name while the search text is typed, and shows the matches in a
 * paged RecyclerView. Each text change goes through SearchQueryHandler, which reads the activity's
 * keyword, offset and isRetrieving state. Scrolling goes through KelompokScrollListener and taps
 * through KelompokClickListener, both of which get the activity. Results come back from
 * KelompokSearchPresenter.load into showResult. The start index decides whether the list is
 * replaced (first page) or appended to (a later page).
 */
package com.allevio.mobile.siswa.ui.kelompok.search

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
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.Kelompok
import com.allevio.mobile.siswa.ui.kelompok.KelompokAdapter
import kelompok.search.KelompokClickListener
import kelompok.search.KelompokScrollListener
import kelompok.search.SearchQueryHandler

/** Searches the student's groups by name as it is typed; a result opens the group's page. */
class KelompokSearchActivity : NetworkAwareActivity(), KelompokSearchPresenter.View {

    /**
     * Looks each view up once from the content root, so later code reads fields instead of
     * repeating findViewById.
     */
    class Binding(root: View) {
        val etSearch: EditText = root.findViewById(R.id.etSearch)
        val tvNama: TextView = root.findViewById(R.id.tvNama)
        val tvJumlahUniversitas: TextView = root.findViewById(R.id.tvJumlahUniversitas)
        val llContainer: LinearLayout = root.findViewById(R.id.llContainer)
        val rtJurusan: RecyclerView = root.findViewById(R.id.rtJurusan)
    }

    lateinit var binding: Binding
    lateinit var presenter: KelompokSearchPresenter
    lateinit var adapter: KelompokAdapter
    /**
     * The adapter holds this same list instance, so it is only ever cleared and refilled, never
     * reassigned.
     */
    val kelompokList = ArrayList<Kelompok>()
    /**
     * Cleared in showResult once a page has arrived. It is read and set by the listeners that
     * request pages.
     */
    var isRetrieving = false
    var offset = 0
    var keyword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kelompok_search)
        binding = Binding(findViewById(android.R.id.content))
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.kelompok_cari))
        presenter = KelompokSearchPresenter(this, this)
        adapter = KelompokAdapter(kelompokList, KelompokClickListener(this))
        binding.rtJurusan.layoutManager = LinearLayoutManager(this)
        binding.rtJurusan.adapter = adapter
        binding.rtJurusan.addOnScrollListener(KelompokScrollListener(this))
        // The handler is built once and invoked with the new text, or null, after each edit.
        val onQuery = SearchQueryHandler(this)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onQuery(s?.toString())
                // The list is redrawn right after the query is handed off, before any answer
                // arrives.
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun showResult(list: ArrayList<Kelompok>, start: Int) {
        // Start 0 means a fresh query, so the old matches are dropped. Any other start appends the
        // page to the ones already shown.
        if (start == 0) {
            kelompokList.clear()
            // After the first page, the next request begins at index 10.
            offset = 10
        }
        kelompokList.addAll(list)
        adapter.notifyDataSetChanged()
        isRetrieving = false
        binding.llContainer.visibility = View.VISIBLE
        binding.tvJumlahUniversitas.visibility = View.VISIBLE
        // The count is the total number of items loaded so far across pages, not the size of the
        // latest page. For example, two pages of 10 and 4 show 14.
        binding.tvJumlahUniversitas.text = getString(R.string.kelompok_hasil, kelompokList.size)
    }
}
