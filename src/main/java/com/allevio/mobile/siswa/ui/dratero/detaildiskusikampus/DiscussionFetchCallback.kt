/*
 * Turns the response of the single-discussion request into a DiscussionKampus with Gson and hands
 * it to the presenter's view through showDiscussion; failures are only logged.
 */
package com.allevio.mobile.siswa.ui.dratero.detaildiskusikampus

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.DiscussionKampus
import org.json.JSONObject
import logging.AppLogger

class DiscussionFetchCallback(private val presenter: DetailDiskusiPresenter) : ApiCallback() {
    override fun onFailure(exp: Exception) {
        AppLogger.logger.e(exp, "onFailureDiskusiKampus: ")
    }

    override fun onSuccess(result: JSONObject) {
        // The raw JSON is logged inside also, before Gson parses the text of the whole object.
        val discussionKampus: DiscussionKampus =
            com.google.gson.Gson().also { AppLogger.logger.d("onSuccessDiskusiKampus: %s", result) }
                .fromJson(
                    result.toString(),
                    DiscussionKampus::class.java
                )
        presenter.detailDiskusiView.showDiscussion(discussionKampus)
    }
}
