/*
 * Logs at debug level whether a broadcast carries a click deep-link path and a custom payload,
 * returning early when the intent or its extras are null.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.AppLogger
class NetcoreDeeplinkReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val extras = intent?.extras
        extras ?: return

        // The path is logged even when the key is present but holds null.
        if (extras.containsKey("clickDeepLinkPath")) {
            val deepLinkUrl = extras.getString("clickDeepLinkPath")
            AppLogger.writer.logDebug(
                "NetcoreDeeplinkReceiver: %s",
                deepLinkUrl
            )
        } else {
            AppLogger.writer.logDebug("NetcoreDeeplinkReceiver: Does not have deeplink path.")
        }

        if (extras.containsKey("clickCustomPayload")) {
            extras.getString("clickCustomPayload")
        } else {
            AppLogger.writer.logDebug("NetcoreDeeplinkReceiver: Does not have custom payload.")
        }
    }
}
