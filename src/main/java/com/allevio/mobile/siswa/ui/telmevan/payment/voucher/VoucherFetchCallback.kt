/*
 * Turns the voucher API's JSON array into a list of VoucherPembayaran with Gson and passes it to
 * the presenter's view. A null parse result is ignored, and failures are only logged.
 */
package com.allevio.mobile.siswa.ui.telmevan.payment.voucher

import com.google.gson.Gson
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import logging.AppLogger
import callback.JsonCallback
import org.json.JSONArray
import timber.log.Timber
import voucher.VoucherListType

class VoucherFetchCallback(
  presenter: VoucherPresenter,
) : JsonCallback() {
  val presenter: VoucherPresenter = presenter

  override fun onSuccess(result: Any?) {
    val vouchers = result as JSONArray
    Timber.d(vouchers.toString())
    val voucherType =
      Gson()
        .fromJson<ArrayList<VoucherPembayaran>>(vouchers.toString(), VoucherListType().getType())
    if (voucherType != null) {
      presenter.view.onVoucherFetched(voucherType)
    }
  }

  override fun onFailure(exception: Exception) {
    AppLogger.warn(exception)
  }
}
