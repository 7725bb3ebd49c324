package app.discussion

/** The dispatchers' DismissDialogListener(dialog, 0) is app.community.DialogDismissListener (same role). */
typealias DismissDialogListener = app.community.DialogDismissListener
