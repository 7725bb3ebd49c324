package com.allevio.mobile.siswa.ui.notification.referral

import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReferralTest {
    /** The referral list counts the friends the user referred and loads their first page. */
    @Test
    fun listsReferredFriends() {
        signInSiswa()
        val activity = Robolectric.buildActivity(ReferralListActivity::class.java).setup().get()
        waitFor { activity.referrals.isNotEmpty() }
        assertEquals(1, activity.total)
        assertEquals("Budi Santoso", activity.referrals[0].nama)
        assertEquals(activity.referrals.size, activity.adapter.itemCount)
        // Laid out, the list shows its last row and its own scroll listener asks once for the page after it
        // (start = end = total): no row comes twice.
        waitFor { activity.page == 2 && !activity.isLoading }
        assertEquals(2, activity.page)
        assertEquals(1, activity.referrals.size)
    }

    /** Pulling the list down empties it and loads its first page again. */
    @Test
    fun pullToRefreshReloads() {
        signInSiswa()
        val activity = Robolectric.buildActivity(ReferralListActivity::class.java).setup().get()
        waitFor { activity.referrals.isNotEmpty() }
        val refresh = activity.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(com.allevio.mobile.siswa.R.id.swipe_refresh)
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals(0, activity.referrals.size)
        waitFor { activity.referrals.isNotEmpty() }
        assertEquals("Budi Santoso", activity.referrals[0].nama)
    }

    /** A referred friend's detail is looked up at the backend by phone number. */
    @Test
    fun detailByPhone() {
        signInSiswa()
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
            com.allevio.mobile.siswa.ui.notification.referral.detail.ReferralDetailActivity::class.java).putExtra("hp", "081200000103")
        val activity = Robolectric.buildActivity(com.allevio.mobile.siswa.ui.notification.referral.detail.ReferralDetailActivity::class.java, intent).setup().get()
        waitFor { activity.binding.subtitleView.text.isNotEmpty() }
        assertEquals("Budi Santoso", activity.binding.subtitleView.text.toString())
    }

    /** The Koin Pintar referral screen shows the user's referral code from the backend. */
    @Test
    fun ownReferralCode() {
        signInSiswa()
        val activity = Robolectric.buildActivity(com.allevio.mobile.siswa.ui.pembayaran.koin.referral.ReferralActivity::class.java).setup().get()
        waitFor { activity.referralCode != null }
        assertEquals("SISWA101", activity.referralCode)
    }
}
