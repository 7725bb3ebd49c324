package crash

import logging.AppLogger

/** Records exceptions the app handles but wants reported; here they go to the app's log. */
class CrashReporter private constructor() {
    fun recordException(throwable: Throwable) {
        AppLogger.error(throwable, "recorded exception")
    }

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
