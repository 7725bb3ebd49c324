/*
 * Starts StandInBackend and sets up Firebase, the user id, phone verification and API credentials.
 * It then shows a discussion list inside the dashboard and down-votes the first row. Before the
 * click the row's count is overwritten, so the test can tell when the server's answer replaces it.
 * The answer must carry the discussion's own count minus one and the mark D. waitFor polls in 5 ms
 * steps, draining the main looper, for up to 10 seconds, and the @After reset clears the recorded
 * vote.
 */
package app.community

import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** The dispatcher's down-vote (kind 0) on a dashboard discussion; its history delete (1) is in CariKampusActivityTest. */
@RunWith(RobolectricTestRunner::class)
class ActionClickListener2Test {
    @After
    fun forgetVotes() = StandInBackend.reset()

    @Test
    fun downVoteUpdatesTheDiscussion() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        // The check keeps the default Firebase app from being initialised a second time in the
        // same process.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        app.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).edit().putBoolean("isPhoneVerified", true).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val fragment = DiscussionFragment()
        // The fragment is shown inside the dashboard, so it runs with the activity it expects,
        // while the test keeps its own reference.
        dashboard.showFragment(fragment)
        shadowOf(Looper.getMainLooper()).idle()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as DiscussionAdapter
        // A row with no full name is not complete yet, so the wait lasts until every row has one.
        waitFor { adapter.items.let { it.isNotEmpty() && it.all { d -> d.fullname != null } } }
        // Laying the list out into a 1080 by 2000 box binds the view holders that the lookup below
        // needs.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)

        // A stale count on the row: the answer to the down-vote carries the discussion's own, one lower, and the mark.
        val seeded = adapter.items[0].totalvote
        // -5 marks the row as stale; the server's answer must replace it.
        adapter.items[0].totalvote = -5
        (list.findViewHolderForAdapterPosition(0) as DiscussionAdapter.DiscussionViewHolder).binding.moreImage.performClick()
        waitFor { adapter.items[0].totalvote != -5 }
        // For example, a seeded count of 4 must come back as 3, which shows that the count comes
        // from the answer and not from the -5 on the row.
        assertEquals(seeded - 1, adapter.items[0].totalvote)
        assertEquals("D", adapter.items[0].voteUser)
    }

    /**
     * When the deadline passes the loop just ends, and the assertion that follows reports the
     * failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
