package app.core2

import org.json.JSONArray
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes a continuation with the array result or the failure.
 */
class JsonArrayCallback(
    continuation: zx.j_2<JSONArray>
) : br.c_2() {
    private val continuation: zx.i_2<JSONArray> = continuation

    override fun onFailure(exception: Exception?) {
        xy.a_2.a.f(exception, "Liferay Array Callback Error:\n")
        // A null exception is replaced, so the continuation still resumes with a failure.
        continuation.resumeWithException(exception ?: Throwable("Error Occurred"))
    }

    override fun onSuccess(result: Any?) {
        val jsonArray = result as JSONArray?
        xy.a_2.a.g(result.toString())
        // Resumes only when b() is true and the result is non-null; a null array leaves the
        // continuation suspended.
        if(continuation.b()) jsonArray?.let { continuation.resume(it) }
    }
}
