/*
 * Mode 0 returns an l0 result for an id. When taskId is given, it first tries a matching json or
 * zip file under the cache's directory, then falls back to l_2.b. It closes that request, wraps
 * any failure as an error result, and stores a successful value in y2.g_2.b.a under taskId. Every
 * other mode submits a wrapped task to the owner's executor and returns the Future.
 */
package app.async

import android.content.Context
import android.util.Pair
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Callable
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.l_2
import app.async.e_2
import app.async.i_2
import app.async.l0
import app.async.q_2
import app.appevents.w_2

class LottieResultFetcher(
    private val owner: Any,
    private val key: Any,
    private val extra: Any?,
    private val mode: Int
) : Callable<Any?> {

    override fun call(): Any? {
        when (mode) {
            0 -> {
                val context = owner as Context
                val id = key as String
                val taskId = extra as String?

                val cache = e_2.a
                    ?: synchronized(c3.d_2::class.java) {
                        e_2.a
                            ?: c3.d_2(e_2.a(context), l_2())
                                .also { e_2.a = it }
                    }

                var cached: i_2? = null
                val zip = c3.b_2.ZIP
                val json = c3.b_2.JSON
                var entry: Pair<c3.b_2, InputStream>? = null

                // The file lookup runs only when taskId is non-null, so a null taskId always takes
                // the l_2.b path.
                if (taskId != null) {
                    val handler = cache.a
                    if (handler != null) {
                        // The json file name is tried first and the zip name second; when neither
                        // exists, file becomes null.
                        var file: File? = File(handler.n(), c3.c_2.g(id, json, false))
                        if (!file!!.exists()) {
                            file = File(handler.n(), c3.c_2.g(id, zip, false))
                            if (!file.exists()) {
                                file = null
                            }
                        }

                        try {
                            if (file != null) {
                                val fis = FileInputStream(file)
                                // The type comes from the path's extension: "x.zip" is read as ZIP
                                // and any other name as JSON.
                                val type = if (file.absolutePath.endsWith(".zip")) zip else json
                                f3.c_2.a()
                                entry = Pair(type, fis)
                            } else {
                                entry = null
                            }
                        } catch (e: FileNotFoundException) {
                        }
                    }
                }

                if (entry != null) {
                    val type = entry.first
                    val stream = entry.second

                    val fromCache = if (type === zip) {
                        q_2.f(context, ZipInputStream(stream), taskId)
                    } else {
                        q_2.c(stream, taskId)
                    }
                    // When parsing fails, fromCache.a is null, so cached stays null and control
                    // moves on to the l_2.b path.
                    cached = fromCache.a as i_2?
                }

                val resultObj: l0<i_2>
                if (cached != null) {
                    resultObj = l0<i_2>(cached)
                } else {
                    f3.c_2.a()
                    f3.c_2.a()

                    var request: c3.a_2? = null
                    resultObj = try {
                        val fetchResult = l_2.b(id)
                        request = fetchResult
                        val connection = fetchResult.a

                        // a failing status read counts as a non-2xx response
                        val success = try {
                            // This is integer division: codes 200 to 299 give 2, while 304 gives 3
                            // and 404 gives 4, and both of those count as failures.
                            connection.responseCode / 100 == 2
                        } catch (e: IOException) {
                            false
                        }

                        if (success) {
                            val fetched = cache.a(context, id, connection.inputStream, connection.contentType, taskId)
                            f3.c_2.a()
                            fetched
                        } else {
                            // A response outside 2xx becomes an error result holding an
                            // IllegalArgumentException, not a thrown exception.
                            l0<i_2>(IllegalArgumentException(fetchResult.a()))
                        }
                    } catch (e: Exception) {
                        // Any exception, including one from cache.a or l_2.b, becomes an error
                        // result, so call() does not throw it to the caller.
                        l0<i_2>(e)
                    } finally {
                        // request is set only after l_2.b returns, so when l_2.b throws there is
                        // nothing to close.
                        if (request != null) {
                            try {
                                request.close()
                            } catch (e: IOException) {
                                f3.c_2.c("LottieFetchResult close failed ", e)
                            }
                        }
                    }
                }

                // The value is stored only when taskId is non-null and the result holds a value;
                // error results are never stored.
                if (taskId != null) {
                    val composition = resultObj.a
                    if (composition != null) {
                        y2.g_2.b.a.c(taskId, composition as i_2)
                    }
                }
                return resultObj
            }
            else -> {
                val owner = owner as dn.h_2
                val task = key as Callable<*>
                val feedback = extra as dn.i_2.b_2?
                val wrappedTask = w_2(1, task, feedback)
                // The returned value is the Future from submit, not the output of task.
                return owner.a.submit(wrappedTask)
            }
        }
    }
}
