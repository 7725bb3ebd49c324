package app.core2

import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes a suspended caller with the JSONObject result or the failure.
 */
class JsonObjectCallback(continuation: zx.j_2<JSONObject>) : br.d_2() {
    private val continuation: zx.i_2<JSONObject> = continuation

    override fun onFailure(exception: Exception?) {
        xy.a_2.a.f(exception, "Liferay Object Callback Error:\n")
        // A null exception becomes a generic Throwable so the caller is still resumed.
        continuation.resumeWithException(exception ?: Throwable("Error Occurred"))
    }

    override fun onSuccess(result: Any?) {
        val jsonObject = result as JSONObject?
        xy.a_2.a.a(result.toString())
        // A null object or a false b() leaves the continuation unresumed.
        if(continuation.b()) jsonObject?.let { continuation.resume(it) }
    }
}
