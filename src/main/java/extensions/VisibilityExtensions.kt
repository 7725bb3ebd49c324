package extensions

import android.view.View
import app.core2.fadeView

/**
 * Fades the view in (visible) or out; onComplete runs when the fade ends. A running fade ends first (a fade-out's end
 * hides the view), so a show asked during a hide's fade shows. Nothing is animated when the view already shows the asked
 * state (fully shown, or hidden), and onComplete then runs at once.
 */
fun View.animateVisibility(onComplete: () -> Unit = {}, visible: Boolean) {
    animate().cancel()
    if (if (visible) visibility == View.VISIBLE && alpha == 1f else visibility != View.VISIBLE) {
        onComplete()
        return
    }
    fadeView(this, onComplete, visible)
}

/** Shows or hides the view (GONE); animated fades it, else the change is immediate. */
fun View.toggleVisibility(visible: Boolean, animated: Boolean) {
    if (animated) animateVisibility(visible = visible) else visibility = if (visible) View.VISIBLE else View.GONE
}
