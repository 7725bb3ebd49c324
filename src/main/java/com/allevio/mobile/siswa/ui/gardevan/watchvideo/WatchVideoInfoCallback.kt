/*
 * Forwards a successful JSON object response unchanged to the view's showInfo. On failure it only
 * logs.
 */
package com.allevio.mobile.siswa.ui.gardevan.watchvideo

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

class WatchVideoInfoCallback(val presenter: WatchVideoPresenter) : ApiCallback() {

    override fun onSuccess(result: Any?) {
        val json = result as JSONObject
        AppLogger.instance.i("onSuccess: $json")
        presenter.view.showInfo(json)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.instance.error(exception, "onFailure")
    }
}
