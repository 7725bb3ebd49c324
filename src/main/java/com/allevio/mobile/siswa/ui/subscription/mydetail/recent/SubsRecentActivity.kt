/*
 * Lists a subscribed package's recent uses for the current user. One SubsListLoader sends the
 * package id, plus start and end of -1, as fixed parameters, and adds the user id as
 * penggunaUserId at load time. Its callback appends the rows to the adapter's list and stops the
 * refresh spinner.
 */
package com.allevio.mobile.siswa.ui.subscription.mydetail.recent

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.NetworkAwareActivity
import app.subscription4.SubsRecentAdapter
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.SubsRecent
import com.allevio.mobile.siswa.ui.subscription.SubsListBinding
import com.allevio.mobile.siswa.ui.subscription.SubsListLoader

/**
 * A subscribed package's recent uses ("paketId"), through vcrbaru.uservoucherv2. A use's tap is
 * kind 18 of app.certificate.ClickDispatcher (set by SubsRecentAdapter), a pull to refresh the else
 * of app.sollatix.bookmark.RefreshListener. MySubsDetailActivity's "Riwayat pemakaian"
 * (app.clicks.ClickDispatcher 21) opens it.
 */
class SubsRecentActivity : NetworkAwareActivity() {
    var binding: SubsListBinding? = null
    var presenter: SubsListLoader<SubsRecent>? = null
    var adapter: SubsRecentAdapter? = null
    /**
     * Read from preferences in onCreate; the load below needs it to be non-null.
     */
    var userId: Long? = null
    var paketId = 0L
    var offset = 0
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SubsListBinding(layoutInflater.inflate(R.layout.activity_subs_recent, null))
        setContentView(binding!!.root)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.langganan))
        paketId = intent.getLongExtra("paketId", 0L)
        userId = UserPreferenceManager(this).userId
        adapter = SubsRecentAdapter(this, mutableListOf(), "list")
        binding!!.recyclerView!!.layoutManager = LinearLayoutManager(this)
        binding!!.recyclerView!!.adapter = adapter
        binding!!.swipeRefresh.setOnRefreshListener(app.sollatix.bookmark.RefreshListener(this, 3))
        // The id is sent only when it is above 0, so a user id of 0 leaves penggunaUserId out of
        // the request.
        presenter = SubsListLoader(this, SubsRecent::class.java, "/vcrbaru.uservoucherv2/get-list-recently-used-voucher-by-paket-id",
            "penggunaUserId", mapOf("paketId" to paketId, "start" to -1, "end" to -1)) {
            // Appends to the adapter's list; nothing in this file clears that list first.
            adapter!!.subsList!!.addAll(it)
            adapter!!.notifyDataSetChanged()
            binding!!.swipeRefresh.isRefreshing = false
        }
        // userId!! throws if the preferences returned null.
        presenter!!.load(userId!!)
    }
}
