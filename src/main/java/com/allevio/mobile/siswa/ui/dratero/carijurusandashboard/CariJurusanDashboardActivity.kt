package com.allevio.mobile.siswa.ui.dratero.carijurusandashboard

import android.os.Bundle
import android.view.View
import android.app.AlertDialog
import app.base.NetworkAwareActivity
import app.jurusan.dashboard.JurusanAdapter
import app.jurusan.dashboard.JurusanScrollListener
import app.jurusan.dashboard.SearchEditorActionListener
import app.jurusan.dashboard.SearchTouchListener
import com.allevio.mobile.siswa.data.model.JurusanUmum
import com.allevio.mobile.siswa.databinding.ActivityCariJurusanDashboardBinding

/**
 * Cari Jurusan: the majors, 20 at a time, narrowed by the keyword in the search field.
 */
class CariJurusanDashboardActivity : NetworkAwareActivity(), JurusanDashboardPresenter.JurusanDashboardView {
    lateinit var binding: ActivityCariJurusanDashboardBinding
    lateinit var presenter: JurusanDashboardPresenter
    lateinit var adapter: JurusanAdapter
    val items = ArrayList<JurusanUmum?>()
    var isLoading = false
    var isKeywordEmpty = true
    var isToggled = false
    /** The feedback dialog (app.task2.TaskRunnable 2); its Yes and No cancel it by this name. */
    var feedbackDialog: AlertDialog? = null
    val dialog get() = feedbackDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCariJurusanDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = JurusanDashboardPresenter(this, this)
        adapter = JurusanAdapter(application, this, items)
        binding.rvJurusan.adapter = adapter
        binding.rvJurusan.addOnScrollListener(JurusanScrollListener(this))
        binding.searchInput.setOnEditorActionListener(SearchEditorActionListener(this, 0))
        binding.searchInput.setOnTouchListener(SearchTouchListener(this, 0))
        // The favourite majors link (app.clicks4.ViewClickListener 28).
        findViewById<View>(com.allevio.mobile.siswa.R.id.tvJurusanFavorit).setOnClickListener(app.clicks4.ViewClickListener(this, 28))
        performSearch()
    }

    /** Starts the list again from the first page, with the keyword unless it is empty. */
    fun performSearch() {
        items.clear()
        adapter.notifyDataSetChanged()
        isLoading = true
        presenter.loadJurusan(keyword(), 0, 20)
    }

    /** Appends the loading row and asks for the next page. */
    fun loadMore() {
        val start = items.size
        items.add(null)
        adapter.notifyItemInserted(items.size - 1)
        presenter.loadJurusan(keyword(), start, start + 20)
    }

    private fun keyword(): String? = if (isKeywordEmpty) null else binding.searchInput.text.toString()

    override fun showJurusan(jurusan: ArrayList<JurusanUmum?>, append: Boolean) {
        items.remove(null)
        if (!append) items.clear()
        items.addAll(jurusan)
        adapter.notifyDataSetChanged()
        binding.tvEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        isLoading = false
    }

    /** A failed page ends its load: the loading row goes, so the next scroll can ask again; then the failure is told. */
    override fun displayFailure(message: String?) {
        items.remove(null)
        adapter.notifyDataSetChanged()
        isLoading = false
        super.displayFailure(message)
    }

    fun refreshView() {
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val REQUEST_CODE = 123

        /** The search tips end: the search field takes the cursor. */
        fun onShowCaseClosed(activity: CariJurusanDashboardActivity) {
            activity.binding.searchInput.requestFocus()
        }
    }
}
