package crash

import logging.AppLogger

/**
 * Where non-fatal exceptions are reported (the app's Crashlytics role). The repository carries no
 * Firebase project configuration, so a report goes to the app log.
 */
class CrashReporter private constructor() {

    /** A key kept with later reports (the video session's name and user); it goes to the app log. */
    fun setCustomKey(key: String, value: String?) {
        AppLogger.log("crash key %s = %s", key, value)
    }

    fun recordException(throwable: Throwable) {
        AppLogger.error(throwable, "Non-fatal exception")
    }

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
