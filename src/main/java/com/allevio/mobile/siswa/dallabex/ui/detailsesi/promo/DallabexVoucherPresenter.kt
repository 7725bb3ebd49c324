/*
 * Fetches the vouchers for a given voucher code and hands them to a view. getVoucherList first
 * sets a JSON-array callback on the session object from SessionManager. It then asks the voucher
 * service, which is built on that same session, for vouchers matching the fixed group id, the
 * "DALLABEX_PINTAR" value, the code and the stored user id. On success, Gson parses the array into
 * a list of VoucherPembayaran and passes it to View.onVoucherFetched. On failure the error is only
 * logged and the view is not called.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailsesi.promo

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import om.SessionManager
import org.json.JSONArray
import app.ui.UserPreferenceManager
import callback.ResponseArrayCallback as JsonArrayCallback
import vr.TargetPenggunaVoucherService
import app.api.ApiClient as Session

class DallabexVoucherPresenter(
    val context: Context,
    val view: View,
) {

    private val userPreferenceManager = UserPreferenceManager(context)
    private val session: Session = SessionManager.getInstance()
    private val targetpenggunavoucherService = TargetPenggunaVoucherService(session)


    interface View {
        fun onVoucherFetched(voucherList: ArrayList<VoucherPembayaran>)
    }

    fun getVoucherList(voucherCode: String) {
        session.callback =
            object : JsonArrayCallback {
                override fun onSuccess(result: JSONArray) {
                    AppLogger.logger.logInfo("onSuccess Voucher %s", result)

                    // A TypeToken is needed because the generic list type is erased at runtime,
                    // and it lets Gson build VoucherPembayaran elements rather than generic maps.
                    val type = object : TypeToken<ArrayList<VoucherPembayaran>>() {}.type
                    val voucherList = Gson().fromJson<ArrayList<VoucherPembayaran>>(result.toString(), type)
                    view.onVoucherFetched(voucherList)
                }

                override fun onFailure(error: Exception?) {
                    AppLogger.logger.logError(error, "onFailure")
                }

            }
        targetpenggunavoucherService.fetchVouchers(
            ApiConstants.GROUP_ID,
            "DALLABEX_PINTAR",
            voucherCode,
            userPreferenceManager.userId
        )
    }

}
