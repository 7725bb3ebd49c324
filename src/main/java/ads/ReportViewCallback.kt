package ads

import callbacks.StringCallback

import logging.AppLogger

/**
 * Only logs the outcome; reporting a view never changes the UI.
 */
class ReportViewCallback : StringCallback() {
    override fun onSuccess(obj: Any) {
        AppLogger.debug("reportView %s", obj as String)
    }

    override fun onFailure(e: Exception) {
        AppLogger.error(e, " - reportView")
    }
}
