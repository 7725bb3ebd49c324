package com.allevio.mobile.siswa.ui.notification.referral

import android.os.Bundle
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Referral

/**
 * Friends the user referred. Rows are referral.ReferralAdapter (its referrals = this list; rows open
 * ReferralDetailActivity through app.certificate.ClickDispatcher), paging is
 * referral.ReferralPaginationListener and pull-to-refresh kind 2 of app.sollatix.bookmark.RefreshListener;
 * they join once those dispatchers are built.
 */
class ReferralListActivity : NetworkAwareActivity(), ReferralListPresenter.ReferralListView {
    lateinit var presenter: ReferralListPresenter
    val referrals = ArrayList<Referral>()
    var offset = 0
    var page = 1
    var total = 0
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referral_list)
        enableToolbarBackButton()
        setToolbarTitle("Referral")
        presenter = ReferralListPresenter(this, this)
        presenter.load("")
    }

    override fun onTotalLoaded(total: Int, status: String) {
        this.total = total
        if (total > 0) presenter.loadReferrals(offset, minOf(offset + 5, total), status)
    }

    override fun onReferralsLoaded(referrals: List<Referral>) {
        offset += referrals.size
        this.referrals.addAll(referrals)
        isLoading = false
    }
}
