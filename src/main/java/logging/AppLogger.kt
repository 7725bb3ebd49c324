/*
 * Funnels all logging through Timber. Printer maps many method names onto Timber's info, debug,
 * error and warn calls. The companion object is itself a Printer, so the class's static-style
 * calls and the seven held fields all reach one instance. The companion's init plants a DebugTree
 * if Timber has no tree yet. A tag set with tag or setTag is passed to Timber.tag, which applies
 * only to Timber's next log call.
 */
package logging

import timber.log.Timber

/**
 * The app's one logger, over Timber. The flat calls (AppLogger.log(...), AppLogger.error(...)) and
 * the held forms (AppLogger.logger, .instance, .tree, .writer, .logWriter, .log, .root) all reach
 * the same Printer. Messages are Timber format strings; a throwable comes first when there is one.
 */
class AppLogger {

    /**
     * Open so that the companion can extend it; only tag and the one-argument i may be overridden.
     */
    open class Printer {
        /**
         * A null tag leaves Timber's tag as it is. Returning this lets a tag and a log call be
         * chained, e.g. logger.tag("X").d("msg").
         */
        open fun tag(tag: String?): Printer {
            if (tag != null) Timber.tag(tag)
            return this
        }

        fun setTag(tag: String?) {
            tag(tag)
        }

        /**
         * This overload passes the message straight through, while the vararg overloads pass their
         * args on to Timber for formatting.
         */
        open fun i(message: String?) = Timber.i(message)
        fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)
        fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)
        fun logInfo(message: String?, vararg args: Any?) = Timber.i(message, *args)
        fun printInfo(message: String?, vararg args: Any?) = Timber.i(message, *args)
        fun write(message: String?, vararg args: Any?) = Timber.i(message, *args)

        fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
        fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)
        fun logDebug(message: String?, vararg args: Any?) = Timber.d(message, *args)
        fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)
        fun logMessage(message: String?, vararg args: Any?) = Timber.d(message, *args)
        fun logFormat(message: String?, vararg args: Any?) = Timber.d(message, *args)

        fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)
        /**
         * Logs only the throwable and its stack trace, with no message.
         */
        fun e(t: Throwable?) = Timber.e(t)
        fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)
        fun error(t: Throwable?) = Timber.e(t)
        fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        fun printError(message: String?, vararg args: Any?) = Timber.e(message, *args)
        fun logError(t: Throwable?) = Timber.e(t)
        fun logError(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        fun logErrorMessage(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        fun logFailure(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        fun errorWithThrowable(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        fun logException(t: Throwable?) = Timber.e(t)
        fun logException(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        fun logThrowable(t: Throwable?) = Timber.e(t)
        fun report(t: Throwable?) = Timber.e(t)

        fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)
        fun warn(t: Throwable?) = Timber.w(t)
        fun logWarning(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
    }

    /**
     * Because it is a Printer, the companion is the one shared instance; Java code reaches it as
     * AppLogger.Companion.
     */
    companion object : Printer() {
        init {
            // Nothing else plants a tree: without one Timber drops every message.
            if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        }

        /**
         * Each held field is the companion itself, so all seven are the same object, and a tag set
         * through one applies to the next call made through any of them.
         */
        @JvmField val logger: Printer = this
        @JvmField val instance: Printer = this
        @JvmField val tree: Printer = this
        @JvmField val writer: Printer = this
        @JvmField val logWriter: Printer = this
        @JvmField val log: Printer = this
        @JvmField val root: Printer = this
    }
}
