/*
 * Handles clicks on the campus detail screen, picked by an action code: code 0 closes the
 * activity, and any other code asks the related presenter to subscribe with the activity's
 * university id.
 */
package app.ui.click

import android.view.View
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity

class DetailKampusBackListener(
    private val activity: DetailKampusActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                DetailKampusActivity.kampusDetail
                activity.finish()
            }
            else -> {
                DetailKampusActivity.kampusDetail
                // The !! throws if relatedPresenter is still null when this is clicked.
                activity.relatedPresenter!!.subscribe(activity.universityId)
            }
        }
    }
}
