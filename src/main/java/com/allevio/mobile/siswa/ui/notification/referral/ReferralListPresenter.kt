/*
 * Wraps the two referral requests on one shared client. load asks for the count of the user's
 * referrals under a status filter and reports it through onTotalLoaded. loadReferrals asks for the
 * rows from start to end and reports them through onReferralsLoaded. Each call assigns the
 * client's callback just before sending its request.
 */
package com.allevio.mobile.siswa.ui.notification.referral

import android.content.Context
import app.api.ApiRequests
import app.base.MvpView
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.ApiCallback
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Referral
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import org.json.JSONArray

/** The user's referred friends with a status filter: load counts them, loadReferrals reads a page. */
class ReferralListPresenter(context: Context, val view: ReferralListView) {
    val client = ServiceLocator.apiClient()
    val requests = ApiRequests(client)
    /**
     * Read once, at construction. A later change of user is not seen by this presenter.
     */
    val userId = UserPreferenceManager(context).userId

    fun load(status: String) {
        client.callback = object : ApiCallback() {
            // The count must arrive as a Number. The status is echoed back so the view can reuse
            // it for the page request.
            override fun onSuccess(result: Any?) = view.onTotalLoaded((result as Number).toInt(), status)
            override fun onFailure(e: Exception) = view.displayFailure(e.message)
        }
        requests.countMyReferrers(ApiConstants.GROUP_ID, userId, status)
    }

    fun loadReferrals(start: Int, end: Int, status: String) {
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                // Parsed as List<Referral> through a TypeToken, so Gson builds Referral elements
                // and not plain maps.
                view.onReferralsLoaded(Gson().fromJson(result.toString(), object : TypeToken<List<Referral>>() {}.type))
            }
            override fun onFailure(e: Exception) = view.displayFailure(e.message)
        }
        requests.getMyReferrers(start, end, ApiConstants.GROUP_ID, userId, status)
    }

    interface ReferralListView : MvpView {
        fun onTotalLoaded(total: Int, status: String)
        fun onReferralsLoaded(referrals: List<Referral>)
    }
}
