/*
 * Shows up to 20 schools the user recently viewed. onCreate builds the adapter over a list this
 * class keeps, plus a RecentViewSekolahFetcher that holds the request data. Each onResume,
 * including each pull-to-refresh, shows a progress dialog, registers a RecentViewCallback on the
 * fetcher's client and requests the list. The callback hands the results to showRecentViewSekolah,
 * which replaces the rows and closes the dialog.
 */
package com.allevio.mobile.siswa.ui.veltevik.recentview

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import config.ApiConstants
import app.base.NetworkAwareActivity
import app.binding.ActivityListSekolahBinding
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import app.adapter.RelatedSekolahAdapter
import app.adapter.RelatedSekolahLoader.RelatedSekolahListener

class VelteVikRecentViewActivity : NetworkAwareActivity(), RecentViewSekolahFetcher.RecentViewSekolahView,
    RelatedSekolahListener, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding : ActivityListSekolahBinding
    private var fetcher : RecentViewSekolahFetcher? = null
    private var sekolahList : ArrayList<Sekolah>? = null
    private var adapter : RelatedSekolahAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListSekolahBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbarTitle(getString(R.string.sekolah_title_recentview))
        enableToolbarBackButton()

        val list = ArrayList<Sekolah>()
        sekolahList = list
        val sekolahAdapter = RelatedSekolahAdapter(this, this, list, "Recent View")
        adapter = sekolahAdapter
        binding.recyclerView.adapter = sekolahAdapter

        // Created only once, so the user id and coordinates it read are reused on every resume.
        fetcher = RecentViewSekolahFetcher(this, this)

        binding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun onResume() {
        super.onResume()
        showProgressDialog()

        val currentFetcher = fetcher
        if (currentFetcher != null) {
            val callback: JsonCallback = RecentViewCallback(currentFetcher)
            // Set before the request so the response goes to this callback.
            currentFetcher.apiService.setCallback(callback)

            try {
                currentFetcher.repository.getRecentViewVelteVik(ApiConstants.APP_ID, currentFetcher.userId, 20, currentFetcher.latitude, currentFetcher.longitude)
            }
            catch (e : Exception) {
                // An exception here is only printed; nothing on this path dismisses the dialog
                // opened above.
                e.printStackTrace()
            }
        }
    }

    override fun showRecentViewSekolah(list: ArrayList<Sekolah>?) {
        // Example: 4 old rows and 6 new ones give a removal of 4 at 0, then an insertion of 6 at
        // 0.
        val size = sekolahList?.size ?: 0
        sekolahList?.clear()
        adapter?.notifyItemRangeRemoved(0, size)

        sekolahList?.addAll(list ?: ArrayList())
        adapter?.notifyItemRangeInserted(0, sekolahList?.size ?: 0)

        dismissProgressDialog()
    }

    override fun onEmptyState() {

    }

    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = false
        onResume()
    }
}
