/*
 * Opens the help centre screen, stores an email and a name in the user preferences, then clicks
 * the chat row. The test checks that the chat SDK's profile provider received the stored email as
 * visitor info. It also checks that the next started activity is the messaging screen.
 */
package app.clicks4

import android.content.Context
import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.pusatbantuan.PusatBantuanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zendesk.chat.Chat
import zendesk.classic.messaging.MessagingActivity

/** The help centre's chat row (kind 4) hands the student to the support chat (the Zendesk stand-in). */
@RunWith(RobolectricTestRunner::class)
class ClickHandler2Test {

    @Test
    fun chatRowOpensSupportChat() {
        val help = Robolectric.buildActivity(PusatBantuanActivity::class.java).setup().get()
        // The preferences are written after setup, so the row reads them when it is clicked, not
        // when the screen is created.
        help.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putString("email", "siswa@sekolah.example").putString("nama", "Siswa").commit()
        help.findViewById<View>(R.id.llChat).performClick()
        // Chat.INSTANCE is shared across the process, so the visitor info read here is whatever
        // the click set.
        assertEquals("siswa@sekolah.example", Chat.INSTANCE.providers().profileProvider().visitorInfo.email)
        assertEquals(MessagingActivity::class.java.name, shadowOf(help).nextStartedActivity.component!!.className)
    }
}
