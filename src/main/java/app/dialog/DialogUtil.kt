package app.dialog

/** The app's simple dialogs: a builder's positive button (app.clicks4.ClickHandler 8) tells its [DialogBuilder.listener]. */
object DialogUtil {
    interface Listener {
        fun onPositiveButtonClick()
    }

    class DialogBuilder {
        var listener: Listener? = null
    }
}
