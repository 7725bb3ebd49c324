package g5

import android.widget.PopupWindow

/** A popup with one action: its button (app.clicks4.ViewClickListener 6) closes it, then tells [listener]. */
class ActionPopup(val window: PopupWindow) {
    var listener: Listener? = null

    interface Listener {
        fun onAction(popup: ActionPopup)
    }

    fun close() = window.dismiss()
}
