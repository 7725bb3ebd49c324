/*
 * Finishes a fadeView fade: after a fade-out the view becomes GONE, then onComplete runs in both
 * directions.
 */
package app.core2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class FadeAnimatorListener(
    private val view: View,
    private val onComplete: () -> Unit,
    private val fadeIn: Boolean
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (!fadeIn) {
            view.visibility = View.GONE
        }
        onComplete()
    }
}
