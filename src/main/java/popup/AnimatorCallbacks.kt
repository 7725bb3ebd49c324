/*
 * Adapts Animator.AnimatorListener to one optional lambda: only the end event acts, passing the
 * finished Animator to endAction when it is set.
 */
package popup

import android.animation.Animator

class AnimatorCallbacks : Animator.AnimatorListener {
    var endAction: ((Animator) -> Unit)? = null

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        endAction?.let { it(animation) }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
