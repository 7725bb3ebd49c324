/*
 * Detach handler that unregisters the listener from the view and cancels the popup's pending
 * delayed and immediate runnables on its handler, without dismissing the popup.
 */
package popup

import android.view.View

class DetachPopupListenerAction(private val popup: Popup) : (View?, View.OnAttachStateChangeListener) -> Unit {
    override fun invoke(v: View?, detachStateChangeListener: View.OnAttachStateChangeListener) {
        v?.removeOnAttachStateChangeListener(detachStateChangeListener)
        popup.apply {
            handler.also {
                it.removeCallbacks(delayedRunnable)
                it.removeCallbacks(immediateRunnable)
            }
        }
    }
}
