package analytics

import android.app.Application
import logging.AppLogger

/**
 * The counselling screens' event log. The analytics SDKs are not in the build, so each event is
 * written to the app's log with its values.
 */
class AnalyticsTracker private constructor() {
    fun trackEvent(name: String, values: Map<String, Any?> = emptyMap()) = AppLogger.log("event %s %s", name, values)

    fun trackScreen(name: String) = trackEvent(name)

    fun trackTransaction(transaksiId: String) = trackEvent("counseling transaction", mapOf("transaksi id" to transaksiId))

    fun initOnSesiDallabex(transaksiId: String) = trackEvent("counseling session", mapOf("transaksi id" to transaksiId))

    fun advisorKlikBayar(vararg values: Any?) = trackEvent("counseling pay", mapOf("values" to values.toList()))

    fun logPesanDallabex(vararg values: Any?) = trackEvent("counseling order", mapOf("values" to values.toList()))

    companion object {
        private val instance = AnalyticsTracker()

        @JvmStatic
        fun getInstance(application: Application? = null) = instance
    }
}
