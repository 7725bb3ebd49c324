package app.clicks3

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.bravitec.detailchanel.DetailChannelActivity
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** ClickHandler's jobs: a channel's follow button (kind 0); a comment's down-vote arrow (kind 3). */
@RunWith(RobolectricTestRunner::class)
class ClickHandlerTest {
    @Test
    fun followButtonFollowsChannel() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val channel = Robolectric.buildActivity(DetailChannelActivity::class.java,
            Intent(app, DetailChannelActivity::class.java).putExtra("channel_id", 1401L)).setup().get()
        val until = System.currentTimeMillis() + 10000
        while (channel.channelGuru == null && System.currentTimeMillis() < until) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        channel.binding.btnSubscribe.performClick()
        assertEquals(View.VISIBLE, channel.binding.layoutSubscribed.visibility)
        assertEquals("36 pengikut", channel.binding.tvSubscriberCount.text.toString())
    }

    @Test
    fun downVoteArrowVotesComment() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val komentar = Robolectric.buildActivity(KomentarActivity::class.java,
            Intent(app, KomentarActivity::class.java).putExtra("referenceId", 801L)).setup().get()
        var until = System.currentTimeMillis() + 10000
        while (komentar.comments.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val item = komentar.binding.lyKomentar.getChildAt(0)
        item.findViewById<View>(R.id.ivDownDiskusiKomentar).performClick()
        val more = item.findViewById<View>(R.id.ivMore)
        until = System.currentTimeMillis() + 10000
        while (more.tag != "on" && System.currentTimeMillis() < until) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("on", more.tag)
    }
}
