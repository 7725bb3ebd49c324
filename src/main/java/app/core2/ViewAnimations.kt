package app.core2

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

/**
 * Animate a view from transparent to opaque or vice versa
 */
fun fadeView(view: View, onCompleteCallback: () -> Unit, fadeIn: Boolean) {
    // Alpha is reset to the start value first, so the fade always covers the full range, even
    // after an interrupted fade.
    view.alpha = if (fadeIn) 0.0f else 1.0f

    if (fadeIn) view.visibility = View.VISIBLE
    view.animate()
        .alpha(if (fadeIn) 1.0f else 0.0f)
        .setDuration(200)
        .setListener(FadeAnimatorListener(view, onCompleteCallback, fadeIn))
}

/** [fadeView] as an extension: fades this view in or out, then runs [onEnd]. */
fun View.animateFade(onEnd: () -> Unit = {}, visible: Boolean) = fadeView(this, onEnd, visible)

/**
 * Slide in or out a layout from top to bottom, or vice versa
 */
fun slideLayout(layout: FrameLayout, show: Boolean, above: Boolean) {
    if (show) layout.visibility = View.VISIBLE
    // With above, the layout starts one height lower and slides up into place; otherwise it slides
    // down by its height. Before layout the height is 0, so nothing moves.
    val animate = TranslateAnimation(
        0f,                 // fromXDelta
        0f,                 // toXDelta
        if (above) layout.height.toFloat() else 0f, // fromYDelta
        if (above) 0f else layout.height.toFloat()  // toYDelta
    )
    animate.duration = 200
    animate.fillAfter = true

    if (!show) animate.setAnimationListener(HideLayoutOnAnimationEnd(layout))

    layout.startAnimation(animate)
}
