package com.allevio.mobile.siswa.ui.pembayaran.reward

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.toastText
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.login.updatepreferences.UpdatePreferencesActivity
import com.allevio.mobile.siswa.ui.pembayaran.koin.pin.PinActivity
import com.allevio.mobile.siswa.ui.pembayaran.reward.detail.DetailRewardActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import reward2.MyRewardFragment
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class RewardTest {
    /** The exchanges took the student's points: the next test sees the seeded ones. */
    @After
    fun seedAgain() = StandInBackend.reset()

    /**
     * Reward -> "Pulsa 10rb" -> "Tukar" checks the points the sign-in kept from the profile and confirms (naming the phone
     * number); after the PIN screen answers, the reward is redeemed at the backend and the detail closes. Each exchange takes
     * the reward's points: from 250, the third is refused.
     */
    @Test
    fun pinRedeemsReward() {
        signInSiswa()
        // Reward -> "Pulsa 10rb", the first of the list.
        val rewards = Robolectric.buildActivity(RewardActivity::class.java).setup().get()
        val browse = rewards.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (browse.adapter?.itemCount ?: 0) >= 2 }
        browse.measure(0, 0); browse.layout(0, 0, 1080, 2000)
        browse.getChildAt(0).performClick()
        val intent = shadowOf(rewards).nextStartedActivity
        val activity = Robolectric.buildActivity(DetailRewardActivity::class.java, intent).setup().get()
        val tukar = activity.findViewById<TextView>(R.id.bTukar)
        // The points come with the profile the sign-in keeps: refused until the student signs in.
        tukar.performClick()
        assertEquals("Poin kamu tidak mencukupi", toastText(activity))
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.etUsername.setText("siswa")
        login.binding.etPassword.setText("rahasia123")
        login.binding.btnLogin.performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val update = Robolectric.buildActivity(UpdatePreferencesActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        waitFor { shadowOf(update).peekNextStartedActivity() != null }
        assertEquals(250L, activity.userPreferenceManager!!.prefs.getLong("poin", 0L))
        fun exchange(): DetailRewardActivity {
            val screen = Robolectric.buildActivity(DetailRewardActivity::class.java, intent).setup().get()
            screen.findViewById<TextView>(R.id.bTukar).performClick()
            // The confirmation reads title, message, then BATAL and TUKAR side by side.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val confirm = ShadowAlertDialog.getLatestAlertDialog()
            val at = listOf(R.id.tv_title, R.id.tv_messages, R.id.tv_tidak, R.id.tv_ya).map { android.graphics.Rect().apply { confirm.findViewById<TextView>(it).getGlobalVisibleRect(this) } }
            assertTrue(at.none { it.isEmpty } && at[0].bottom <= at[1].top && at[1].bottom <= at[2].top && at[2].top == at[3].top && at[2].right <= at[3].left)
            // Phone credit names the number the sign-in kept.
            assertEquals("Kamu akan menukarkan 100 Points dengan Pulsa 10rb pada nomor 081200000101.", confirm.findViewById<TextView>(R.id.tv_messages).text.toString())
            confirm.findViewById<TextView>(R.id.tv_ya).performClick()
            val pin = shadowOf(screen).nextStartedActivityForResult
            assertEquals(PinActivity::class.java.name, pin.intent.component!!.className)
            shadowOf(screen).receiveResult(pin.intent, Activity.RESULT_OK, Intent().putExtra("pin", "123456"))
            waitFor { screen.isFinishing || toastText(screen) != null }
            return screen
        }
        assertEquals(listOf(true, true), listOf(exchange().isFinishing, exchange().isFinishing))
        // The app still holds the 250 points read at sign-in, so it asks for the PIN; the backend has 50 left and refuses.
        val third = exchange()
        assertEquals(listOf(false, "Poin kamu tidak mencukupi"), listOf(third.isFinishing, toastText(third)))
        // Reward -> "Rewards Saya" lists the seeded voucher and the two exchanges, and no loading footer follows once all 3 have come.
        val again = Robolectric.buildActivity(RewardActivity::class.java).setup().get()
        again.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val mine = again.supportFragmentManager.fragments.filterIsInstance<MyRewardFragment>().single()
        val list = mine.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) >= 3 }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf(3, false), listOf(list.adapter!!.itemCount, mine.adapter!!.showLoading))
    }
}
