/*
 * Requests one referral's detail by phone number. It passes the parsed Referral to the view, or
 * the error message on failure.
 */
package com.allevio.mobile.siswa.ui.notification.referral.detail

import app.api.ApiRequests
import app.base.MvpView
import app.di.ServiceLocator
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.Referral
import com.google.gson.Gson
import config.ApiConstants
import org.json.JSONObject

/** One referred friend, looked up by phone number. */
class ReferralDetailPresenter(val view: ReferralDetailView) {
    val client = ServiceLocator.apiClient()
    val requests = ApiRequests(client)

    fun loadDetail(noHP: String) {
        // The callback is assigned before the request is sent, so the answer finds this handler.
        client.callback = object : ApiCallback() {
            // The reply is taken as a JSONObject and parsed whole into a Referral.
            override fun onSuccess(result: JSONObject) = view.showReferral(Gson().fromJson(result.toString(), Referral::class.java))
            override fun onFailure(e: Exception) = view.displayFailure(e.message)
        }
        requests.getReferrerDetail(ApiConstants.GROUP_ID, noHP)
    }

    interface ReferralDetailView : MvpView {
        fun showReferral(referral: Referral)
    }
}
