/*
 * Screen that lists the companies (Perusahaan) linked to one school, 20 at a time. onCreate builds
 * the list and adapter, wires up the presenter and scroll listener, and starts the first load.
 * SekolahDudiCallback answers through showPerusahaan or showEmptyState. Those methods append rows
 * or switch to the empty layout, update the paging flags isLoading and isLastPage, and close the
 * progress dialog opened by reloadPerusahaan.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.dudi

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import app.ui.click.ClickDispatcher
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Perusahaan
import compat.ContextCompatHelper
import app.binding.ActivitySekolahDudiBinding
import app.listing.DudiAdapter
import app.listing.DudiScrollListener
import app.di.ServiceLocator
import app.core2.setupTransparentStatusBar

class SekolahDudiActivity : NetworkAwareActivity(), SekolahDudiPresenter.SekolahDudiView {

    lateinit var binding: ActivitySekolahDudiBinding
    var presenter: SekolahDudiPresenter? = null
    var perusahaanList: ArrayList<Perusahaan>? = null
    var adapter: DudiAdapter? = null
    /**
     * reloadPerusahaan sets isLoading to true and isLastPage to false. showPerusahaan sets
     * isLoading back to false and sets isLastPage when a page is short.
     */
    var isLoading = false
    var isLastPage = false
    /**
     * This is the adapter position used when notifying removed and inserted rows. It is reset to 0
     * on reload.
     */
    var insertStart: Int = INITIAL_PAGE
    var nearbyOnly: Boolean = false

    /**
     * This must agree with the size of 20 that showPerusahaan checks. If it changes alone, a full
     * page could be read as the last one, or a short page missed.
     */
    var pageSize = 20
    /**
     * Taken from the "SEKOLAH_ID" intent extra, and 0 when the extra is missing.
     */
    var sekolahId: Long = 0

    var progressDialog: AlertDialog? = null
    /** A dialog of the screen that no file shows; its close, app.listeners3.ClickHandler 22, cancels it. */
    var detailDialog: android.app.Dialog? = null

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySekolahDudiBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        sekolahId = intent.getLongExtra("SEKOLAH_ID", 0)

        setupTransparentStatusBar(binding.root)
        enableToolbarBackButton()
        setToolbarTitle("DUDI")

        setToolbarExtra("Data yang tampil adalah yang berjarak <7km dari lokasi sekolah")

        binding.ivSetting.visibility = View.VISIBLE
        binding.ivSetting.setImageDrawable(
            ContextCompatHelper.DrawableHelper.getDrawable(this, R.drawable.setting_32px)
        )

        perusahaanList = ArrayList<Perusahaan>()
        adapter = DudiAdapter(this, perusahaanList!!)
        binding.recyclerView.adapter = adapter

        // initialize presenter
        presenter = SekolahDudiPresenter()
        // The view and requestHandle must be assigned before sekolahApi is built, and all three
        // before the first load, because the presenter's properties are lateinit.
        presenter!!.view = this
        presenter!!.requestHandle = ServiceLocator.getApiClient()
        presenter!!.sekolahApi = ApiRequests(presenter!!.requestHandle)

        // Waits for app.listeners4.DispatchingClickListener 28 (written later, without this kind): what the screen's one
        // button does is not plain from the screen: binding.button.setOnClickListener(DispatchingClickListener(this, 28))

        binding.ivSetting.setOnClickListener(ClickDispatcher(this, 22))

        binding.recyclerView.addOnScrollListener(DudiScrollListener(this))

        // The first load runs only after the adapter, presenter and listeners are all in place.
        reloadPerusahaan()
    }

    /**
     * Always starts again from offset 0. For example, with 45 rows shown, it notifies removal of
     * 45 rows at insertStart, clears the list, resets insertStart and pageSize, and requests rows
     * 0 to 20.
     */
    fun reloadPerusahaan() {
        isLastPage = false
        showProgressDialog()
        isLoading = true
        // The count is taken before clear, because the adapter needs to know how many rows
        // disappeared.
        val itemCount = if (perusahaanList != null) perusahaanList!!.size else 0
        perusahaanList?.clear()
        adapter?.notifyItemRangeRemoved(insertStart, itemCount) // Notify the adapter of data removal
        insertStart = 0
        pageSize = 20
        presenter?.loadPerusahaan(sekolahId, 0, pageSize, nearbyOnly)
    }

    /**
     * View function to delegate showing empty state view to activity
     */
    override fun showEmptyState() {
        // The empty layout replaces the list only while isLoading is true, as it is after
        // reloadPerusahaan. Otherwise only the dialog closes and any rows already shown stay.
        if (isLoading) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.progress.visibility = View.GONE
            binding.container.setBackgroundResource(R.drawable.bg_gradient_blue)
            binding.button.visibility = View.GONE
        }

        dismissProgressDialog()
    }

    override fun showPerusahaan(perusahaan: ArrayList<Perusahaan>?) {
        if (perusahaan != null) {
            binding.emptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.progress.visibility = View.VISIBLE
            binding.container.background = null
            binding.button.visibility = View.VISIBLE

            //prevent loading more data
            if (perusahaan.size < 20) {
                isLastPage = true
            }
            isLoading = false
            // Rows are appended to the list the adapter holds, so it sees them once notified.
            perusahaanList?.addAll(perusahaan) // Add the new list of perusahaan
            adapter?.notifyItemRangeInserted(insertStart, perusahaan.size) // Notify the adapter of data insertion
        }

        // Dismiss the modal dialog after data is loaded
        dismissProgressDialog()
    }
}
