package app.base

import android.view.View

/** A screen whose content taps (app.clicks4.ViewClickListener 8) it handles itself. */
interface ContentScreen {
    fun onContentClick(view: View)

    companion object {
        @JvmStatic
        fun handleClick(screen: ContentScreen, view: View) = screen.onContentClick(view)
    }
}
