/*
 * On success, logs the JSON result and tells the presenter's view that history was deleted; a
 * failure is only logged, and the view is not told.
 */
package com.allevio.mobile.siswa.ui.veltevik.search

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

class DeleteHistoryCallback(private val presenter: SekolahSearchPresenter) : ApiCallback() {

    override fun onSuccess(result: JSONObject) {
        AppLogger.info("onSuccess: %s", result)
        presenter.view.showHistoryDeleted()
    }

    override fun onFailure(exception: Exception) {
        AppLogger.error(exception, "deleteSearchHistoryData onFailure: ")
    }

}
