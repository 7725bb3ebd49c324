/*
 * Animation-end action that makes the container INVISIBLE, then dismisses the popup.
 */
package popup

import android.animation.Animator
import android.view.View

class HideAnimationEndAction(private val view: Popup.Container, private val popup: Popup) : (Animator) -> Unit {
    override fun invoke(animator: Animator) {
        view.visibility = View.INVISIBLE
        popup.dismiss()
    }
}
