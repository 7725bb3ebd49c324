/*
 * Sets the status bar style on each global layout of view: when the root insets report the soft
 * keyboard visible, the status bar becomes opaque colorPrimaryDark with decor fitting system
 * windows; otherwise setupTransparentStatusBar applies.
 */
package app.core2

import android.app.Activity
import android.os.Build
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.insets.StatusBarInsetsListener
import compat.ContextCompatHelper
import com.allevio.mobile.siswa.R

/** A listener that re-applies the status bar style on every layout pass, depending on the root window insets */
internal class StatusBarLayoutListener(
    private val activity: Activity,
    private val view: RelativeLayout
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The listener is detached while the window is changed and re-attached at the end, so it
        // keeps running on later layout passes.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Handle attached insets
        val insets = ViewCompat.getRootWindowInsets(view)
        // Null insets, as for a view not yet attached, take the transparent path.
        if (insets != null && insets.isVisible(WindowInsetsCompat.Type.ime())) {
            val window = activity.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // Before API 23 fall back to a translucent status bar
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // Clears every system UI flag previously set on the decor view.
                window.decorView.systemUiVisibility = 0
            }
            window.statusBarColor = ContextCompatHelper.getColor(activity, R.color.colorPrimaryDark)
            WindowCompat.setDecorFitsSystemWindows(window, true)

            // Both branches install a new StatusBarInsetsListener on view.
            ViewCompat.setOnApplyWindowInsetsListener(view, StatusBarInsetsListener())
        } else {
            activity.setupTransparentStatusBar(view)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
    }
}
