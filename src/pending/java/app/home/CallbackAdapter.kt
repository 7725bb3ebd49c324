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
 * Single adapter for many listener interfaces. `target` is cast to the class each branch expects,
 * and `type` picks the branch where a method has several, so a wrong target/type pair fails with
 * ClassCastException. onTaskComplete uses 0, 1 and any other value; onActivityResult uses 2, 3 and
 * any other value; handleResult uses 9 and any other value. The remaining methods ignore `type`.
 */
class CallbackAdapter(val target: Any, val type: Int) :
    TaskCompleteListener,
    HanselInternalEventsListener, NestedScrollView.OnScrollChangeListener,
    ActivityResultCallback<Any>,
    MapCallback.Listener, FirebaseRemoteConfigHelper.Mapper, BundleListener,
    ResultCallbackHandler, Disposable {
    override fun onTaskComplete(task: ResultRequest<*>) {
        when (type) {
            0 -> {
                val presenter = target as HomePresenter
                if (!task.isSuccessful) {
                    Logger.tree.error(task.exception)
                } else {
                    val token = task.result as String
                    // The callback is assigned before registerFcmToken is called, so
                    // FcmTokenCallback is in place for this request.
                    presenter.interactor.callback = FcmTokenCallback()
                    try {
                        presenter.repository.registerFcmToken(
                            presenter.userPreferenceManager.getUserId(),
                            token
                        )
                    } catch (e: Exception) {
                        // A failed server registration is only printed and does not stop the
                        // push-token sync below.
                        e.printStackTrace()
                    }
                    val fcmToken = task.result as String
                    // The context is wrapped in a WeakReference, so this call does not hold the
                    // view's context strongly.
                    val smartPush = SmartPush.getInstance(WeakReference<Context>(presenter.view.context))
                    val devicePushToken = smartPush.getDevicePushToken()
                    // The stored token is written only when it differs, so an unchanged token is
                    // never rewritten.
                    if (fcmToken != devicePushToken) {
                        smartPush.setDevicePushToken(fcmToken)
                    }
                    val tree = Logger.tree
                    tree.debug("fcm token: %s", fcmToken)
                    // This logs the value read before setDevicePushToken, so it shows the old
                    // token whenever the two differed.
                    tree.debug("netcore token: %s", devicePushToken)
                }
            }

            1 -> {
                val activity = target as VelteVikActivity
                try {
                    // getResult rethrows a failed task's ApiException, which the catch below
                    // handles.
                    task.getResult(ApiException::class.java)
                    activity.getCurrentLocation()
                } catch (e: ApiException) {
                    // 6: location settings can be fixed by showing the resolution dialog
                    if (e.statusCode == 6) {
                        try {
                            // The cast sits inside the try, so a failed cast or launch is only
                            // printed.
                            val resolvable = e as ResolvableApiException
                            val pendingIntent = resolvable.resolution
                            val intentSender = pendingIntent.intentSender
                            activity.locationSettingsLauncher.launch(
                                IntentSenderRequest.Builder(intentSender).build()
                            )
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }
                    }
                }
            }

            else -> {
                val activity = target as SekolahJalbevexActivity
                try {
                    task.getResult(ApiException::class.java)
                    // Unlike branch 1, this branch needs both fine and coarse permission before
                    // reading the location, and asks for permission otherwise.
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        activity.getCurrentLocation()
                    } else {
                        activity.requestLocationPermission()
                    }
                } catch (e: ApiException) {
                    // 6: location settings can be fixed by showing the resolution dialog
                    if (e.statusCode == 6) {
                        try {
                            val resolvable = e as ResolvableApiException
                            val pendingIntent = resolvable.resolution
                            val intentSender = pendingIntent.intentSender
                            activity.locationSettingsLauncher.launch(
                                IntentSenderRequest.Builder(intentSender).build()
                            )
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onEvent(eventName: String?, dataFromHansel: HashMap<*, *>?) {
        val application = target as MyApplication
        // Only these two event names are forwarded. Others are ignored, and a null name matches
        // neither comparison.
        if ("hansel_nudge_event" == eventName) {
            Smartech.getInstance(WeakReference<Context>(application))
                .trackEvent("hansel_nudge_event", dataFromHansel as HashMap<String, Any>?)
        }
        if ("hansel_nudge_show_event" == eventName) {
            Smartech.getInstance(WeakReference<Context>(application))
                .trackEvent("hansel_nudge_show_event", dataFromHansel as HashMap<String, Any>?)
        }
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val fragment = target as RaporTesFragment
        // Load the next page once the bottom of the content is reached
        if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && !fragment.isLoading) {
            // This throws if the fragment has no presenter yet.
            val presenter = fragment.presenter!!
            val offset = fragment.offset
            // The second argument is the end index. For example, offset 20 with limit 10 requests
            // 20 to 30.
            presenter.loadMore(offset, fragment.limit + offset, fragment.filter)
        }
    }

    override fun onActivityResult(result: Any) {
        when (type) {
            2 -> {
                val activity = target as DetailFeedActivity
                val activityResult = result as ActivityResult
                // The count changes only for result code 112. A missing extra shows "0".
                if (activityResult.resultCode == 112) {
                    val data = activityResult.data
                    if (data != null) {
                        activity.binding.tvKomentarCount.text =
                            data.getIntExtra("komentar_count", 0).toString()
                    }
                }
            }

            3 -> {
                val activity: Activity = target as SolderenStepActivity
                // -1 is Activity.RESULT_OK. It is passed on to this activity's own caller before
                // finishing.
                if ((result as ActivityResult).resultCode == -1) {
                    activity.setResult(-1)
                    activity.finish()
                }
            }

            else -> {
                val fragment = target as PaymentConfirmationFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == 16) {
                    val data = activityResult.data
                    if (data != null) {
                        val viewModel = fragment.viewModel
                        val sdkInt = Build.VERSION.SDK_INT
                        // From API 33 the typed getParcelableExtra overload is used; older
                        // versions only have the untyped one.
                        viewModel.voucher = if (sdkInt >= 33) {
                            data.getParcelableExtra(
                                "com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherPembayaranKey",
                                VoucherPembayaran::class.java
                            )
                        } else {
                            data.getParcelableExtra<VoucherPembayaran>(
                                "com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherPembayaranKey"
                            )
                        }
                        viewModel.voucherCheck = if (sdkInt >= 33) {
                            data.getParcelableExtra(
                                "com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherCheckKey",
                                VoucherCheck::class.java
                            )
                        } else {
                            data.getParcelableExtra<VoucherCheck>(
                                "com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherCheckKey"
                            )
                        }
                        // This is empty when no voucher came back.
                        viewModel.kodeVoucher = viewModel.voucher?.kodeVoucher ?: ""
                        fragment.updateVoucherView()
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }

    override fun onBundle(bundle: Bundle) {
        (target as EventBus).listener.onBundle(bundle)
    }

    override fun apply(input: Any?): Any? {
        val store = target as FirebaseRemoteConfigHelper
        val cursor = input as Cursor
        // moveToNext starts before the first row, so every row is read. An empty cursor records
        // nothing.
        while (cursor.moveToNext()) {
            // Column 0 holds the count and column 1 the name. Every row is recorded as
            // MESSAGE_TOO_OLD.
            val count = cursor.getInt(0)
            val name = cursor.getString(1)
            store.recordDropped(count, DroppedEvent.Reason.MESSAGE_TOO_OLD, name)
        }
        return null
    }

    override fun handleResult(task: ResultRequest<*>): Any? {
        return when (type) {
            9 -> {
                val source = target as TaskCallback
                if (task.isSuccessful) {
                    source.setResult(task.result)
                } else if (task.exception != null) {
                    source.setException(task.exception)
                }
                null
            }

            else -> {
                // A null bundle is treated as SERVICE_NOT_AVAILABLE.
                val bundle = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // "registration_id" is tried first, then "unregistered". Either one is returned as
                // the string result.
                var string = bundle.getString("registration_id")
                if (string == null) {
                    string = bundle.getString("unregistered")
                    if (string == null) {
                        val error = bundle.getString("error")
                        // "RST" becomes INSTANCE_ID_RESET. Any other error text is thrown as-is.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        // A bundle with no known key is logged with a stack trace, then reported
                        // as SERVICE_NOT_AVAILABLE.
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                string
            }
        }
    }
}
