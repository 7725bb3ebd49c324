package app.clicks3

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.ui.bravitec.detailchanel.DetailChannelActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** A teacher's channel: the follow button (ClickHandler kind 0) follows it and counts one more follower. */
@RunWith(RobolectricTestRunner::class)
class ChannelFollowTest {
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
}
