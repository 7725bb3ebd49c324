// Library internals that the minifier had merged into app.jalbevex.callbacks.ActionClickListener as
// its last branch: the Facebook SDK login button's own click (FacebookButtonBase, `wg.n_2`; its
// CrashShieldHandler `qh.a_2`, the button's private event name and listeners). facebook-common is not on
// the class path and no code of the app reaches it, so it waits here, outside the build
// (app.jalbevex.callbacks.ActionClickListener keeps the app's branches).
package app.jalbevex.callbacks

import android.view.KeyEvent
import android.view.View

import wg.n0_2
import wg.n_2

class ActionClickListenerLibraryParts(private val target: KeyEvent.Callback) : View.OnClickListener {
    override fun onClick(v: View) {
        val button = target as n_2
        if (!qh.a_2.b(n_2::class.java)) {
            try {
                val context = button.context
                if (!qh.a_2.b(button)) {
                    // A logging failure is caught here so the click is still forwarded
                    // below.
                    try {
                        val logger = xg.n_2(context, null)
                        val eventName = button.b
                        if (n0_2.b()) {
                            logger.f(eventName, null)
                        }
                    } catch (e: Throwable) {
                        qh.a_2.a(button, e)
                    }
                }
                // d takes priority; c runs only when d is null.
                button.d?.onClick(v) ?: button.c?.onClick(v)
            } catch (e: Throwable) {
                // Any failure, including one from the forwarded click, is caught and not
                // rethrown.
                qh.a_2.a(n_2::class.java, e)
            }
        }
    }
}
