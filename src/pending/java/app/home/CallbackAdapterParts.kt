// The parts of app.home.CallbackAdapter that wait outside the build (its task, scroll and launcher
// callbacks are built in app.home.CallbackAdapter):
// - onEvent: Hansel's nudge events handed to Smartech by MyApplication, the app's Application
//   class, which is in no file (the manifest names no application class).
// - onResult, onBundle, apply, handleResult: library internals the minifier merged in (a Play
//   Tasks continuation and TaskCompletionSource bridge, a firebase-components event publisher,
//   DataTransport's dropped-event counter, Firebase Messaging's registration answer). Nothing in
//   the app calls them.
package app.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import app.dispatch.RaporTesFragment
import app.events.EventBus
import app.listeners.BundleListener
import app.log.Logger
import app.maps.MapCallback
import app.pendaftaran.pembayaran.PaymentConfirmationFragment
import app.store.FirebaseRemoteConfigHelper
import app.tasks.Disposable
import app.tasks.ResultCallbackHandler
import app.tasks.ResultRequest
import app.tasks.TaskCallback
import app.tasks.TaskCompleteListener
import app.transport.DroppedEvent
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.allevio.mobile.siswa.system.MyApplication
import com.allevio.mobile.siswa.ui.feed.detail.DetailFeedActivity
import com.allevio.mobile.siswa.ui.home.HomePresenter
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.step.SolderenStepActivity
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.pritanor.android.Smartech
import com.pritanor.android.smartechpush.SmartPush
import io.hansel.ujmtracker.HanselInternalEventsListener
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * One class serves several unrelated callbacks. Each override casts target to the type it needs,
 * so only the methods that match what target really is can run; any other throws
 * ClassCastException. Only handleResult reads type.
 */
class CallbackAdapterParts(val target: Any, val type: Int) :
    HanselInternalEventsListener, MapCallback.Listener, FirebaseRemoteConfigHelper.Mapper, BundleListener,
    ResultCallbackHandler, Disposable {
    @Suppress("UNCHECKED_CAST")
    override fun onEvent(eventName: String?, dataFromHansel: HashMap<*, *>?) {
        // The cast runs before the name checks, so a target that is not MyApplication throws even
        // for events that would be ignored.
        val application = target as MyApplication
        // Only two event names are forwarded, each under its own name with the map unchanged; any
        // other name, null included, does nothing.
        if ("hansel_nudge_event" == eventName) {
            // A new WeakReference is made on every call, and a null map passes through the
            // unchecked cast as null.
            Smartech.getInstance(WeakReference<Context>(application))
                .trackEvent("hansel_nudge_event", dataFromHansel as HashMap<String, Any>?)
        }
        if ("hansel_nudge_show_event" == eventName) {
            Smartech.getInstance(WeakReference<Context>(application))
                .trackEvent("hansel_nudge_show_event", dataFromHansel as HashMap<String, Any>?)
        }
    }

    /**
     * target must be a one-argument function; its return value is dropped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }

    override fun onBundle(bundle: Bundle) {
        (target as EventBus).listener.onBundle(bundle)
    }

    /**
     * moveToNext from the cursor's start visits each row once, so an empty cursor records nothing.
     * Each row gives a count (column 0) and a name (column 1), all recorded as MESSAGE_TOO_OLD.
     */
    override fun apply(input: Any?): Any? {
        val store = target as FirebaseRemoteConfigHelper
        val cursor = input as Cursor
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val name = cursor.getString(1)
            store.recordDropped(count, DroppedEvent.Reason.MESSAGE_TOO_OLD, name)
        }
        return null
    }

    override fun handleResult(task: ResultRequest<*>): Any? {
        // Type 9 passes the task's outcome to a TaskCallback. Every other type reads a
        // registration answer bundle.
        return when (type) {
            9 -> {
                val source = target as TaskCallback
                // A failed task with no exception sets neither result nor exception, so the source
                // stays unset.
                if (task.isSuccessful) {
                    source.setResult(task.result)
                } else if (task.exception != null) {
                    source.setException(task.exception)
                }
                null
            }

            else -> {
                // A null bundle is reported as SERVICE_NOT_AVAILABLE.
                val bundle = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // registration_id is tried first, then unregistered. The first non-null value is
                // returned, so a bundle holding both returns registration_id.
                var string = bundle.getString("registration_id")
                if (string == null) {
                    string = bundle.getString("unregistered")
                    if (string == null) {
                        // error is read only when both keys are absent. "RST" becomes
                        // INSTANCE_ID_RESET, and any other text becomes the message, so error "X"
                        // throws IOException("X").
                        val error = bundle.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        // A bundle with none of the three keys is logged with a new Throwable for
                        // its stack trace.
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                string
            }
        }
    }
}
