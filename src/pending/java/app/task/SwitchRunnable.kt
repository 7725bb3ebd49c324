/*
 * Runs one of three deferred actions, chosen by kind, on objects stored when it was built. Kind 0
 * hands a runnable and listener to the presenter's executor, kind 1 forwards a key and config to a
 * ConfigCallback, and any other kind passes a thread and throwable to an uncaught handler's
 * delegate.
 */
package app.task

import com.google.firebase.remoteconfig.internal.b_2
import exec.RunnableWrapper
import java.util.regex.Pattern
import patterns.PatternHolder
import remote.ConfigCallback
import uncaught.UncaughtHandler

class SwitchRunnable(
    @JvmField val target: Any?,
    @JvmField val firstArgument: Any?,
    @JvmField val secondArgument: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (this.kind) {
            0 -> {
                val presenter = this.target as SertifikatPresenter
                val runnable = this.firstArgument as Runnable?
                val listener = this.secondArgument as ScholarshipPresenter.Listener?
                presenter.executor.execute(RunnableWrapper(4, runnable, listener))
            }
            1 -> {
                val callback = this.target as ConfigCallback
                val key = this.firstArgument as String?
                val config = this.secondArgument as b_2?
                // Reading the pattern makes sure PatternHolder is initialized first.
                val pattern: Pattern = PatternHolder.pattern
                callback.onConfig(key, config)
            }
            else -> {
                // These casts are non-null, so a null thread or throwable fails inside run, while
                // kinds 0 and 1 accept null arguments.
                val handler = this.target as UncaughtHandler
                val thread = this.firstArgument as Thread
                val throwable = this.secondArgument as Throwable
                handler.delegate.handle(thread, throwable)
            }
        }
    }
}
