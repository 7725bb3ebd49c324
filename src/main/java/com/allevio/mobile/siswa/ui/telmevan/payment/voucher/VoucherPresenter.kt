/*
 * Requests the voucher list for the current user and sends the parsed result to the
 * VoucherListView it was built with. Each fetch puts a new VoucherFetchCallback on the API client
 * and then starts the request through the voucher service.
 */
package com.allevio.mobile.siswa.ui.telmevan.payment.voucher

import android.content.Context
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import config.ApiConstants
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import vr.TargetPenggunaVoucherService as VoucherStore

class VoucherPresenter(
  context: Context,
  view: VoucherListView,
) {
  val view: VoucherListView = view
  val repository = UserPreferenceManager(context)
  val client = ServiceLocator.provideApiClient()
  val voucherService = VoucherStore(client)

  fun fetchVouchers(searchQuery: String) {
    // The callback is set on the client just before the request so the response is routed back to
    // this presenter's view; this has to happen before requestVouchers is called.
    client.callback = VoucherFetchCallback(this)
    voucherService.requestVouchers(
      ApiConstants.appId,
      "PENDAFTAR_SELTEDOR_PINTAR",
      searchQuery,
      repository.getUserId(),
    )
  }

  interface VoucherListView {
    fun onVoucherFetched(vouchers: ArrayList<VoucherPembayaran>)
  }
}
