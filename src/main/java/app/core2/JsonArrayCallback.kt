package app.core2

import callback.JsonCallback
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONArray
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes a continuation with the array result or the failure.
 */
class JsonArrayCallback(
    continuation: CancellableContinuation<JSONArray>
) : JsonCallback() {
    private val continuation: CancellableContinuation<JSONArray> = continuation

    override fun onFailure(exception: Exception?) {
        Timber.e(exception, "Liferay Array Callback Error:\n")
        // A null exception is replaced, so the continuation still resumes with a failure.
        continuation.resumeWithException(exception ?: Throwable("Error Occurred"))
    }

    override fun onSuccess(result: Any?) {
        val jsonArray = result as JSONArray?
        Timber.i(result.toString())
        // Resumes only while the continuation is active; a null array resumes the
        // continuation with a failure.
        if(continuation.isActive) jsonArray?.let { continuation.resume(it) } ?: continuation.resumeWithException(Throwable("Empty result"))
    }
}
