/*
 * Runs the two network requests behind the voucher detail screen and reports the parsed results to
 * its View. Each method first assigns a new response callback to the session object, then calls a
 * service built on that session. checkVoucherCode sends the group id, stored user id, code,
 * transaction id, payment method and jenisDallabexId. getVoucherDetail sends the voucher id and
 * subscription voucher id. Successful JSON responses are mapped with Gson into VoucherCheck or
 * VoucherPembayaran, while failures are only logged, so the View gets no call.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailsesi.promo.detail

import android.content.Context
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import om.SessionManager
import org.json.JSONObject
import app.ui.UserPreferenceManager
import callback.ResponseCallback
import yr.VoucherProgramDallabexService
import app.api.ApiClient as Session
import zr.VoucherV2Service

class DallabexVoucherDetailPresenter(val context: Context, val view: View) {

    interface View {
        fun onVoucherChecked(voucherCheck: VoucherCheck)
        fun onVoucherDetailFetched(voucher: VoucherPembayaran)
    }

    private val session: Session = SessionManager.getInstance()
    private val voucherProgramDallabexService = VoucherProgramDallabexService(session)
    private val voucherV2Service = VoucherV2Service(session)
    private val userPreferenceManager = UserPreferenceManager(context)
    private val userId = userPreferenceManager.userId

    fun checkVoucherCode(voucherCode: String, transactionId: Long, paymentMethod: String, jenisDallabexId: Long) {
        session.callback =
            object : ResponseCallback {
                override fun onSuccess(result: JSONObject) {
                    AppLogger.logger.logInfo("onSuccess %s", result)

                    // The actionStatus and actionMessage of this VoucherCheck come from the
                    // response and decide whether the screen reports success and closes or shows a
                    // failure.
                    val voucherCheck = Gson().fromJson(result.toString(), VoucherCheck::class.java)
                    view.onVoucherChecked(voucherCheck)
                }

                override fun onFailure(error: Exception?) {
                    AppLogger.logger.logException(error, "onFailure")
                }

            }
        voucherProgramDallabexService.checkVoucher(ApiConstants.GROUP_ID, userPreferenceManager.userId, voucherCode, transactionId, paymentMethod, jenisDallabexId)
    }

    fun getVoucherDetail(voucherId: Long, subsVoucherId: Long) {
        session.callback =
            object : ResponseCallback {
                override fun onSuccess(result: JSONObject?) {
                    AppLogger.logger.logInfo("onSuccess Detail Voucher: %s", result)

                    // The whole response object is mapped directly onto VoucherPembayaran, so its
                    // field names must match the model's JSON names.
                    val voucher = Gson().fromJson(result.toString(), VoucherPembayaran::class.java)
                    view.onVoucherDetailFetched(voucher)
                }

                override fun onFailure(error: Exception?) {
                    AppLogger.logger.logException(error, "onFailure: ")
                }

            }
        voucherV2Service.fetchVoucherDetail(voucherId, subsVoucherId)
    }
}
