/*
 * Lists the schools the user follows in pages of 20. onCreate wires a FollowedSekolahFetcher with
 * this activity as its view and the stored user id. onResume, which pull-to-refresh also calls,
 * empties the shared list and reloads from the first page. Each result page is appended, and a
 * page with fewer than 20 rows marks the end.
 */
package com.allevio.mobile.siswa.ui.veltevik.diikuti

import android.content.Context
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.ServiceLocator
import app.base.NetworkAwareActivity
import app.binding.ActivityListSekolahBinding
import app.remote.RemoteApiClient
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import app.adapter.RelatedSekolahAdapter
import app.adapter.RelatedSekolahLoader.RelatedSekolahListener
import scroll.VelteVikScrollListener

class VelteVikFollowedActivity : NetworkAwareActivity(), FollowedSekolahFetcher.FollowedSekolahView,
    RelatedSekolahListener, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding : ActivityListSekolahBinding
    var fetcher : FollowedSekolahFetcher? = null
    var sekolahList : ArrayList<Sekolah>? = null
    private var adapter : RelatedSekolahAdapter? = null
    /**
     * offset, pageSize and endReached are public; onResume resets them to 0, 20 and false.
     */
    var offset : Int = 0
    var pageSize : Int = 0
    var endReached = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListSekolahBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarTitle(getString(R.string.sekolah_title_followed))
        enableToolbarBackButton()

        val list = ArrayList<Sekolah>()
        sekolahList = list
        val sekolahAdapter = RelatedSekolahAdapter(this, this, list, "Subscribe")
        adapter = sekolahAdapter
        binding.recyclerView.adapter = sekolahAdapter

        val followedFetcher = FollowedSekolahFetcher()
        followedFetcher.setView(this)
        followedFetcher.setUserId(getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0L))
        followedFetcher.setApiService(ServiceLocator.provideApiClient())
        // The repository wraps the same client instance the fetcher sets its callbacks on.
        followedFetcher.setRepository(RemoteApiClient(followedFetcher.getApiService()))
        fetcher = followedFetcher

        binding.recyclerView.addOnScrollListener(VelteVikScrollListener(this))
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The count is taken before clearing, so the removal notice covers every old row.
        val s = sekolahList?.size ?: 0
        sekolahList?.clear()
        adapter?.notifyItemRangeRemoved(0, s)
        endReached = false
        offset = 0
        pageSize = 20

        fetcher?.loadFollowedSekolah(0, 20)
    }

    override fun showFollowedSekolah(list: ArrayList<Sekolah>?) {
        // Example: 20 rows leave endReached false; 7 rows or a null list set it to true.
        if (list == null || list.size < 20) {
            endReached = true
        }
        sekolahList?.addAll(list ?: emptyList())
        // Rows are announced as inserted starting at offset, which onResume sets to 0.
        adapter?.notifyItemRangeInserted(offset, list?.size ?: 0)
    }

    override fun onRefresh() {
        // Stops the spinner at once and reruns the full reload through onResume.
        binding.swipeRefresh.isRefreshing = false
        onResume()
    }
}
