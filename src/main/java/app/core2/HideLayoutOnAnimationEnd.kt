/*
 * Used by slideLayout when hiding: sets the FrameLayout to GONE once the slide ends; start and
 * repeat events are ignored.
 */
package app.core2

import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout

internal class HideLayoutOnAnimationEnd(private val layout: FrameLayout) : Animation.AnimationListener {
    override fun onAnimationStart(p0: Animation?) {}

    override fun onAnimationEnd(p0: Animation?) {
        layout.visibility = View.GONE
    }

    override fun onAnimationRepeat(p0: Animation?) {}
}
