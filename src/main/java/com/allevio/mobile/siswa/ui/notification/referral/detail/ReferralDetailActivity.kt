/*
 * Shows one referred friend, looked up by the phone number passed in "hp". onCreate asks the
 * presenter for that friend, and showReferral fills the bound views with the name, the masked
 * number, the status, and the creation date and time.
 */
package com.allevio.mobile.siswa.ui.notification.referral.detail

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.NetworkAwareActivity
import app.binding.ListScreenBinding2
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Referral
import referral2.ReferralRefreshListener

/** A referred friend ("hp", from referral.ReferralAdapter through app.certificate.ClickDispatcher kind 12). */
class ReferralDetailActivity : NetworkAwareActivity(), ReferralDetailPresenter.ReferralDetailView {
    lateinit var binding: ListScreenBinding2
    lateinit var presenter: ReferralDetailPresenter
    var referralId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_list_detail)
        enableToolbarBackButton()
        setToolbarTitle("Detail Referral")
        presenter = ReferralDetailPresenter(this)
        referralId = intent.getStringExtra("hp")
        // Without the extra, no request is sent and the views keep their layout text.
        referralId?.let { presenter.loadDetail(it) }
        binding.refresh.setOnRefreshListener(ReferralRefreshListener(this))
    }

    override fun showReferral(referral: Referral) {
        binding.subtitleView.text = referral.nama
        binding.titleView.text = referral.nohpMask
        binding.infoView.text = referral.status
        // The same createDate is formatted twice: here as day, full month name and four-digit
        // year, and in the next line as hours and minutes on a 24-hour clock.
        binding.footerView.text = AppUtils.formatDate(referral.createDate, "dd MMMM yyyy")
        binding.emptyView.text = AppUtils.formatDate(referral.createDate, "HH:mm")
    }
}
