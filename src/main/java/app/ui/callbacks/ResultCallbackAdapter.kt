/*
 * Lets one callback serve as both a Play services success listener and an activity-result
 * callback.
 */
package app.ui.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.pritanor.android.d.CallbackRunner

// Type 0 passes values straight to [callback]; other types go through the Netcore helper.
class ResultCallbackAdapter(
    private val callback: (Any?) -> Unit,
    private val type: Int
) : OnSuccessListener<Any?>, ActivityResultCallback<ActivityResult> {
    /**
     * Activity results ignore type and reach the callback unchanged.
     */
    override fun onActivityResult(result: ActivityResult) {
        callback(result)
    }

    /**
     * Only success values depend on type.
     */
    override fun onSuccess(result: Any?) {
        when (type) {
            0 -> callback(result)
            else -> CallbackRunner.runner.run(callback, result)
        }
    }
}
