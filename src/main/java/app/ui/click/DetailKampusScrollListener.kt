/*
 * Switches the status bar style of the campus detail screen as its scroll view moves, checked on
 * every scroll change.
 */
package app.ui.click

import android.view.ViewTreeObserver
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import app.core2.setupPrimaryStatusBar
import app.core2.setupTransparentStatusBar

class DetailKampusScrollListener(private val activity: DetailKampusActivity) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val kampusDetail = DetailKampusActivity.kampusDetail
        // Past 112dp in pixels the primary style is used; at or below it,
        // transparent.
        if (activity.binding!!.scrollView.scrollY > (112 * activity.resources.displayMetrics.density).toInt()) {
            // For example, at density 2.0 the threshold is 224 px, so scrollY 225 gives the
            // primary bar and 224 keeps it transparent.
            activity.setupPrimaryStatusBar(activity.binding!!.root)
        } else {
            activity.setupTransparentStatusBar(activity.binding!!.root)
        }
    }
}
