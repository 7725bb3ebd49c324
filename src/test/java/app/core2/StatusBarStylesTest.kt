/*
 * Builds the login activity, attaches a plain FrameLayout to its decor view and lets
 * setupPrimaryStatusBar install its inset handling on that view. It then dispatches window insets
 * of 24 at the top for the status bar and 48 at the bottom for the navigation bar, and checks that
 * both end up as margins.
 */
package app.core2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.allevio.mobile.siswa.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A screen under the primary status bar: its view takes the bars' insets as margins (SwitchCallback kind 2). */
@RunWith(RobolectricTestRunner::class)
class StatusBarStylesTest {

    @Test
    fun primaryStatusBarKeepsViewClearOfBars() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val view = FrameLayout(activity)
        (activity.window.decorView as ViewGroup).addView(view, ViewGroup.MarginLayoutParams(10, 10))
        // The handling must be installed before the insets are dispatched, or the view never sees
        // them.
        activity.setupPrimaryStatusBar(view)

        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 24, 0, 0))
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48))
            .build()
        ViewCompat.dispatchApplyWindowInsets(view, insets)
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // The top margin takes the status bar inset and the bottom margin the navigation bar
        // inset, each from its own type.
        assertEquals(24, params.topMargin)
        assertEquals(48, params.bottomMargin)
    }
}
