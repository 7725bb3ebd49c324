/*
 * Reads the unreviewed-transaction count from the check's JSON answer and, when it is above zero,
 * hands the latest transaction id to the home view; failures are only logged.
 */
package com.allevio.mobile.siswa.ui.home

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONException
import org.json.JSONObject

/** Answer of the unreviewed-transaction check: asks for a review when one is waiting. */
class CheckReviewCallback(private val presenter: HomePresenter) : ApiCallback() {
    override fun onSuccess(result: JSONObject) {
        try {
            if (result.getInt("jumlahTransaksiBelumReview") > 0) {
                // The id arrives as a string and is converted to Long before the view sees it.
                presenter.view.needReviewKonselor(result.getString("latestTransaksiId").toLong())
            }
        } catch (e: JSONException) {
            // A missing key or a value of the wrong type ends here, and the view gets no call.
            e.printStackTrace()
        }
    }

    override fun onFailure(e: Exception) {
        AppLogger.error(e, "checkReviewKonselor: ")
    }
}
