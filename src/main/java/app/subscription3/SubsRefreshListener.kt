/*
 * Handles a pull-to-refresh on SubsRecentDetailActivity. It asks the presenter's API client for
 * the recently used voucher detail of the activity's userVoucherId, after installing a new
 * SubsRecentDetailCallback for the reply. The refresh spinner is switched off at the end of every
 * call, whether or not a request went out.
 */
package app.subscription3

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allevio.mobile.siswa.ui.subscription.mydetail.detail.SubsRecentDetailActivity
import com.allevio.mobile.siswa.ui.subscription.mydetail.detail.SubsRecentDetailCallback
import com.allevio.mobile.siswa.ui.subscription.mydetail.detail.SubsRecentDetailPresenter
import org.json.JSONException
import org.json.JSONObject

class SubsRefreshListener internal constructor(
    private val activity: SubsRecentDetailActivity,
    private val presenter: SubsRecentDetailPresenter
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // A userVoucherId of zero or below sends nothing, and the spinner is simply stopped.
        if (activity.userVoucherId > 0) {
            presenter.apiClient.callback = SubsRecentDetailCallback(presenter)
            try {
                val request = try {
                    // The request maps the endpoint path to its parameters, here an object holding
                    // userVoucherId.
                    JSONObject().put(
                        "/vcrbaru.uservoucherv2/get-detail-recently-used-voucher",
                        JSONObject().put("userVoucherId", activity.userVoucherId)
                    )
                } catch (e: JSONException) {
                    // Wrapped so that the outer catch handles it: a build or request failure is
                    // printed and the spinner still stops.
                    throw Exception(e)
                }
                presenter.apiClient.request(request)
                    ?.getJSONObject(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        (activity.binding!!.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
    }
}
