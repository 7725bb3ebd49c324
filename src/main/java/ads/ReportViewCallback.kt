/*
 * Logs the reply to an ad view report; a non-String result makes the cast throw.
 */
package ads

import callbacks.StringCallback

import logging.AppLogger

class ReportViewCallback : StringCallback() {
    override fun onSuccess(result: Any) {
        AppLogger.debug("reportView %s", result as String)
    }

    override fun onFailure(e: Exception) {
        AppLogger.error(e, " - reportView")
    }
}
