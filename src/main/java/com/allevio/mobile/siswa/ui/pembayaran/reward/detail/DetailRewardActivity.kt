/*
 * Shows one reward's name and price, and redeems it. The exchange button hands off to a dispatcher
 * that leads to a PIN request. onActivityResult sends that PIN, with the group, user and reward
 * ids, through the presenter's reward service. ClaimCallback handles the answer, and a success
 * comes back as onClaimSuccess.
 */
package com.allevio.mobile.siswa.ui.pembayaran.reward.detail

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.kelompok.action.ClickDispatcher
import app.core2.RupiahFormatter
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Reward
import config.ApiConstants
import reward.ClaimCallback
import reward.RewardPresenter

/**
 * One reward ("reward" from the browse list, "myreward" from the user's rewards). Its exchange
 * button is kind 11 of app.kelompok.action.ClickDispatcher (points check and confirmation), whose
 * "TUKAR" (app.click3.ClickListener kind 13) asks for the Koin Pintar PIN with request code 1;
 * the PIN then redeems the reward.
 */
class DetailRewardActivity : NetworkAwareActivity(), RewardPresenter.RewardView {
    var reward: Reward? = null
    var userPreferenceManager: UserPreferenceManager? = null
    lateinit var presenter: RewardPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_reward)
        enableToolbarBackButton()
        setToolbarTitle("Detail Reward")
        userPreferenceManager = UserPreferenceManager(this)
        presenter = RewardPresenter(this)
        // Reads "reward" first and falls back to "myreward". If neither extra is set, reward stays
        // null and the texts keep their layout values.
        reward = (intent.getSerializableExtra("reward") ?: intent.getSerializableExtra("myreward")) as Reward?
        reward?.let {
            findViewById<TextView>(R.id.tvNama).text = it.nama
            // price is cut to an Int before formatting, so any fractional part is dropped.
            findViewById<TextView>(R.id.tvPoin).text = RupiahFormatter.formatWithDots(it.price.toInt()) + " Points"
        }
        findViewById<TextView>(R.id.bTukar).setOnClickListener(ClickDispatcher(this, 11))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the PIN request (code 1) with a confirmed result redeems. A cancelled PIN screen
        // does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            showProgressDialog()
            // The callback is set on the presenter's client before the request is sent, so the
            // redeem answer reaches ClaimCallback rather than whatever callback the client held
            // before.
            presenter.client.callback = ClaimCallback(presenter)
            presenter.rewardService.redeemReward(ApiConstants.GROUP_ID, userPreferenceManager!!.userId,
                reward!!.rewardId, data?.getStringExtra("pin"))
        }
    }

    /**
     * Part of the presenter's view interface. This screen never loads a reward list, so the call
     * does nothing.
     */
    override fun showRewards(rewards: List<Reward>) {}

    override fun onClaimSuccess() {
        displayInfo("Reward berhasil ditukar")
        finish()
    }
}
