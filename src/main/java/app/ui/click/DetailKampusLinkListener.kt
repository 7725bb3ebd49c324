/*
 * Opens a web page from the campus detail screen through WebviewActivity.openUrl, passing the
 * detail activity class along. Action code 0 opens the current campus's sitelink titled "Study
 * Portal"; any other code opens a fixed study-portal page with an empty title.
 */
package app.ui.click

import android.view.View
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.webview.WebviewActivity

class DetailKampusLinkListener(
    private val activity: DetailKampusActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                DetailKampusActivity.kampusDetail
                // The shared kampusDetail must be set before this click, or the !! dereference
                // below throws.
                WebviewActivity.openUrl(
                    activity,
                    DetailKampusActivity.kampusDetail!!.sitelink,
                    "Study Portal",
                    DetailKampusActivity::class.java
                )
            }
            else -> {
                DetailKampusActivity.kampusDetail
                WebviewActivity.openUrl(
                    activity,
                    "https://studyportal.example/artificial-intelligence",
                    "",
                    DetailKampusActivity::class.java
                )
            }
        }
    }
}
