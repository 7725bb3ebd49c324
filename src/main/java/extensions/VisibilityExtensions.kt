package extensions

import android.view.View
import app.core2.fadeView

/**
 * Fades the view in (visible) or out; onComplete runs when the fade ends. Nothing is animated when
 * the view already shows the asked state, and onComplete then runs at once.
 */
fun View.animateVisibility(onComplete: () -> Unit = {}, visible: Boolean) {
    if ((visibility == View.VISIBLE) == visible) {
        onComplete()
        return
    }
    fadeView(this, onComplete, visible)
}

/** Shows or hides the view (GONE); animated fades it, else the change is immediate. */
fun View.toggleVisibility(visible: Boolean, animated: Boolean) {
    if (animated) animateVisibility(visible = visible) else visibility = if (visible) View.VISIBLE else View.GONE
}
