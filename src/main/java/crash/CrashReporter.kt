package crash

import logging.AppLogger

/**
 * Where non-fatal exceptions are reported (the app's Crashlytics role). The repository carries no
 * Firebase project configuration, so a report goes to the app log.
 */
class CrashReporter private constructor() {

    fun recordException(throwable: Throwable) {
        AppLogger.error(throwable, "Non-fatal exception")
    }

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
