package com.allevio.mobile.siswa.ui.telmevan.payment.voucher

import androidx.datastore.preferences.protobuf.i_2
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import logging.AppLogger
import network.JsonCallback
import org.json.JSONArray
import voucher.VoucherListType

class VoucherFetchCallback(
  presenter: VoucherPresenter,
) : JsonCallback() {
  val presenter: VoucherPresenter = presenter

  override fun onSuccess(result: Any) {
    val vouchers = result as JSONArray
    val voucherType =
      i_2
        .d(AppLogger, vouchers.toString())
        .f<ArrayList<VoucherPembayaran>>(vouchers.toString(), VoucherListType().getType())
    if (voucherType != null) {
      presenter.view.onVoucherFetched(voucherType)
    }
  }

  override fun onFailure(exception: Exception) {
    AppLogger.warn(exception)
  }
}
