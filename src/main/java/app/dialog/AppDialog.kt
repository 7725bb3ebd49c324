package app.dialog

/** A dialog described by a [Builder]; its action button (app.clicks4.ClickHandler2 8) runs [Builder.actionListener]. */
class AppDialog {
    class Builder {
        var actionListener: ActionListener? = null
    }

    fun interface ActionListener {
        fun onAction()
    }
}
