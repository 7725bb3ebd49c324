/*
 * Asks a prediction model whether a given name signals tampering, with every model call guarded by
 * CrashGuard. Whenever the guard reports this object as crashing, the method returns false without
 * calling the model.
 */
package app.security

import instrument.CrashGuard
import ml.SollatixFragment

object IntegrityChecker {

    @JvmField
    var active = false

    @JvmField
    var initialized = false

    /**
     * Returns true when the integrity model classifies the text as anything other than "none".
     */
    fun detectTampering(debuggerName: String): Boolean {
        if (CrashGuard.isObjectCrashing(this)) {
            return false
        }
        return try {
            var result: String? = null
            if (!CrashGuard.isObjectCrashing(this)) {
                try {
                    // The model receives thirty zero floats together with the name, and a null
                    // output or a null first entry is treated as "none".
                    result = SollatixFragment.predict(
                        SollatixFragment.Task.MTML_INTEGRITY_DETECT,
                        arrayOf(FloatArray(30) { 0f }),
                        arrayOf(debuggerName)
                    )?.get(0) ?: "none"
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(this, e)
                }
            }
            "none" != result
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
            false
        }
    }
}
