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
    }
}
