/*
 * Shows the user's referrals as a paged list inside a fragment. Loading runs in two stages through
 * ReferralListPresenter. First, load counts the referrals and onTotalLoaded asks for the first
 * window of up to five rows. After that, the scroll listener's loadMore asks for the next window
 * until offset reaches total. offset, total and isLoading are shared by the scroll listener and
 * both callbacks, and refresh resets all of them, and the list, before counting again.
 */
package com.allevio.mobile.siswa.ui.notification.referral

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks3.CallbackDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseMvpFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Referral
import referral.ReferralAdapter
import scroll.EndlessScrollListener

/**
 * The "Referral" page of TransaksiActivity: the friends the user referred, read through
 * ReferralListPresenter, in referral.ReferralAdapter's rows as ReferralListActivity shows them.
 * Paging is a scroll.EndlessScrollListener, as ReferralListActivity's; pull-to-refresh is
 * app.callbacks3.CallbackDispatcher(this, 1), which calls refresh().
 */
class ReferralFragment : BaseMvpFragment(), ReferralListPresenter.ReferralListView {
    lateinit var presenter: ReferralListPresenter
    val referrals = ArrayList<Referral>()
    var offset = 0
    var total = 0
    var isLoading = false
    val adapter by lazy { ReferralAdapter(requireContext(), referrals) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_referral, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = ReferralListPresenter(requireContext(), this)
        val manager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = manager
            adapter = this@ReferralFragment.adapter
            addOnScrollListener(object : EndlessScrollListener(manager) {
                // Returns true while a page is in flight or once offset has reached total. With
                // total 0, this holds from the start.
                override fun isLoading() = isLoading || offset >= total
                override fun loadMore() {
                    isLoading = true
                    // The end is capped at total, so offset 10 with total 12 asks for 10 to 12. No
                    // status filter is passed.
                    presenter.loadReferrals(offset, minOf(offset + 5, total), "")
                }
            })
        }
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(CallbackDispatcher(this, 1))
        presenter.load("")
    }

    /** Clears the list and counts the referrals again. */
    fun refresh() {
        // offset and total are reset before the new count, so the first window after a refresh
        // starts again at 0.
        offset = 0
        total = 0
        isLoading = false
        referrals.clear()
        adapter.notifyDataSetChanged()
        presenter.load("")
    }

    override fun onTotalLoaded(total: Int, status: String) {
        this.total = total
        // With no referrals, no page request follows, so the spinner is stopped here. Otherwise
        // onReferralsLoaded stops it.
        if (total == 0) view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = false
        // The status that came back with the count is passed on to the page request.
        if (total > 0) presenter.loadReferrals(offset, minOf(offset + 5, total), status)
    }

    override fun onReferralsLoaded(referrals: List<Referral>) {
        // offset grows by the number of rows actually returned. A short reply leaves offset below
        // total, and the next loadMore continues from there.
        offset += referrals.size
        this.referrals.addAll(referrals)
        adapter.notifyDataSetChanged()
        isLoading = false
        // view is null if the answer arrives after the fragment's view is destroyed, and then the
        // spinner call is skipped.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = false
    }
}
