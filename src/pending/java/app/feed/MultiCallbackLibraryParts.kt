// Library internals that the minifier had merged into app.feed.MultiCallback: a DataTransport
// critical section and Crashlytics' "report enqueued" continuation. Nothing in the app calls them,
// so they wait here, outside the build (app.feed.MultiCallback keeps the app's callbacks).
package app.feed

import android.util.Log
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import `in`.g0_2
import `in`.y0_2

class MultiCallbackLibraryParts(val target: Any) : zj.a_2.a_3, Continuation<Any?, Any?> {
    override fun execute(): Any? {
        return (this.target as yj.d_2).g()
    }


    /**
     * Returns true once the report is enqueued, even if its file could not be deleted. It returns
     * false only when enqueueing failed.
     */
    override fun then(task: Task<Any?>): Any? {
        val crashlyticsController = this.target as y0_2
        crashlyticsController.javaClass
        val logger: fn.e_2
        if (task.isSuccessful()) {
            val reportFileWithSession = task.getResult() as g0_2
            logger = fn.e_2.a
            logger.b("Crashlytics report successfully enqueued to DataTransport: " + reportFileWithSession.c())
            val file = reportFileWithSession.b()
            if (file.delete()) {
                logger.b("Deleted report file: " + file.path)
                return true
            }
            logger.d("Crashlytics could not delete report file: " + file.path, null)
            return true
        }
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException())
        return false
    }
}
