/*
 * Window setup helpers: two status bar styles and two content transition setups. Both status bar
 * helpers draw system bar backgrounds, fall back to a translucent status bar below API 23, set a
 * color, let content extend behind the system bars, and attach an insets listener to the view;
 * they differ only in color and listener. The transition helpers call requestFeature, which the
 * platform accepts only before content is added, so they must run before setContentView.
 */
package app.core2

import android.app.Activity
import android.os.Build
import android.transition.ChangeBounds
import android.transition.ChangeClipBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.Explode
import android.transition.TransitionSet
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.clicks4.SwitchCallback
import compat.ContextCompatHelper
import app.insets.StatusBarInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.allevio.mobile.siswa.R

/** Make the status bar transparent to show the contents of the activity behind it */
fun Activity.setupTransparentStatusBar(view: View) {
    val window = this.window
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    // Before API 23 fall back to a translucent status bar
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Resetting to 0 clears every system UI flag set earlier on the decor view.
        window.decorView.systemUiVisibility = 0
    }
    // A transparent status bar combined with decor not fitting system windows lets the activity's
    // content show behind the status bar.
    window.statusBarColor = ContextCompatHelper.getColor(this, R.color.transparent)
    WindowCompat.setDecorFitsSystemWindows(window, false)

    val windowInsetsCallback = StatusBarInsetsListener()
    ViewCompat.setOnApplyWindowInsetsListener(view, windowInsetsCallback)
}

/** Set the primary colored status bar from [R.color.colorPrimaryDark] */
fun Activity.setupPrimaryStatusBar(view: View) {
    val window = this.window
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    // Before API 23 fall back to a translucent status bar
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = 0
    }
    window.statusBarColor = ContextCompatHelper.getColor(this, R.color.colorPrimaryDark)
    WindowCompat.setDecorFitsSystemWindows(window, false)

    // Unlike the transparent style, this one installs a SwitchCallback instead of a
    // StatusBarInsetsListener.
    val windowInsetsCallback = SwitchCallback(2)
    ViewCompat.setOnApplyWindowInsetsListener(view, windowInsetsCallback)
}

fun Window.setupSharedElementTransitions() {
    this.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
    // Lets the enter transition begin before the previous exit finishes.
    this.setAllowEnterTransitionOverlap(true)
    // One set animates transform, bounds, clip bounds and image matrix together, and serves as
    // both the shared-element enter and exit transition.
    val transition = TransitionSet()
        .addTransition(ChangeTransform())
        .addTransition(ChangeBounds())
        .addTransition(ChangeClipBounds())
        .addTransition(ChangeImageTransform())
    sharedElementEnterTransition = transition
    sharedElementExitTransition = transition
}

fun Window.setupExplodeTransitions() {
    requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
    enterTransition = Explode()
    exitTransition = Explode()
    // Enter waits for the exit to finish, while the return transition may overlap.
    allowEnterTransitionOverlap = false
    allowReturnTransitionOverlap = true
}
