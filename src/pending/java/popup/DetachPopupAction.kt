/*
 * Detach handler for an anchor view: logs, unregisters the given listener from the view if there
 * is one, then dismisses the popup.
 */
package popup

import android.view.View
import xy.AppLogger

class DetachPopupAction(private val popup: Popup) : (View?, View.OnAttachStateChangeListener) -> Unit {
    override fun invoke(v: View?, detachStateChangeListener: View.OnAttachStateChangeListener) {
        AppLogger.info("anchorView detached from parent")
        v?.removeOnAttachStateChangeListener(detachStateChangeListener)
        popup.dismiss()
    }
}
