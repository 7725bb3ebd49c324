/*
 * Parses a voucher-use detail answer into SubsRecent with Gson and passes it to the activity's
 * showDetail; a failure shows the exception message instead.
 */
package com.allevio.mobile.siswa.ui.subscription.mydetail.detail

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.SubsRecent
import com.google.gson.Gson
import org.json.JSONObject

/** Shows the answered voucher use. */
class SubsRecentDetailCallback(val presenter: SubsRecentDetailPresenter) : ApiCallback() {
    override fun onFailure(e: Exception?) {
        presenter.view.displayFailure(e?.message)
    }

    override fun onSuccess(result: JSONObject) {
        presenter.view.showDetail(Gson().fromJson(result.toString(), SubsRecent::class.java))
    }
}
