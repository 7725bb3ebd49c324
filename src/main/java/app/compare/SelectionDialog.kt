package app.compare

import androidx.fragment.app.DialogFragment

/** The compare screens' pick dialog; its close button (app.clicks4.ViewClickListener 27) dismisses it. */
open class SelectionDialog : DialogFragment() {
    fun close() = dismiss()
}
