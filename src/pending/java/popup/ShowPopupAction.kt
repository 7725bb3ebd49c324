/*
 * Attach handler that schedules the popup's runnables on its handler. The listener argument goes
 * unused.
 */
package popup

import android.view.View

class ShowPopupAction(private val popup: Popup) : (View?, View.OnAttachStateChangeListener) -> Unit {
    override fun invoke(v: View?, attachStateChangeListener: View.OnAttachStateChangeListener) {
        popup.apply {
            if (showDelay > 0) {
                handler.let {
                    // Removing before posting keeps repeated attach events from queuing extra
                    // copies.
                    it.removeCallbacks(delayedRunnable)
                    it.postDelayed(delayedRunnable, showDelay)
                }
            }
            handler.let {
                it.removeCallbacks(immediateRunnable)
                // A zero delay still runs the runnable on a later message-loop pass, not inline.
                it.postDelayed(immediateRunnable, 0)
            }
        }
    }
}
