package app.ui.click

import android.view.ViewTreeObserver
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import app.core2.StatusBarStyles

class DetailKampusScrollListener(private val activity: DetailKampusActivity) : ViewTreeObserver.OnScrollChangedListener {

    /**
     * Runs on every scroll change, so one of the two status bar styles is applied on each call.
     */
    override fun onScrollChanged() {
        val kampusDetail = DetailKampusActivity.kampusDetail
        // Past the threshold from l(112, activity) the primary style is used; at or below it,
        // transparent.
        if (activity.binding!!.scrollView.scrollY > com.google.gson.internal.b_2.l(112, activity)) {
            StatusBarStyles.setupPrimaryStatusBar(activity, activity.binding!!.root)
        } else {
            StatusBarStyles.setupTransparentStatusBar(activity, activity.binding!!.root)
        }
    }
}
