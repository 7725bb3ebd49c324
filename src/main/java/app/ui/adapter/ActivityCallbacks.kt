/*
 * Routes a scroll listener, an activity-result callback and a Task continuation through one
 * object: kind picks the action, and target is cast to the type that action expects. Activity
 * results update payment data or close test screens. Scroll changes fetch the next page when the
 * view reaches its bottom. Task completion releases a CountDownLatch. A target of the wrong type
 * throws ClassCastException the first time the callback runs.
 */
package app.ui.adapter

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import androidx.core.widget.NestedScrollView
import com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.latihandikerjakan.LatihanDikerjakanActivity
import com.allevio.mobile.siswa.ui.telmevan.event.semua.EventSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.tes.QuanoLorTesActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.tes.KepribadianTesActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import payment.PaymentMethod
import java.util.concurrent.CountDownLatch

// One callback object shared by several screens; kind selects what is done with target.
class ActivityCallbacks(val target: Any, val kind: Int) :
    NestedScrollView.OnScrollChangeListener,
    ActivityResultCallback<ActivityResult>,
    Continuation<Any?, Any?> {

    /**
     * Any kind other than 1, 3 or 4 is handled as KepribadianTesActivity.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // 1 is NetworkAwareActivity's notification-permission answer, a Boolean, which that screen's
            // own launcher lambda handles; no ActivityResult reaches it here:
            // NetworkAwareActivity.onPermissionResult(target as NetworkAwareActivity, result as Boolean?)
            1 -> Unit
            3 -> {
                val activity: PembayaranKonfirmasiActivity = target as PembayaranKonfirmasiActivity
                // Only result code 22 with non-null data is acted on; anything else leaves the
                // payment state as it was.
                if (result.resultCode == 22) {
                    val intent = result.data
                    if (intent != null) {
                        // API 33 and above read the extra through the typed getter. Older versions
                        // use the untyped getParcelableExtra, which is deprecated from 33.
                        activity.paymentMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            IntentCompat.getParcelableExtra(intent, "payment_method_key", PaymentMethod::class.java)
                        } else {
                            intent
                                .getParcelableExtra<PaymentMethod>("payment_method_key")
                        }
                        // A missing result_koin_saldo extra yields -1. Both fields are set before
                        // updatePaymentMethod runs, so that call sees the new method and balance
                        // together.
                        activity.koinSaldo = intent.getIntExtra("result_koin_saldo", -1)
                        activity.updatePaymentMethod()
                    }
                }
            }
            4 -> {
                val activity = target as QuanoLorTesActivity

                // On RESULT_OK the test screen passes RESULT_OK on to its own caller and closes;
                // any other result leaves it open.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            else -> {
                val activity = target as KepribadianTesActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }

    // onEvent(result), a library part, waits in src/pending (ActivityCallbacksLibraryParts).

    override fun onScrollChange(
        v: androidx.core.widget.NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        when (kind) {
            0 -> {
                val activity = target as LatihanDikerjakanActivity
                // Matches only at the exact bottom: a child measured at 2400 in a 1600-high view
                // fires at scrollY 800 alone. While isLoading is set, the request is skipped.
                if (
                    scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight &&
                    !activity.isLoading
                )
                    // Asks for loadedCount to loadedCount plus limit, e.g. 20 and 30 with 20 rows
                    // loaded and a limit of 10; a null presenter throws at !!.
                    activity.presenter!!.loadRiwayat(
                        activity.loadedCount,
                        activity.loadedCount + activity.limit
                    )
            }
            else -> {
                val activity = target as EventSemuaActivity
                if (
                    scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight &&
                    !activity.isLoading
                )
                    // The second argument is loadedOffset plus timestamp: an offset of 10 and a
                    // timestamp of 5 pass 10 and 15, followed by filterId.
                    activity.presenter!!.loadNearbyEvents(
                        activity.loadedOffset,
                        activity.loadedOffset + activity.timestamp,
                        activity.filterId
                    )
            }
        }
    }

    /**
     * Ignores kind and the task's outcome. Every call counts target's latch down by one, so a
     * waiting thread is released after as many calls as the latch's starting count.
     */
    override fun then(request: Task<Any?>): Any? {
        val latch = target as CountDownLatch
        latch.countDown()
        return null
    }
}
