package voucher2

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck
import result.Result

/**
 * The answer to a voucher code check on DetailVoucherZenteTecActivity (app.callbacks2.ClickHandler
 * 12): a valid voucher is handed back to the payment step (RESULT_OK with "voucherCheck") and the
 * screen closes; an invalid one or a failed request only shows a message.
 */
class VoucherResultHandler(val activity: NetworkAwareActivity) : Observer<Result<VoucherCheck>> {
    override fun onChanged(value: Result<VoucherCheck>) {
        when (value) {
            is Result.Loading -> activity.showProgressDialog()
            is Result.Failure -> {
                activity.dismissProgressDialog()
                activity.displayFailure("Terjadi kesalahan, silahkan coba lagi")
            }
            is Result.Success -> {
                activity.dismissProgressDialog()
                if (value.data.actionStatus) {
                    activity.setResult(Activity.RESULT_OK, Intent().putExtra("voucherCheck", value.data))
                    activity.finish()
                } else {
                    activity.displayFailure("Voucher tidak dapat digunakan")
                }
            }
        }
    }
}
