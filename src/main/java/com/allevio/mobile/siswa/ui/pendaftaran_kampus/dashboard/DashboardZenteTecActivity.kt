/*
 * Lists the campuses open for registration, fed by DashboardZenteTecViewModel. The view model's
 * result LiveData feeds SearchResultObserver, and the search field's text watcher and editor
 * action drive searches. The filter screen opens with the active filter, and its answer goes to
 * DispatchListener 5. A tapped campus opens DetailPendaftarKampusActivity with its id and name.
 * setLoading and setEmptyState switch the list between skeleton rows and the empty-state layout.
 */
package com.allevio.mobile.siswa.ui.pendaftaran_kampus.dashboard

import app.seltedor.ScreenActionListener
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.callbacks.DispatchListener
import androidx.core.view.isVisible
import app.base.NetworkAwareActivity
import app.binding.ActivityDashboardZenteTecBinding
import app.zentetec.dashboard.DashboardZenteTecViewModel
import app.zentetec.dashboard.SearchEditorActionListener
import app.zentetec.dashboard.SearchResultObserver
import app.zentetec.dashboard.SearchTextWatcher
import app.zentetec.dashboard.ZenteTecAdapter
import calvevik.ZenteTecViewModelFactory
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTec
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.detail.DetailPendaftarKampusActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.FilterZenteTecActivity

/**
 * Pendaftaran Kampus: the campuses that take registrations, searchable by name; a campus opens
 * its registration detail.
 */
class DashboardZenteTecActivity : NetworkAwareActivity() {
    lateinit var bind: ActivityDashboardZenteTecBinding
    val viewModel: DashboardZenteTecViewModel by viewModels { ZenteTecViewModelFactory.getInstance(application) }
    /**
     * The adapter's tap lambda receives the campus id, name and activity options. The options go
     * to startActivity as a bundle, so the detail screen opens with the transition the adapter
     * built.
     */
    val adapter = ZenteTecAdapter(this) { universityId, name, options ->
        val intent = Intent(this, DetailPendaftarKampusActivity::class.java)
            .putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.detail.UniversityId", universityId)
            .putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.detail.UniversityName", name)
        startActivity(intent, options.toBundle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityDashboardZenteTecBinding.inflate(layoutInflater)
        setContentView(bind.root)
        bind.rvDashboardZenteTec.adapter = adapter
        bind.searchField.addTextChangedListener(SearchTextWatcher(this))
        bind.searchField.setOnEditorActionListener(SearchEditorActionListener(this))
        val observer = SearchResultObserver(this)
        // Each answer belongs to a new list or search (the page has no paging): its rows replace those shown.
        viewModel.result.observe(this) { viewModel.cachedItems.clear(); observer(it) }
        bind.tvPendaftaranSaya.setOnClickListener(ScreenActionListener(this, 13))
        // The filter's result is app.callbacks.DispatchListener 5 (the chosen filter, FilterKey).
        val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DispatchListener(this, 5))
        // The launcher is registered in onCreate because registerForActivityResult must be called
        // before the activity is started. The click only launches it.
        findViewById<android.view.View>(R.id.tvFilterZenteTec).setOnClickListener {
            // The active filter goes along so the filter screen opens with those picks already
            // chosen.
            filterLauncher.launch(Intent(this, FilterZenteTecActivity::class.java).putExtra(FilterZenteTecActivity.FILTER_KEY, viewModel.activeFilter))
        }
        // Starts the first load. Its answer arrives through viewModel.result and the observer
        // above.
        viewModel.getVelveVexPendaftar()
    }

    /** While loading with nothing shown yet, the list shows skeleton rows. */
    fun setLoading(loading: Boolean) {
        // Five blank ListZenteTec rows act as placeholders, but only when nothing is cached, so a
        // reload over rows already shown keeps them. loading=false does nothing here.
        if (loading && viewModel.cachedItems.isEmpty()) adapter.submitList(List(5) { ListZenteTec() })
    }

    fun setEmptyState(empty: Boolean) {
        bind.layoutEmptyStateZenteTec.isVisible = empty
        // An empty answer also clears the list, so no skeleton rows stay under the empty-state
        // layout.
        if (empty) adapter.submitList(emptyList())
    }
}
