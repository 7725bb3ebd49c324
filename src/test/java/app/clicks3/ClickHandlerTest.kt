/*
 * Starts StandInBackend, stores a user id and credentials, opens the comment screen for reference
 * 801 and votes on its first comment. Each vote reaches the backend asynchronously. After each
 * click the test therefore sleeps in 5 ms steps and drains the main looper, for at most 10
 * seconds, until the row shows the answer. The down-vote is seen through the tag on the more icon,
 * and the up-vote through the count text. The @After reset clears the stored votes, so later tests
 * start from the seeded data.
 */
package app.clicks3

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** ClickHandler's comment down-vote arrow (kind 3), then the up-vote arrow; its channel follow (0) is in BraviTecTest. */
@RunWith(RobolectricTestRunner::class)
class ClickHandlerTest {
    @Test
    fun downVoteArrowVotesComment() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        // The screen reads the user id from this preferences file, so the votes are recorded for
        // user 20101.
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val komentar = Robolectric.buildActivity(KomentarActivity::class.java,
            Intent(app, KomentarActivity::class.java).putExtra("referenceId", 801L)).setup().get()
        // Polls until the comments load. The deadline bounds a request that never answers, and the
        // assertions after the loop then report the failure.
        var until = System.currentTimeMillis() + 10000
        while (komentar.comments.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Only the first comment's row is used, for both votes.
        val item = komentar.binding.lyKomentar.getChildAt(0)
        item.findViewById<View>(R.id.ivDownDiskusiKomentar).performClick()
        val more = item.findViewById<View>(R.id.ivMore)
        until = System.currentTimeMillis() + 10000
        // The row sets the tag "on" on the more icon once the answer to the down-vote arrives.
        while (more.tag != "on" && System.currentTimeMillis() < until) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("on", more.tag)
        // The up-vote arrow (app.click2.ActionClickListener 2) turns the mark up: 2 votes, -1, then +1.
        item.findViewById<View>(R.id.ivUpDiskusiKomentar).performClick()
        val votes = item.findViewById<android.widget.TextView>(R.id.tvShowReply)
        until = System.currentTimeMillis() + 10000
        // The count is read as text, so the wait compares it with the string "3", not a number.
        while (votes.text.toString() != "3" && System.currentTimeMillis() < until) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("3", votes.text.toString())
    }

    @After
    fun forgetVotes() = StandInBackend.reset()
}
