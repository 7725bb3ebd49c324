/*
 * Turns each page of replies, a JSON array, into a list of DiscussionKampus with Gson and hands it
 * to the presenter's view through appendDiscussions; failures are only logged.
 */
package com.allevio.mobile.siswa.ui.dratero.detaildiskusikampus

import app.listeners4.DiscussionListType
import callback.JsonCallback
import com.google.gson.Gson
import com.allevio.mobile.siswa.data.model.DiscussionKampus
import org.json.JSONArray
import logging.AppLogger

class RepliesFetchCallback(private val presenter: DetailDiskusiPresenter) : JsonCallback() {

    override fun onFailure(exp: Exception) {
        AppLogger.logger.e(exp, "onFailureDiskusiKampusReply: ")
    }

    override fun onSuccess(result: JSONArray) {
        AppLogger.logger.d("onSuccessDiskusiKampusReply: %s", result)
        // DiscussionListType supplies the generic list type that Gson needs, and the result is
        // passed on unchanged, even when it is null.
        val data: ArrayList<DiscussionKampus>? = Gson().fromJson(result.toString(),
                        DiscussionListType().type
                    )

        presenter.detailDiskusiView.appendDiscussions(data)
    }
}
