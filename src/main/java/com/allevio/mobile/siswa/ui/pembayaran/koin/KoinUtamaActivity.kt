/*
 * Shows the user's coin balance, connects four text links to listeners built with this activity,
 * and hosts a rewards fragment below them. The balance comes through a BelreZaPresenter: a balance
 * callback is set on its repository, then the request is sent. The answer returns through
 * onBelreZaBalanceLoaded, which writes it as rupiah into tvSaldo.
 */
package com.allevio.mobile.siswa.ui.pembayaran.koin

import app.seltedor.ScreenActionListener
import android.view.View
import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.core2.RupiahFormatter
import belreza.BelreZaBalanceCallback
import belreza.BelreZaPresenter
import com.allevio.mobile.siswa.R
import reward.RewardFragment

/**
 * Koin Pintar: the user's balance. Its history, settings, referral and voucher taps are kinds 15
 * of app.kampus.SwitchClickListener, 16 of app.kampus.ads.ClickDispatcher, 10 of
 * app.seltedor.ScreenActionListener and 17 of clicks.ClickHandler. Below them, a few rewards
 * (RewardFragment).
 */
class KoinUtamaActivity : NetworkAwareActivity(), BelreZaPresenter.BelreZaView {
    lateinit var presenter: BelreZaPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_koin_utama)
        findViewById<View>(R.id.tvRiwayat).setOnClickListener(app.kampus.SwitchClickListener(this, 15))
        findViewById<View>(R.id.tvReferral).setOnClickListener(ScreenActionListener(this, 10))
        findViewById<View>(R.id.tvVoucher).setOnClickListener(clicks.ClickHandler(this, 17))
        findViewById<View>(R.id.tvPengaturan).setOnClickListener(app.kampus.ads.ClickDispatcher(this, 16))
        enableToolbarBackButton()
        setToolbarTitle("Koin Pintar")
        presenter = BelreZaPresenter(this, this)
        // The callback must be in place before the request on the next line goes out, so the
        // answer has somewhere to arrive.
        presenter.repository.callback = BelreZaBalanceCallback(presenter)
        presenter.checkApi.getKoinByUserTargetId(presenter.userId)
        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the existing RewardFragment, and adding it again would stack a second copy in flReward.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.flReward, RewardFragment()).commit()
    }

    override fun onBelreZaBalanceLoaded(koinValue: Long) {
        findViewById<TextView>(R.id.tvSaldo).text = RupiahFormatter.format(koinValue)
    }

    /**
     * This screen does not use the check result. The empty body only satisfies the view interface.
     */
    override fun onBelreZaChecked(isBelreZa: Boolean) {}
}
