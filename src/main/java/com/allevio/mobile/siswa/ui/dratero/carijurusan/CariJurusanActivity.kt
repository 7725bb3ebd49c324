package com.allevio.mobile.siswa.ui.dratero.carijurusan

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.listeners.EditorActionListener
import app.jurusan.ui.PaginationScrollListener
import app.jurusan.ui.SearchTouchListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Jurusan
import app.jurusan.ui.JurusanAdapter

/**
 * The majors of one campus (extras university_key, university_name), 20 a page, narrowed by the
 * search field (its search action: app.listeners.EditorActionListener 1), more as the list
 * scrolls to its end; the filter shows only the liked ones. Its rows (app.jurusan.ui.JurusanAdapter)
 * hand the like tap to FavoriteClickListener and the open tap to app.click3.DispatchClickListener 2;
 * the favourite majors link is app.clicks4.DispatchingClickListener's else branch. The filter's and the
 * compare link's dispatchers (app.clicks4.ClickDispatcher2, TaggedClickListener 28) are wired to no view here.
 */
class CariJurusanActivity : NetworkAwareActivity() {
    class Binding(activity: CariJurusanActivity) {
        val searchInput: EditText = activity.findViewById(R.id.etCariJurusan)
        val searchField: EditText get() = searchInput
        val rvJurusan: RecyclerView = activity.findViewById(R.id.rvCariJurusan)
        val tvEmpty: TextView = activity.findViewById(R.id.tvCariJurusanKosong)
    }

    var binding: Binding? = null
    var presenter: CariJurusanPresenter? = null
    var jurusanList: ArrayList<Jurusan?>? = ArrayList()
    val adapter by lazy { JurusanAdapter(this) }
    var universityId = 0L
    var offset = 0
    var lastOffset = 0
    var isLoading = false
    var isLoadMore = false
    var isFiltered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cari_jurusan)
        binding = Binding(this)
        universityId = intent.getStringExtra("university_key")?.toLongOrNull() ?: 0L
        setToolbarTitle(intent.getStringExtra("university_name") ?: getString(R.string.jurusan_search_hint))
        enableToolbarBackButton()
        binding!!.rvJurusan.layoutManager = LinearLayoutManager(this)
        binding!!.rvJurusan.adapter = adapter
        binding!!.rvJurusan.addOnScrollListener(PaginationScrollListener(this))
        binding!!.searchInput.setOnTouchListener(SearchTouchListener(this))
        binding!!.searchInput.setOnEditorActionListener(EditorActionListener(this, 1))
        findViewById<View>(R.id.tvJurusanFavorit).setOnClickListener(app.clicks4.DispatchingClickListener(this, 29))
        presenter = CariJurusanPresenter(this)
        loadJurusan()
    }

    /** Asks for the page at [offset] with the current keyword. */
    fun loadJurusan() {
        isLoading = true
        val keyword = binding!!.searchInput.text.toString().ifEmpty { null }
        presenter!!.loadJurusan(universityId, keyword, offset)
    }

    /** Starts the list again from the first page for the keyword in the search field. */
    fun searchJurusan() {
        offset = 0
        lastOffset = 0
        jurusanList!!.clear()
        loadJurusan()
    }

    fun showJurusan(items: List<Jurusan>) {
        if (!isLoadMore) jurusanList!!.clear()
        jurusanList!!.addAll(items)
        isLoading = false
        isLoadMore = false
        applyFilter()
    }

    /** Shows every loaded major, or with [isFiltered] only the liked ones. */
    fun applyFilter() {
        val shown = jurusanList!!.filterNotNull().filter { !isFiltered || it.isliked == true }
        adapter.setItems(ArrayList(shown))
        binding!!.tvEmpty.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
    }

    /** The search tips move on a step. */
    fun showNextShowCase() {
        finishShowCase()
    }

    fun skipShowCase() {
        finishShowCase()
    }

    /** The search tips end: they are not shown again, and the search field takes the cursor. */
    fun finishShowCase() {
        getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putBoolean(SHOWCASE_KEY, true).apply()
        binding!!.searchInput.requestFocus()
    }

    companion object {
        const val SHOWCASE_KEY = "showcase_cari_jurusan"
    }
}
