/*
 * Handles share-related clicks on the campus detail screen. Action code 0 records a university
 * share event with the campus id and name, then shares the campus URL; any other code cancels the
 * activity's progress dialog.
 */
package app.ui.click

import android.view.View
import app.analytics.AnalyticsTracker
import app.ui.ShareHelper
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity

class DetailKampusShareListener(
    private val activity: DetailKampusActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                DetailKampusActivity.kampusDetail
                val tracker = AnalyticsTracker.getInstance(activity.application)
                // Id, name and URL all come from the shared kampusDetail, which must be non-null
                // here or the !! throws.
                val universityId = DetailKampusActivity.kampusDetail!!.universityId
                val name = DetailKampusActivity.kampusDetail!!.name
                tracker.trackEventWithPayload("university share", hashMapOf<String, Any>("university id" to universityId, "university name" to name))
                
                val url = DetailKampusActivity.kampusDetail!!.urlUniversity
                // The id passed to the share comes from activity.universityId, not from the
                // kampusDetail id logged above.
                ShareHelper.share(activity, url, "LIHAT_UNIVERSITAS", activity.universityId.toLong())
            }
            else -> {
                DetailKampusActivity.kampusDetail
                // Throws if no progress dialog has been created yet.
                activity.progressDialog!!.cancel()
            }
        }
    }
}
