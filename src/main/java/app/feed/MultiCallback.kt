/*
 * One class implements four listener interfaces for different screens: carousel pages for
 * KelompokDetail2Activity, activity results for PembayaranKonfirmasiActivity and VoucherActivity,
 * location task completion for HomeSchoolFragment and VelteVikSearchActivity, and feed scrolling
 * for FeedFragment. Each method casts target to the screen it serves, so a target of another type
 * throws ClassCastException. kind matters only where one interface serves two screens. The two
 * voucher branches work as a pair: VoucherActivity returns code 11, which the
 * PembayaranKonfirmasiActivity branch accepts.
 */
package app.feed

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.IntentCompat
import androidx.core.widget.NestedScrollView
import app.home.HomeSchoolFragment
import app.kelompok.action.KelompokClickListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.R.id as ViewIds
import com.allevio.mobile.siswa.data.model.kelompok.KalenderPengumuman
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.allevio.mobile.siswa.ui.kelompok.detail.KelompokDetail2Activity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.voucher.VoucherActivity
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import you.thiago.carouselview.ViewListener

/** Shared callback; [kind] selects which screen [target] is where a callback serves more than one. */
class MultiCallback(val target: Any, val kind: Int) : NestedScrollView.OnScrollChangeListener, ViewListener, ActivityResultCallback<ActivityResult>, OnCompleteListener<Any?> {
    /**
     * Builds one carousel page from pengumumanList at position: the title as plain text and the
     * body rendered from HTML. A tap goes to KelompokClickListener with that position. A position
     * outside the list throws.
     */
    override fun setViewForPosition(position: Int): View {
        val kelompokDetail2Activity = this.target as KelompokDetail2Activity
        val defaultIndex = KelompokDetail2Activity.DEFAULT_INDEX
        val view = kelompokDetail2Activity.getLayoutInflater().inflate(R.layout.item_kalender_pengumuman, null)
        val judulView = view.findViewById<View>(ViewIds.tvJudul) as TextView
        val isiView = view.findViewById<View>(ViewIds.tvIsi) as TextView
        val pengumumanList = kelompokDetail2Activity.pengumumanList as ArrayList<*>
        judulView.setText((pengumumanList.get(position) as KalenderPengumuman).getJudul() as CharSequence?)
        isiView.setText(Html.fromHtml((pengumumanList.get(position) as KalenderPengumuman).getPengumuman()))
        view.setOnClickListener(KelompokClickListener(kelompokDetail2Activity, position, 0))
        return view
    }

    /**
     * Results with any other code are ignored in both branches.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (this.kind) {
            2 -> {
                val pembayaranKonfirmasiActivity = this.target as PembayaranKonfirmasiActivity
                val defaultIndex = PembayaranKonfirmasiActivity.DEFAULT_INDEX
                // Only result code 11 is read. Both extras use the typed IntentCompat getter on
                // API 33 and later and the untyped getter below that.
                if (result.resultCode == 11) {
                    val data = result.data
                    if (data != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            pembayaranKonfirmasiActivity.voucherPembayaran = IntentCompat.getParcelableExtra(data, "voucher_key", VoucherPembayaran::class.java)
                        } else {
                            pembayaranKonfirmasiActivity.voucherPembayaran = data.getParcelableExtra<VoucherPembayaran>("voucher_key")
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            pembayaranKonfirmasiActivity.voucherCheck = IntentCompat.getParcelableExtra(data, "voucher_check_key", VoucherCheck::class.java)
                        } else {
                            pembayaranKonfirmasiActivity.voucherCheck = data.getParcelableExtra<VoucherCheck>("voucher_check_key")
                        }
                        // voucherPembayaran must be present here or the !! throws. The final price
                        // from voucherCheck is applied only when the voucher code is non-empty.
                        pembayaranKonfirmasiActivity.kodeVoucher = pembayaranKonfirmasiActivity.voucherPembayaran!!.kodeVoucher
                        pembayaranKonfirmasiActivity.updateVoucher()
                        if (pembayaranKonfirmasiActivity.kodeVoucher != "") {
                            pembayaranKonfirmasiActivity.applyHargaAkhir(pembayaranKonfirmasiActivity.voucherCheck!!.hargaAkhir)
                        }
                    }
                }
            }
            else -> {
                val voucherActivity = this.target as VoucherActivity
                val defaultIndex = VoucherActivity.DEFAULT_INDEX
                // On result code 2, both extras are copied, null or not, into a new intent that is
                // returned with code 11 before the screen finishes.
                if (result.resultCode == 2) {
                    val data = result.data
                    if (data != null) {
                        val voucherCheck: VoucherCheck?
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            voucherCheck = IntentCompat.getParcelableExtra(data, "voucher_check_key", VoucherCheck::class.java)
                        } else {
                            voucherCheck = data.getParcelableExtra<VoucherCheck>("voucher_check_key")
                        }
                        val voucherPembayaran: VoucherPembayaran?
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            voucherPembayaran = IntentCompat.getParcelableExtra(data, "voucher_key", VoucherPembayaran::class.java)
                        } else {
                            voucherPembayaran = data.getParcelableExtra<VoucherPembayaran>("voucher_key")
                        }
                        val intent = Intent()
                        intent.putExtra("voucher_check_key", voucherCheck as Parcelable?)
                        intent.putExtra("voucher_key", voucherPembayaran as Parcelable?)
                        voucherActivity.setResult(11, intent)
                        voucherActivity.finish()
                    }
                }
            }
        }
    }

    /**
     * Kind 0 means HomeSchoolFragment and any other kind means VelteVikSearchActivity. Both
     * run the same flow: on success they check location permission, and on a resolvable failure
     * they launch the resolution.
     */
    override fun onComplete(task: Task<Any?>) {
        when (this.kind) {
            0 -> {
                val fragment = this.target as HomeSchoolFragment
                try {
                    // getResult throws the ApiException when the task failed, so
                    // checkLocationPermission runs only on success.
                    task.getResult(ApiException::class.java)
                    fragment.checkLocationPermission()
                } catch (e: ApiException) {
                    // Status 6: the user can resolve it through the attached resolution
                    if (e.getStatus().getStatusCode() == 6) {
                        // A failed cast or a missing resolution is caught and printed; any other
                        // status code is ignored.
                        try {
                            val resolvable = e as ResolvableApiException
                            fragment.locationPermissionLauncher.launch(IntentSenderRequest.Builder(resolvable.getStatus().getResolution()!!.getIntentSender()).build())
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                val velteVikSearchActivity = this.target as VelteVikSearchActivity
                val defaultIndex = VelteVikSearchActivity.DEFAULT_INDEX
                try {
                    // Same flow as the kind 0 branch, for VelteVikSearchActivity.
                    task.getResult(ApiException::class.java)
                    velteVikSearchActivity.checkLocationPermission()
                } catch (e: ApiException) {
                    if (e.getStatus().getStatusCode() == 6) {
                        try {
                            val resolvable = e as ResolvableApiException
                            velteVikSearchActivity.locationPermissionLauncher.launch(IntentSenderRequest.Builder(resolvable.getStatus().getResolution()!!.getIntentSender()).build())
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the next page at the bottom of the scroll. The maximum scrollY is the child's height
     * minus the viewport height, for example 3000 - 1200 = 1800, and only that exact value
     * triggers a load.
     */
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val feedFragment = this.target as FeedFragment
        val zeroValue = FeedFragment.ZERO_VALUE
        // allLoaded, set by showFeeds after the last page, stops further requests.
        if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight() && !feedFragment.allLoaded) {
            // With pageSize 10 and totalCount 25, a loadedCount of 20 gives start 20 and end 30,
            // which is clamped to 25.
            val start = feedFragment.loadedCount
            var end = feedFragment.pageSize + start
            val total = feedFragment.totalCount
            if (end > total) {
                end = total
            }
            feedFragment.presenter.loadFeeds(start, end)
        }
    }
}
