package clicks

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import com.allevio.mobile.siswa.ui.gardevan.leaderboard.LeaderboardActivity
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An AP Live cover's leaderboard button (kind 6) opens that session's leaderboard. */
@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {
    @Test
    fun leaderboardOpens() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val cover = Robolectric.buildActivity(GardeVanCoverActivity::class.java,
            Intent(app, GardeVanCoverActivity::class.java).putExtra("ap_preview", 1001L)).setup().get()
        cover.findViewById<View>(R.id.bLeaderboard).performClick()
        val next = shadowOf(cover).nextStartedActivity
        assertEquals(LeaderboardActivity::class.java.name, next.component!!.className)
        assertEquals(1001L, next.getLongExtra("ap_live_id", 0L))
    }
}
