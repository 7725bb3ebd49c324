/*
 * Handles a tap on a voucher: it rejects vouchers outside their validity window, otherwise it
 * starts the detail screen with the voucher, transaction id and payment method taken from the
 * activity. The detail screen is started through the activity's result launcher, so its result
 * goes back to the callback registered in VoucherActivity.
 */
package com.allevio.mobile.siswa.ui.telmevan.payment.voucher

import android.content.Intent
import android.os.Parcelable
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.allevio.mobile.siswa.ui.telmevan.payment.voucher.detail.VoucherDetailSeltedorActivity
import views.ViewFinder
import app.util.AppUtils

class VoucherItemClickListener(
  val activity: VoucherActivity,
) : VoucherAdapter.OnVoucherClickListener {
  override fun onItemClicked(pembayaran: VoucherPembayaran) {
    // The window check applies only when isMasaBerlaku is true. With a start of 1000 and an end of
    // 2000, a current time of 2500 or of 500 shows the invalid-voucher error and returns early,
    // while 1500 passes.
    if (pembayaran.isMasaBerlaku == true) {
      if (AppUtils.currentTimeGmtMillis() > pembayaran.masaBerlakuAkhirLong!!) {
        ViewFinder.showError(
          activity,
          activity.getString(R.string.voucher_tidak_berlaku),
        )
        return
      } else if (AppUtils.currentTimeGmtMillis() < pembayaran.masaBerlakuAwalLong!!) {
        ViewFinder.showError(
          activity,
          activity.getString(R.string.voucher_tidak_berlaku),
        )
        return
      }
    }

    val transactionId = activity.transactionId!!
    val paymentMethod = activity.paymentMethod!!
    val detailLauncher = activity.detailLauncher
    val intent = Intent(activity, VoucherDetailSeltedorActivity::class.java)
    intent.putExtra("voucher_key", pembayaran)
    intent.putExtra("transaction_id_key", transactionId)
    intent.putExtra("payment_method_key", paymentMethod as Parcelable)
    // If detailLauncher is null the safe call skips the launch and nothing happens.
    detailLauncher?.launch(intent, null)
  }
}
