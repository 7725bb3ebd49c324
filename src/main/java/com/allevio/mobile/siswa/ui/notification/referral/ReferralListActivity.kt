/*
 * Activity version of the referral list. It counts the referrals, then pages them five at a time
 * into ReferralAdapter. onTotalLoaded requests the first window, and onReferralsLoaded appends
 * each reply and advances offset. ReferralPaginationListener receives this activity, and
 * RefreshListener(this, 2) handles pull-to-refresh. offset, total and isLoading form the paging
 * state these callbacks update.
 */
package com.allevio.mobile.siswa.ui.notification.referral

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.sollatix.bookmark.RefreshListener
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Referral
import referral.ReferralAdapter
import referral.ReferralPaginationListener

/**
 * Friends the user referred. Rows are referral.ReferralAdapter (its referrals = this list; rows open
 * ReferralDetailActivity through app.certificate.ClickDispatcher 12); paging is
 * referral.ReferralPaginationListener; pull-to-refresh is kind 2 of app.sollatix.bookmark.RefreshListener.
 */
class ReferralListActivity : NetworkAwareActivity(), ReferralListPresenter.ReferralListView {
    lateinit var presenter: ReferralListPresenter
    val referrals = ArrayList<Referral>()
    var offset = 0
    var page = 1
    var total = 0
    var isLoading = false
    val adapter by lazy { ReferralAdapter(this, referrals) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referral_list)
        enableToolbarBackButton()
        setToolbarTitle("Referral")
        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = manager
            adapter = this@ReferralListActivity.adapter
            addOnScrollListener(ReferralPaginationListener(manager, this@ReferralListActivity))
        }
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(RefreshListener(this, 2))
        presenter = ReferralListPresenter(this, this)
        presenter.load("")
    }

    override fun onTotalLoaded(total: Int, status: String) {
        this.total = total
        // The spinner stops when the count arrives, not when the rows do, so it ends before the
        // first page is shown.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
        // The window holds at most five rows. Offset 0 with total 3 asks for 0 to 3, and total 0
        // asks for nothing.
        if (total > 0) presenter.loadReferrals(offset, minOf(offset + 5, total), status)
    }

    override fun onReferralsLoaded(referrals: List<Referral>) {
        // offset advances by the size of the reply, and that is where the next window starts.
        offset += referrals.size
        this.referrals.addAll(referrals)
        adapter.notifyDataSetChanged()
        // This class never sets isLoading to true. It only clears the flag once a page has been
        // added.
        isLoading = false
    }
}
