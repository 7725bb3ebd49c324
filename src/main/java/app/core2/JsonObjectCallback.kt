/*
 * Bridges a JsonCallback to a suspended coroutine. onFailure logs the failure and resumes the
 * continuation with the exception, or with a generic Throwable when none is given. onSuccess
 * resumes with the object.
 */
package app.core2

import callback.JsonCallback
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class JsonObjectCallback(continuation: CancellableContinuation<JSONObject>) : JsonCallback() {
    private val continuation: CancellableContinuation<JSONObject> = continuation

    override fun onFailure(exception: Exception?) {
        Timber.e(exception, "Liferay Object Callback Error:\n")
        continuation.resumeWithException(exception ?: Throwable("Error Occurred"))
    }

    override fun onSuccess(result: Any?) {
        // A non-null result of another type, such as a JSONArray, makes this cast throw
        // ClassCastException.
        val jsonObject = result as JSONObject?
        Timber.d(result.toString())
        // A null object resumes the caller with an error; an inactive continuation is left unresumed.
        if(continuation.isActive) jsonObject?.let { continuation.resume(it) } ?: continuation.resumeWithException(Throwable("Error Occurred"))
    }
}
