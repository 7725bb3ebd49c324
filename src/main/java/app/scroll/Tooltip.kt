/*
 * Each call builds and shows a new arrowed tooltip below the anchor view, using the TooltipLayout
 * style with no overlay and a 2.5 second show duration.
 */
package app.scroll

import android.content.Context
import android.view.View
import com.allevio.mobile.siswa.R
import it.sephiroth.android.library.xtooltip.Tooltip as XTooltip

/** Shows the "please wait" tooltip below the given anchor view. */
object Tooltip {
    fun show(context: Context, anchorView: View) {
        val popup = XTooltip.Builder(context)
            .anchor(anchorView, 0, 0, true)
            .text("Sabar ya, nilai sedang diproses")
            .arrow(true)
            .styleId(0, R.style.TooltipLayout)
            .overlay(false)
            .showDuration(2500L)
            .activateDelay(600L)
            .create()
        popup.show(anchorView, XTooltip.Gravity.BOTTOM, false)
    }
}
