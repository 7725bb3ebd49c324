/*
 * Abstraction over an Activity that can start another screen for a result.
 */
package app.activityhost

import android.app.Activity
import android.content.Intent

interface ActivityHost {
    val activity: Activity
    fun startActivityForResult(intent: Intent, code: Int)
}
