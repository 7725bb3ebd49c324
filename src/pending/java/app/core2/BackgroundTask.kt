/*
 * Runs one of two jobs, chosen by type. A type of 0 downloads a bitmap, and any other value hands
 * an event on through transportRuntime. The four untyped params are cast differently for each job.
 * The image job stores its result in a shared Ref and posts to a Handler. The event job reports
 * its outcome through callback.a.
 */
package app.core2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import app.tasks.ImageResultRunnable
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import kotlin.jvm.internal.Ref
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class BackgroundTask(
    private val param1: Any,
    private val param2: Any,
    private val param3: Any,
    private val param4: Any,
    private val type: Int
) : Runnable {

    override fun run() {
        if (type == 0) {
            handleFetchImage()
        } else {
            // Hands the event to the backend registered for its transport context
            val transportRuntime = param1 as wj.b_2
            val transportContext = param2 as rj.s_2
            val callback = param3 as oj.h_2
            val event = param4 as rj.n_2

            val logger = wj.b_2.f
            try {
                val transportInternal = transportRuntime.c[transportContext.b()]

                // A missing entry is reported as an IllegalArgumentException, and nothing is
                // handed on.
                if (transportInternal == null) {
                    val message = "Transport backend '" + transportContext.b() + "' is not registered"
                    logger.warning(message)
                    callback.a(IllegalArgumentException(message))
                    return
                }

                val encodedEvent = transportInternal.b(event)

                transportRuntime.e.a(wj.a_2(transportRuntime, transportContext, encodedEvent))
                // Null signals that the hand-off succeeded. Any exception thrown earlier in the
                // try goes to callback.a instead.
                callback.a(null)
            } catch (e: Exception) {
                logger.warning("Error scheduling event " + e.message)
                callback.a(e)
            }
        }
    }

    private fun handleFetchImage() {
        val bitmapRef = param1 as Ref.ObjectRef<Bitmap>
        val urlString = param2 as String
        val handler = param3 as Handler
        val context = param4 as Context

        var url: URL? = null
        try {
            url = URL(urlString)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }

        var bitmap: Bitmap? = null
        try {
            // A malformed URL leaves url null. Throwing here turns that into an IOException, which
            // is caught below, so bitmap stays null.
            val conn = FirebasePerfUrlConnection.instrument((url ?: throw MalformedURLException(urlString)).openConnection()) as HttpURLConnection
            try {
                conn.connect()
                val inputStream = conn.inputStream
                val bufferedInputStream = BufferedInputStream(inputStream)
                bitmap = bufferedInputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                conn.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The Ref gets null on any failure, and the result is posted in every case.
        bitmapRef.element = bitmap
        handler.post(ImageResultRunnable(2, bitmapRef, context))
    }
}
