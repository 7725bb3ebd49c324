// Library internals that the minifier had merged into app.util3's top-level functions (a
// decompiled builder's finish, the Play services Status-to-task bridge) and a holder for a callback
// class the repository does not have. Nothing calls them, so they wait here, outside the build.
@file:JvmName("CoreUtilsLibraryParts")

package app.util3

import android.util.Base64
import builders.Builder
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import filter.FilterItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import tasks.TaskCallback
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

var instance: PsikotesFetchCallback? = null

inline fun Builder.finishBuilder(): Builder {
    // Throws IllegalStateException while pending is set. A builder with count 0 returns
    // Builder.EMPTY instead of itself.
    if (pending != null) throw IllegalStateException()
    flush()
    done = true
    return if (count > 0) this else Builder.EMPTY
}

fun<T> Status.setResultOrApiException(result: T, h: TaskCallback<T>){
    // Any code at or below SUCCESS counts as success.
    if (statusCode <= CommonStatusCodes.SUCCESS) {
        h.onSuccess(result)
    } else  {
        if(resolution!= null) {
            // A status carrying a resolution is reported as ResolvableApiException so the caller
            // can start that resolution.
            h.onFailure(ResolvableApiException(this))
        } else {
            h.onFailure(ApiException(this))
        }
    }
}
