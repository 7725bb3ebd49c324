/*
 * Logs an API call's outcome and does nothing else. A successful result is cast to JSONObject and
 * written at debug level, and a failure is logged with its exception at error level.
 */
package app.jurusan.dashboard

import callback.ApiCallback

import timber.log.Timber

import org.json.JSONObject

class JurusanDashboardCallback : ApiCallback() {
    override fun onSuccess(result: Any) {
        val json = result as JSONObject
        val logger = Timber.Forest
        logger.tag("JuruDashoardPresent")
        logger.d("onSuccess: %s", json)
    }

    override fun onFailure(e: Exception) {
        val logger = Timber.Forest
        logger.tag("JuruDashoardPresent")
        logger.e(e, "onFailure: ")
    }
}
