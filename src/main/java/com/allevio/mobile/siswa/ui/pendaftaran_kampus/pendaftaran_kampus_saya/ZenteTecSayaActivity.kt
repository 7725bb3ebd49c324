/*
 * Lists the user's campus registrations, with a search field and a tap to open each registration's
 * detail screen. The view model's publicCampusRegistrations LiveData drives the list. Any
 * non-success, non-failure result fills the list with five blank placeholders through
 * updateList(true). Success clears the placeholders and submits only the items that have a status.
 * Failure shows the error and the empty state. Each onResume refetches the full list, and every
 * text change either searches or refetches.
 */
package com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.binding.ActivityZenteTecSayaBinding
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTecSaya
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.DetailZenteTecSayaActivity
import app.core2.setupExplodeTransitions
import app.core2.setupTransparentStatusBar
import calvevik.ZenteTecViewModelFactory
import kotlinx.coroutines.launch
import kotlin.math.max
import app.pelvenix.ValdaTorViewModel
import app.pelvenix.ZenteTecSayaAdapter
import result.Result

class ZenteTecSayaActivity : NetworkAwareActivity() {
    private lateinit var bind: ActivityZenteTecSayaBinding
    private val viewModel: ValdaTorViewModel by viewModels {
        ZenteTecViewModelFactory.getInstance(application)
    }
    /**
     * Tapping an item opens the detail screen with the registration flag and university name. The
     * adapter supplies the transition options for the animation.
     */
    private val adapter = ZenteTecSayaAdapter(this) { register, name, opt ->
        val intent = Intent(this, DetailZenteTecSayaActivity::class.java).apply {
            putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.FromPendaftaran", register)
            putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.UniversityName", name)
        }
        startActivity(intent, opt.toBundle())
    }

    /**
     * isInitial chooses between showing loading placeholders and clearing them before real data
     * arrives. In both cases the empty-state layout is hidden.
     */
    private fun updateList(isInitial: Boolean) {
        // PREVENT blocks scroll restoration while placeholders are shown. PREVENT_WHEN_EMPTY lets
        // it happen once real items exist.
        adapter.stateRestorationPolicy = if (isInitial)
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT else
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // findLastVisibleItemPosition returns -1 when no row is visible, so max clamps pageIndex
        // to 0.
        if (isInitial) viewModel.pageIndex = max((bind.rvZenteTecSaya.layoutManager as LinearLayoutManager).findLastVisibleItemPosition(), 0)

        // The cache is emptied first, so the initial branch yields exactly five blank items and
        // the other branch leaves the cache empty.
        viewModel.registrationCache.clear()

        (if (isInitial) viewModel.registrationCache.addAll(List(5) { ListZenteTecSaya() })
        else viewModel.registrationCache.removeAll { it.formPendaftaranId != null })

        // A copy of the cache is submitted so the adapter's list is independent of later cache
        // edits.
        adapter.submitList(viewModel.registrationCache.toList())
        bind.layoutEmptyStateZenteTecSaya.isVisible = false
    }

    /**
     * Refetches on every return to the screen, so changes made in the detail screen show up in the
     * list.
     */
    override fun onResume() {
        super.onResume()
        viewModel.apply {
            viewModelScope.launch {
                getZenteTecSaya(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityZenteTecSayaBinding.inflate(layoutInflater)
        window.setupExplodeTransitions()
        setContentView(bind.root)
        setupTransparentStatusBar(bind.root)

        bind.editTextCariKampusPendaftaranSaya.addTextChangedListener {
            // Non-empty input searches; empty input lists all registrations again.
            if (!it.isNullOrEmpty()) viewModel.searchZenteTecSaya(it.toString()) else viewModel.getZenteTecSaya(false)
        }

        bind.backZenteTecSaya.setOnClickListener {
            finish()
        }

        bind.rvZenteTecSaya.adapter = adapter

        // Results from both the full fetch and the search arrive through this single observer.
        viewModel.publicCampusRegistrations.observe(this) {
            when (it) {
                is Result.Success -> {
                    // The placeholders are cleared before the filtered data replaces them.
                    updateList(false)
                    // Items with a null status are dropped, and null data yields an empty list.
                    // The empty state follows the resulting item count, once the list is in.
                    adapter.submitList(it.data?.filter { item -> item.statusPendaftaran != null } ?: emptyList()) {
                        showEmptyState(adapter.itemCount == 0)
                    }
                }

                is Result.Failure -> {
                    // A null message is passed, so the displayed text depends on displayFailure's
                    // own handling.
                    displayFailure(null)
                    showEmptyState(true)
                }

                else -> updateList(true)
            }
        }
    }

    /**
     * Function untuk menampilkan view ketika hasil pendaftaran tidak ditemukan
     */
    private fun showEmptyState(show: Boolean) = bind.run {
        // The list and the empty layout are always toggled opposite to each other.
        layoutEmptyStateZenteTecSaya.isVisible = show
        rvZenteTecSaya.isVisible = !show
    }
}
