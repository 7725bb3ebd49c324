package app.konfirmasi

import android.content.Intent
import callback.ApiCallback
import com.allevio.mobile.siswa.ui.pembayaran.xendit.PembayaranXenditActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiPresenter
import logging.AppLogger
import org.json.JSONObject

/**
 * The answer to a course payment by Xendit (app.click.ClickDispatcher 7): a "SUCCESS" status
 * opens the payment page at its "urlRedirect"; anything else leaves the payment unpaid.
 */
class XenditPaymentCallback(val presenter: PembayaranKonfirmasiPresenter) : ApiCallback() {
    override fun onFailure(e: Exception?) {
        AppLogger.logger.e(e)
        presenter.view.onPaymentFailed()
    }

    override fun onSuccess(result: JSONObject) {
        val view = presenter.view
        view.dismissProgressDialog()
        if (result.optString("status") == "SUCCESS" && result.optString("urlRedirect").isNotEmpty()) {
            view.startActivity(Intent(view, PembayaranXenditActivity::class.java).putExtra("url", result.optString("urlRedirect")))
        } else {
            view.onPaymentFailed()
        }
    }
}
