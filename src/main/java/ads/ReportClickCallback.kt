/*
 * Logs the server's reply to an ad click report, or the error if the request fails.
 */
package ads

import callbacks.StringCallback

import logging.AppLogger

class ReportClickCallback : StringCallback() {
    override fun onSuccess(result: Any) {
        AppLogger.debug("reportClick %s", result as String)
    }

    override fun onFailure(e: Exception) {
        AppLogger.error(e, " - reportClick")
    }
}
