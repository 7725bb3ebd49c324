/*
 * Forwards view attach and detach events to optional lambdas, passing the view and this listener
 * so a lambda can unregister it.
 */
package popup

import android.view.View

class AttachStateCallbacks : View.OnAttachStateChangeListener {
    var attachAction: ((View?, View.OnAttachStateChangeListener) -> Unit)? = null
    var detachAction: ((View?, View.OnAttachStateChangeListener) -> Unit)? = null

    override fun onViewAttachedToWindow(v: View?) {
        attachAction?.let { it(v, this) }
    }

    override fun onViewDetachedFromWindow(v: View?) {
        detachAction?.let { it(v, this) }
    }
}
