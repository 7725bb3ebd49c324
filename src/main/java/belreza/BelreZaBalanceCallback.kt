/*
 * Logs failures, and passes the "koinValue" long from a successful JSON response to the
 * presenter's view.
 */
package belreza

import callback.ApiCallback

import org.json.JSONObject

import logging.AppLogger

class BelreZaBalanceCallback(val presenter: BelreZaPresenter) : ApiCallback() {
    override fun onFailure(e: Exception?) {
        AppLogger.logger.e(e)
    }

    override fun onSuccess(data: Any?) {
        val result = data as JSONObject?
        AppLogger.logger.d(result.toString())
        // org.json getLong throws when the key is missing, and a null result skips the view.
        val koinValue = result?.getLong("koinValue")
        koinValue?.let { presenter.view.onBelreZaBalanceLoaded(it) }
    }
}
