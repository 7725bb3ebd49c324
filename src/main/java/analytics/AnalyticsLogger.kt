package analytics

import logging.AppLogger

/**
 * The crash reporter's keys and caught exceptions. The crash-report SDK is not in the build, so
 * both go to the app's log.
 */
class AnalyticsLogger private constructor() {
    fun setCustomKey(key: String, value: String?) = AppLogger.log("key %s = %s", key, value)

    fun recordException(e: Throwable) = AppLogger.error(e)

    companion object {
        private val instance = AnalyticsLogger()

        @JvmStatic
        fun getInstance() = instance
    }
}
