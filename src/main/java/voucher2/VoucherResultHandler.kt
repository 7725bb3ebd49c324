package voucher2

import android.app.Activity
import android.content.Intent
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import result.Result

/**
 * The answer to a voucher code check (the function an Observer wraps) on DetailVoucherZenteTecActivity (app.callbacks2.ClickHandler
 * 12): a valid voucher goes back to VoucherZenteTecActivity (RESULT_OK with the screen's voucher
 * under [VOUCHER_KEY] and the check as "voucherCheck") and the screen closes; an invalid one or a
 * failed request only shows a message.
 */
class VoucherResultHandler(val activity: NetworkAwareActivity) : (Result<VoucherCheck>) -> Unit {
    override fun invoke(value: Result<VoucherCheck>) {
        when (value) {
            is Result.Loading -> activity.showProgressDialog()
            is Result.Failure -> {
                activity.dismissProgressDialog()
                activity.displayFailure("Terjadi kesalahan, silahkan coba lagi")
            }
            is Result.Success -> {
                activity.dismissProgressDialog()
                if (value.data.actionStatus) {
                    val voucher = activity.intent.getParcelableExtra<VoucherPembayaran>(VOUCHER_KEY)
                    activity.setResult(Activity.RESULT_OK, Intent().putExtra(VOUCHER_KEY, voucher).putExtra("voucherCheck", value.data))
                    activity.finish()
                } else {
                    activity.displayFailure("Voucher tidak dapat digunakan")
                }
            }
        }
    }

    companion object {
        const val VOUCHER_KEY = "com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherPembayaranKey"
    }
}
