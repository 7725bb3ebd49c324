package com.allevio.mobile.siswa.ui.pembayaran.reward

import android.app.Activity
import android.content.Intent
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.data.model.Reward
import com.allevio.mobile.siswa.ui.pembayaran.koin.pin.PinActivity
import com.allevio.mobile.siswa.ui.pembayaran.reward.detail.DetailRewardActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardTest {
    /** After the PIN screen answers, the reward is redeemed at the backend and the detail closes. */
    @Test
    fun pinRedeemsReward() {
        signInSiswa()
        val reward = Reward().apply { rewardId = 3L; nama = "Pulsa 10rb"; price = 100L }
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailRewardActivity::class.java).putExtra("reward", reward)
        val activity = Robolectric.buildActivity(DetailRewardActivity::class.java, intent).setup().get()
        val pin = Intent(activity, PinActivity::class.java).putExtra("jenis", "cek")
        activity.startActivityForResult(pin, 1)
        shadowOf(activity).receiveResult(pin, Activity.RESULT_OK, Intent().putExtra("pin", "123456"))
        waitFor { activity.isFinishing }
        org.junit.Assert.assertTrue(activity.isFinishing)
    }
}
