/*
 * A completion listener for a token task. On success it stores the token in tokenHolder[0] and
 * compares it with androidDeviceId from the result JSON. A differing token goes to the presenter's
 * updateToken, while a matching one lets the activity continue with that id.
 */
package app.refresh

import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import org.json.JSONObject
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

class TokenCallback(
    val tokenHolder: Array<String?>,
    val result: JSONObject,
    val activity: GardeVanCoverActivity,
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // When the task failed, its exception goes to Timber.e and tokenHolder is left unchanged.
        if (!task.isSuccessful) {
            Timber.e(task.exception)
            return
        }
        tokenHolder[0] = task.result
        Timber.tag("newToken")
        Timber.d(result.toString())
        try {
            // getString throws JSONException when androidDeviceId is missing. The catch prints it,
            // so neither branch runs, but tokenHolder[0] has already been set.
            if (tokenHolder[0] != result.getString("androidDeviceId")) {
                Timber.tag("newToken")
                Timber.d("beda")
                val str = tokenHolder[0]
                str?.let {
                    activity.presenter.updateToken(it)
                }
            } else {
                Timber.tag("newToken")
                Timber.d("sama")
                activity.continueWithToken(result.getString("androidDeviceId"))
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }
}
