/*
 * Covers two callbacks. On the feed detail screen, the scroll listener shows the scroll-to-top
 * button while scrolling up and hides it at the top. On the personality test's instructions
 * screen, a RESULT_OK from the launched test finishes the instructions.
 */
package app.callback

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.allevio.mobile.siswa.data.model.Feed
import com.allevio.mobile.siswa.ui.feed.detail.DetailFeedActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.KepribadianPetunjukActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.tes.KepribadianTesActivity
import com.allevio.mobile.siswa.ui.veltevik.signIn
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A feed entry's scroll-to-top button shows while scrolling up (kind 1); the personality test's instructions close when the test returns done (4). */
@RunWith(RobolectricTestRunner::class)
class TaggedCallbackTest {
    @Test
    fun scrollShowsTopButtonAndFinishedTestClosesInstructions() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        // Gson builds the Feed from JSON, so only id, tipe and title are set. The screen receives
        // it through the "feed" extra.
        val feed = Gson().fromJson("""{"id": 30501, "tipe": "blog-liferay", "title": "Tips Memilih Jurusan Kuliah"}""", Feed::class.java)
        val detail = Robolectric.buildActivity(DetailFeedActivity::class.java,
            Intent(app, DetailFeedActivity::class.java).putExtra("feed", feed)).setup().get()
        val scroll = detail.binding.scrollView
        // NestedScrollView has no getter for its scroll listener, so the private field is read by
        // reflection and called directly.
        val listener = NestedScrollView::class.java.getDeclaredField("mOnScrollChangeListener").apply { isAccessible = true }
            .get(scroll) as NestedScrollView.OnScrollChangeListener
        // The arguments are (view, scrollX, scrollY, oldScrollX, oldScrollY). Going from y 600 to
        // 300 is an upward scroll away from the top, so the button shows.
        listener.onScrollChange(scroll, 0, 300, 0, 600)
        assertEquals(View.VISIBLE, detail.binding.scrollTopButton.visibility)
        // Going from y 300 to 0 reaches the top, so the button hides even though this is also an
        // upward scroll.
        listener.onScrollChange(scroll, 0, 0, 0, 300)
        assertEquals(View.GONE, detail.binding.scrollTopButton.visibility)

        val petunjuk = Robolectric.buildActivity(KepribadianPetunjukActivity::class.java).setup().get()
        petunjuk.launcher.launch(Intent(petunjuk, KepribadianTesActivity::class.java))
        val started = shadowOf(petunjuk).nextStartedActivityForResult
        // An empty Intent is enough as data. Only RESULT_OK is needed to close the instructions.
        shadowOf(petunjuk).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        assertTrue(petunjuk.isFinishing)
    }
}
