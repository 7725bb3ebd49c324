/*
 * Turns the detail answer for a subscribed package into a Subscription with Gson and hands it to
 * the presenter's activity; a failure shows the exception message there instead.
 */
package com.allevio.mobile.siswa.ui.subscription.mydetail

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.Subscription
import com.google.gson.Gson
import org.json.JSONObject

/** Shows the answered subscribed package. */
class MySubsDetailCallback(val presenter: MySubsDetailPresenter) : ApiCallback() {
    /**
     * e may be null, in which case a null message is passed on.
     */
    override fun onFailure(e: Exception?) {
        presenter.view.displayFailure(e?.message)
    }

    override fun onSuccess(result: JSONObject) {
        presenter.view.showSubscription(Gson().fromJson(result.toString(), Subscription::class.java))
    }
}
