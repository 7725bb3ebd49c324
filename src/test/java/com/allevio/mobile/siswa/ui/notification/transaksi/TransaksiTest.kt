/*
 * Drives the transactions screen, opened with the Referral type, through Robolectric against the
 * backend reached by signInSiswa, and reads the single ReferralFragment it hosts. Each test signs
 * in, builds the activity from an Intent whose "tipeTransaksi" extra picks the page, then polls
 * with waitFor, because the referral list is still empty right after setup and fills
 * asynchronously. The first test checks the first load and a pull-to-refresh reset. The second
 * switches to another account and scrolls until every page has arrived.
 */
package com.allevio.mobile.siswa.ui.notification.transaksi

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.notification.referral.ReferralFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransaksiTest {
    /** The Referral transactions page lists the referred friends, and refresh loads them again. */
    @Test
    fun referralPage() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), TransaksiActivity::class.java).putExtra("tipeTransaksi", "Referral")
        val activity = Robolectric.buildActivity(TransaksiActivity::class.java, intent).setup().get()
        // single() fails the test unless the activity holds exactly one fragment, so this also
        // checks that the Referral type hosts one page.
        val fragment = activity.supportFragmentManager.fragments.single() as ReferralFragment
        waitFor { fragment.referrals.isNotEmpty() }
        assertEquals("Budi Santoso", fragment.referrals[0].nama)
        // The adapter's count must match the one loaded entry, which shows that the data reached
        // the RecyclerView and not only the fragment's field.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount)
        // Pull to refresh (app.callbacks3.CallbackDispatcher 1) empties the page and loads it again.
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(activity.findViewById<android.view.View>(R.id.swipe_refresh)) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // This is checked right after onRefresh with no wait, so the list must be cleared
        // synchronously, before the reload answers.
        assertEquals(0, fragment.referrals.size)
        waitFor { fragment.referrals.isNotEmpty() }
        assertEquals(1, fragment.referrals.size)
    }

    /** A user with more than five referred friends gets them all as the Referral page is scrolled to its end. */
    @Test
    fun referralPageLoadsEveryPage() {
        signInSiswa()
        // This replaces the credentials and stored userId that signInSiswa left, so the screen
        // loads an account with more referred friends.
        app.api.ApiSessionImpl.setCredentials("budi@sekolah.example", "rahasia456")
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", 0).edit().putLong("userId", 20102L).commit()
        val intent = Intent(RuntimeEnvironment.getApplication(), TransaksiActivity::class.java).putExtra("tipeTransaksi", "Referral")
        val activity = Robolectric.buildActivity(TransaksiActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as ReferralFragment
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Each poll scrolls a further 1000 pixels, so the list's scroll handling can ask for the
        // next page. Polling ends only when all six entries are held.
        waitFor { list.scrollBy(0, 1000); fragment.referrals.size == 6 }
        // Comparing the whole ordered list shows that pages are appended in order, with no entry
        // repeated or skipped.
        assertEquals(listOf("Andi Pratama", "Citra Lestari", "Dewi Anggraini", "Eko Saputra", "Fajar Nugroho", "Gita Permata"), fragment.referrals.map { it.nama })
        assertEquals(6, list.adapter?.itemCount)
    }
}
