/*
 * Implements several callback interfaces in one class, with kind choosing what onSettingChanged
 * and getComponents do; the other methods ignore kind. apply joins cursor blobs into one byte
 * array, read decodes a FileModel from a JSON object, and onFailure hands exceptions to
 * CallbackRunner. On success only, onSettingChanged either sets a flag, initializes
 * ReflectionConfig or gathers stored error reports and passes them on.
 */
package app.task

import android.database.Cursor
import android.util.Base64
import android.util.JsonReader
import androidx.emoji2.text.n_2
import app.billing.ReflectionConfig
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.pritanor.android.d.CallbackRunner
import app.inject.Callback
import components.ComponentContainer
import app.inject.LazyProvider
import crashguard.CrashGuard
import decoding.JsonDecoder
import errorreports.ErrorReport
import errorreports.ReportComparator
import errorreports.ReportFileFilter
import features.FeatureChecker
import features.Task
import filemodel.FileModel
import listeners.ItemListener
import org.json.JSONArray
import schemas.Schema
import sdk.AppContextProvider
import sdk.SdkState
import storage.FirebaseRemoteConfigHelper
import storecache.StoreCache
import app.report.ReportResponseHandler
import java.io.File
import java.util.concurrent.ScheduledExecutorService

class TaskCallbacks(@JvmField val kind: Int) :
    Callback,
    Task.Listener,
    FirebaseRemoteConfigHelper.Listener,
    ItemListener,
    JsonDecoder.Reader {

    override fun onFailure(exception: Exception) {
        CallbackRunner.runner.b(exception)
    }

    /**
     * Starts from the cursor's current position, reads the blob in column 0 of every remaining row
     * and returns them concatenated in row order. An empty cursor gives an empty array.
     */
    override fun apply(o: Any?): Any? {
        val cursor = o as Cursor
        val cache: StoreCache = FirebaseRemoteConfigHelper.cache

        var totalLen = 0
        val contents = ArrayList<ByteArray>()
        while (cursor.moveToNext()) {
            val content: ByteArray = cursor.getBlob(0)
            contents.add(content)
            totalLen += content.size
        }

        // Sizes are summed in the first pass so the result is allocated once at its exact length.
        // With blobs of 3 and 5 bytes, out has 8 bytes and the second blob is copied at offset 3.
        val out = ByteArray(totalLen)

        var offset = 0
        for (i in contents.indices) {
            val content: ByteArray = contents.get(i)
            System.arraycopy(content, 0, out, offset, content.size)
            offset += content.size
        }

        return out
    }

    /**
     * Reads one JSON object, skipping unknown keys; a repeated key keeps its last value. contents
     * is Base64 without line wrapping.
     */
    override fun read(reader: JsonReader): Any {
        val jsonAdapter: Schema = JsonDecoder.schema

        reader.beginObject()

        var filename: String? = null
        var contents: ByteArray? = null
        while (reader.hasNext()) {
            val n: String = reader.nextName()
            when (n) {
                "filename" -> {
                    filename = reader.nextString()
                    if (filename == null) throw NullPointerException("Null filename")
                }
                "contents" -> {
                    contents = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                    if (contents == null) throw NullPointerException("Null contents")
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Both names are collected before failing, so an object missing both gives "Missing
        // required properties: filename contents".
        val missing = (if (filename == null) " filename" else "") +
                (if (contents == null) " contents" else "")
        if (missing.isNotEmpty())
            throw IllegalStateException("Missing required properties:$missing")
        return FileModel(filename, contents)
    }

    override fun onSettingChanged(success: Boolean) {
        when (this.kind) {
            0 -> if (success) {
                AppContextProvider.enabled = true
            }
            1 -> if (success) {
                // Touches the config so its static state is initialized.
                val config = ReflectionConfig.INSTANCE
                // The enabled flag is set before initialize is called. A Throwable from either
                // step is reported to CrashGuard and not rethrown.
                if (!CrashGuard.isDisabled(ReflectionConfig::class.java)) {
                    try {
                        ReflectionConfig.enabled.set(true)
                        ReflectionConfig.initialize()
                    } catch (t: Throwable) {
                        CrashGuard.handleError(ReflectionConfig::class.java, t)
                    }
                }
            }
            else -> if (success) {
                // Touches the provider so its static state is initialized.
                val provider = AppContextProvider.INSTANCE
                // Reports are gathered only when the SDK is enabled and not restricted. A null
                // directory from n_2.d() yields no files, and an empty array is still passed to
                // n_2.j.
                if (SdkState.isEnabled() && !FeatureChecker.isRestricted()) {
                    val reportDir: File? = n_2.d()
                    var i = 0
                    val files: Array<File> = if (reportDir == null) {
                        arrayOf<File>()
                    } else {
                        reportDir.listFiles(ReportFileFilter())
                    }
                    val reports = ArrayList<ErrorReport>()
                    for (file in files) {
                        val report = ErrorReport()
                        val name = file.name
                        report.filename = name
                        val json = n_2.i(name)
                        if (json != null) {
                            report.timestamp = json.optLong("timestamp", 0L)
                            report.errorMessage = json.optString("error_message", null)
                        }
                        // A report is kept only when both fields are non-null; a timestamp missing
                        // from the JSON becomes 0, which still counts.
                        if (report.errorMessage != null && report.timestamp != null) {
                            reports.add(report)
                        }
                    }
                    reports.sortWith(ReportComparator(0))
                    // At most 1000 reports are sent at once.
                    val array = JSONArray()
                    while (i < reports.size && i < 1000) {
                        array.put(reports[i])
                        i++
                    }
                    // The whole sorted list, not only the first 1000, goes to
                    // ReportResponseHandler along with the capped array.
                    n_2.j("error_reports", array, ReportResponseHandler(reports, 1))
                }
            }
        }
    }

    override fun getComponents(componentContainer: ComponentContainer): Any? {
        // Kind 0 reads ExecutorsRegistrar.a but returns SingletonComponent.INSTANCE; every other
        // kind returns what FirebaseMessagingRegistrar.a gives for the container.
        return when (this.kind) {
            0 -> {
                val scheduler: LazyProvider<ScheduledExecutorService> = ExecutorsRegistrar.a
                SingletonComponent.INSTANCE
            }
            else -> FirebaseMessagingRegistrar.a(componentContainer)
        }
    }
}
