/*
 * Holds one shared WorkManager log tag built with Logger.tagWithPrefix.
 */
package app.work.constraints

import androidx.work.Logger

object ConstraintTrackingTags {
    @JvmField
    val tag: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
