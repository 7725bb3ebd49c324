/*
 * Routes events from Play services tasks, a NestedScrollView and ActivityResult launchers into the
 * screen or presenter held in target, with one instance per registration. For tasks it does one of
 * two things. It registers a messaging token with the backend and syncs it to a push client, or it
 * turns a location-settings check into a location fetch or a settings-resolution dialog. Scroll
 * events trigger paging in a fragment. Activity results copy returned extras into a view, a view
 * model or the activity's own result. Nothing is kept between calls besides target and type.
 */
package app.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import app.dispatch.RaporTesFragment
import app.pendaftaran.pembayaran.PaymentConfirmationFragment
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.allevio.mobile.siswa.ui.feed.detail.DetailFeedActivity
import com.allevio.mobile.siswa.ui.home.HomePresenter
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.step.SolderenStepActivity
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.pritanor.android.smartechpush.SmartPush
import java.lang.ref.WeakReference
import logging.AppLogger as Logger
import app.home.FirebaseRegisterCallback as FcmTokenCallback

/**
 * Single adapter for many listener interfaces. `target` is cast to the class each branch expects,
 * and `type` picks the branch where a method has several, so a wrong target/type pair fails with
 * ClassCastException. onComplete uses 0, 1 and any other value; onActivityResult uses 2, 3 and
 * any other value. onScrollChange ignores `type`.
 */
class CallbackAdapter(val target: Any, val type: Int) :
    OnCompleteListener<Any?>, NestedScrollView.OnScrollChangeListener,
    ActivityResultCallback<ActivityResult> {
    /**
     * Each branch casts target first, so a mismatched target fails before the task is read.
     */
    override fun onComplete(task: Task<Any?>) {
        when (type) {
            0 -> {
                val presenter = target as HomePresenter
                if (!task.isSuccessful) {
                    // A failed token task is only logged, and no registration or push-token sync
                    // happens.
                    Logger.tree.error(task.exception)
                } else {
                    // task.result is cast to String, so a non-String result throws
                    // ClassCastException here.
                    val token = task.result as String
                    // The interactor callback is installed before the request is made, so that the
                    // response of this registration is handled by FirebaseRegisterCallback.
                    presenter.interactor.callback = FcmTokenCallback()
                    try {
                        presenter.repository.registerFcmToken(
                            presenter.userPreferenceManager.getUserId(),
                            token
                        )
                    } catch (e: Exception) {
                        // A failure to register is printed and does not stop the push-token sync
                        // below.
                        e.printStackTrace()
                    }
                    val fcmToken = task.result as String
                    // The presenter's fragment context is wrapped in a WeakReference for the push
                    // client's getInstance.
                    val smartPush = SmartPush.getInstance(WeakReference<Context>(presenter.fragment.context))
                    val devicePushToken = smartPush.getDevicePushToken()
                    // The push client is written only when its stored token differs, so an
                    // unchanged token causes no write.
                    if (fcmToken != devicePushToken) {
                        smartPush.setDevicePushToken(fcmToken)
                    }
                    val tree = Logger.tree
                    tree.debug("fcm token: %s", fcmToken)
                    // devicePushToken was read before any update, so after a change this logs the
                    // push client's previous token, not the new one.
                    tree.debug("netcore token: %s", devicePushToken)
                }
            }

            // Type 1 is a location-settings check for VelteVikActivity. getResult with
            // ApiException::class.java rethrows a task failure of that type as ApiException, so
            // reaching the next line means the settings check succeeded.
            1 -> {
                val activity = target as VelteVikActivity
                try {
                    task.getResult(ApiException::class.java)
                    activity.getCurrentLocation()
                } catch (e: ApiException) {
                    // Only RESOLUTION_REQUIRED is handled, and any other status code is ignored.
                    if (e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            // If the exception is not a ResolvableApiException, this cast throws
                            // and is caught below together with launch failures.
                            val resolvable = e as ResolvableApiException
                            val pendingIntent = resolvable.resolution
                            val intentSender = pendingIntent.intentSender
                            // The resolution's IntentSender goes through the activity's own
                            // launcher, so the user's answer arrives in that launcher's callback,
                            // not here.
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
                // Any type other than 0 and 1 runs the same settings check for
                // SekolahJalbevexActivity. Here both fine and coarse permission must be granted
                // before the location is read; otherwise the activity is asked to request
                // permission.
                val activity = target as SekolahJalbevexActivity
                try {
                    task.getResult(ApiException::class.java)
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
                    // Same resolution handling as type 1, using this activity's launcher.
                    if (e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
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

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The bottom counts as reached only when scrollY equals the first child's height minus the
        // viewport height. With a 3000 px child in a 1200 px view, only scrollY 1800 matches. The
        // request spans loadedCount to loadedCount plus pageSize, so 20 loaded with a page size of
        // 10 gives loadData(20, 30, major).
        val fragment = target as RaporTesFragment
        // Load the next page once the bottom of the content is reached
        if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && !fragment.isLastPage) {
            // presenter!! throws if the fragment's presenter is still null when the bottom is
            // reached.
            val presenter = fragment.presenter!!
            val offset = fragment.loadedCount
            presenter.loadData(offset, fragment.pageSize + offset, fragment.major)
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            // Type 2 is DetailFeedActivity. For result code 112, the komentar_count extra is shown
            // in tvKomentarCount. A missing extra shows 0, and a null Intent leaves the text
            // unchanged.
            2 -> {
                val activity = target as DetailFeedActivity
                if (result.resultCode == 112) {
                    val data = result.data
                    if (data != null) {
                        activity.binding.tvKomentarCount.text =
                            data.getIntExtra("komentar_count", 0).toString()
                    }
                }
            }

            3 -> {
                val activity: Activity = target as SolderenStepActivity
                // RESULT_OK is passed on to this activity's own caller before finishing.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }

            else -> {
                // Any type other than 2 and 3 is PaymentConfirmationFragment. With result code 16
                // and a non-null Intent, both voucher extras are copied into the view model and
                // refreshPriceInfo is called.
                val fragment = target as PaymentConfirmationFragment
                if (result.resultCode == 16) {
                    val data = result.data
                    if (data != null) {
                        val viewModel = fragment.viewModel
                        val sdkInt = Build.VERSION.SDK_INT
                        // From API 33 the class-typed getParcelableExtra overload is used, and
                        // older versions use the single-argument form. Either way a missing key
                        // yields null.
                        viewModel.voucherPembayaran = if (sdkInt >= 33) {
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
                        // selectedPaymentDetail takes the voucher's kodeVoucher, or an empty
                        // string when no voucher was returned. All three view-model fields are
                        // assigned before refreshPriceInfo is called.
                        viewModel.selectedPaymentDetail = viewModel.voucherPembayaran?.kodeVoucher ?: ""
                        fragment.refreshPriceInfo()
                    }
                }
            }
        }
    }
}
