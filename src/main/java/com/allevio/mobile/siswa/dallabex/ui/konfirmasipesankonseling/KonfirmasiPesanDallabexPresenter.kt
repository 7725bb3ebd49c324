/*
 * Handles the server work of the Dallabex order-confirmation screen: looking up and checking a
 * voucher, fetching a Xendit payment URL, loading a transaction's detail, paying with BelreZa and
 * updating test access. Each public method first places a new response callback on the shared
 * session object (cast to ApiRequest), then calls one of four services built on that same session.
 * The callback turns the JSON reply into a call on View. userId and siswaId are read once from the
 * "userPreferences" store at construction. getVoucherDetailAndCheck calls the private checkVoucher
 * from inside its own reply, so the second callback is set only after the first lookup has
 * answered.
 */
package com.allevio.mobile.siswa.dallabex.ui.konfirmasipesankonseling

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.google.gson.Gson
import config.ApiConstants
import app.base.MvpView as BaseView
import logging.AppLogger
import om.SessionManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import callback.ResponseArrayCallback
import callback.ResponseCallback
import vr.TargetPenggunaVoucherService
import app.transaction.TransactionService as TransaksiV1Service
import rpc.TransactionService as TransaksiService
import yr.VoucherProgramDallabexService
import app.api.ApiClient as ApiRequest

/**
 * Results reach the screen only through View; displayFailure, showProgressDialog and
 * dismissProgressDialog used below come from BaseView.
 */
class KonfirmasiPesanDallabexPresenter(private val context: Context, private val view: View) {

    interface View : BaseView {

        /**
         * Receives both the voucher found by the lookup and the server's check of it, so the
         * screen can show the voucher alongside its check result.
         */
        fun onVoucherChecked(
            voucherPembayaran: VoucherPembayaran,
            voucherCheck: VoucherCheck
        )

        fun onPaymentUrlXenditFetched(paymentUrl: String)

        fun onTransactionDetailFetched(sesi: Sesi)

        fun startActivity(context: Context, target: Class<*>)

        fun onSuccessUpdateTransactionAccess()

        /**
         * The message is the reply's "status" string, or the exception text when the request
         * failed.
         */
        fun onPaymentBelreZaSucceed(message: String)

        fun onPaymentBelreZaFailed(message: String)
    }

    private val session = SessionManager.getInstance()
    /**
     * All four services take the same session instance, and every request below changes the
     * callback held on that one object.
     */
    private val transaksiapiv2Service = TransaksiService(session as ApiRequest)
    private val transaksiService = TransaksiV1Service(session as ApiRequest)
    private val targetpenggunavoucherService = TargetPenggunaVoucherService(session as ApiRequest)
    private val voucherprogramkonselingService = VoucherProgramDallabexService(session as ApiRequest)
    /**
     * Both ids fall back to 0 when the preference key is absent, and 0 is then sent as-is in
     * voucher and access requests.
     */
    private val userId: Long
    private val siswaId: Long

    init{
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        userId = sharedPreferences.getLong("userId", 0)
        siswaId = sharedPreferences.getLong("siswaId", 0)
    }

    /**
     * Only reached from getVoucherDetailAndCheck's success path, with the first voucher of the
     * lookup; it replaces the lookup callback with its own before starting the check.
     */
    private fun checkVoucher(
        transactionId: Long,
        voucherPembayaran: VoucherPembayaran,
        paymentMethod:String,
        jenisDallabexId: Long
    ) {
        (session as ApiRequest).callback = object: ResponseCallback {
            // Logged and passed to the view as a failure message.
            override fun onFailure(exception: Exception) {
                AppLogger.error(exception, "onFailure checkVoucher: ")
                view.displayFailure(exception.message ?: exception.toString())
            }

            override fun onSuccess(result: JSONObject) {
                AppLogger.info("onSuccess checkVoucher: %s", result)

                val gson = Gson()
                // Gson maps the whole reply object onto VoucherCheck, so any field names the model
                // does not declare are dropped.
                val voucherCheck = gson.fromJson(result.toString(), VoucherCheck::class.java) as VoucherCheck

                view.onVoucherChecked(voucherPembayaran, voucherCheck)

            }
        }

        // An exception while starting the request is only printed; the view is not told.
        try {
            voucherprogramkonselingService.checkVoucher(ApiConstants.GROUP_ID, userId, voucherPembayaran.kodeVoucher, transactionId, paymentMethod, jenisDallabexId)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Only a reply whose "status" is exactly "SUCCESS" yields a URL, read from "urlRedirect". Any
     * other status string is shown as the failure text, so a reply with status "FAILED" displays
     * "FAILED".
     */
    fun getPaymentUrlXendit(transactionId: Long, voucherCode: String){
        (session as ApiRequest).callback = object: ResponseCallback {
            override fun onFailure(exception: Exception) {
                AppLogger.error(exception, "onFailure getUrlPembayaran: ")
                view.displayFailure(exception.message ?: exception.toString())
            }

            override fun onSuccess(result: JSONObject) {
                AppLogger.info("onSuccess getUrlPembayaran: %s", result)
                try {
                    val status = result.getString("status")
                    if (status == "SUCCESS"){
                        val paymentUrl = result.getString("urlRedirect")
                        view.onPaymentUrlXenditFetched(paymentUrl)
                    }else{
                        view.displayFailure(result.getString("status"))
                    }
                }catch (e:JSONException){
                    e.printStackTrace()
                }
            }
        }

        try {
            transaksiapiv2Service.getPaymentUrl(transactionId, voucherCode)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * The progress dialog opened here is dismissed on all three paths: failure, success and a
     * throw while starting the request. A failure is only logged and is not reported to the view.
     */
    fun getTransactionDetail(transactionId: Long){
        view.showProgressDialog()
        (session as ApiRequest).callback = object: ResponseCallback {
            override fun onFailure(exception: Exception) {
                view.dismissProgressDialog()
                AppLogger.error(exception, "onFailure")
            }

            override fun onSuccess(result: JSONObject) {
                AppLogger.info("onSuccess %s", result)
                view.dismissProgressDialog()
                val gson = Gson()
                // The whole reply is parsed as one Sesi object.
                val sesi = gson.fromJson(result.toString(), Sesi::class.java) as Sesi

                view.onTransactionDetailFetched(sesi)

            }
        }

        try {
            transaksiService.getTransactionDetail(transactionId)
        }catch (e: Exception){
            view.dismissProgressDialog()
            e.printStackTrace()
        }
    }

    /**
     * Two chained requests: look up the voucher for the "DALLABEX_PINTAR" target, then check it
     * against the transaction. An empty lookup result stops the chain and the view is not told.
     */
    fun getVoucherDetailAndCheck(
        transactionId: Long,
        voucherCode: String,
        paymentMethod: String,
        jenisDallabexId: Long
    ) {
        (session as ApiRequest).callback = object: ResponseArrayCallback {
            override fun onFailure(exception: Exception) {
                AppLogger.error(exception, "onFailure DetailVoucher: ")
                view.displayFailure(exception.message ?: exception.toString())
            }

            // Goes through getVoucherDetail for the fixed target "DALLABEX_PINTAR" and the current
            // userId.
            override fun onSuccess(result: JSONArray) {
                AppLogger.info("onSuccess DetailVoucher: %s", result)

                val gson = Gson()
                // The anonymous TypeToken subclass keeps the ArrayList<VoucherPembayaran> element
                // type, which a plain class literal would lose to erasure.
                val type = object : TypeToken<ArrayList<VoucherPembayaran>>() {


                }.type
                val voucherPembayaranList = gson.fromJson(result.toString(), type) as ArrayList<VoucherPembayaran>

                // Only the first voucher in the list is checked, and any further entries are
                // ignored.
                if (voucherPembayaranList.isNotEmpty()) {
                    checkVoucher(transactionId, voucherPembayaranList[0], paymentMethod, jenisDallabexId)
                }
            }
        }

        try {
            targetpenggunavoucherService.getVoucherDetail(ApiConstants.GROUP_ID, "DALLABEX_PINTAR", voucherCode, userId)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the password and PIN to payWithVoucher on the v1 service, and voucherCode may be null.
     * The boolean "actionStatus" decides between success and failure, and the "status" string is
     * passed as the message in both cases.
     */
    fun payUsingBelreZa(
        transactionId: Long,
        password: String,
        pinValue: String,
        voucherCode: String?
    ) {
        (session as ApiRequest).callback = object: ResponseCallback {
            override fun onFailure(exception: Exception) {
                AppLogger.error(exception, "onFailure payBelreZa: ")
                // Request failures go to onPaymentBelreZaFailed rather than displayFailure, so the
                // payment UI handles every outcome through its own two methods.
                view.onPaymentBelreZaFailed(exception.message ?: exception.toString())
            }

            override fun onSuccess(result: JSONObject) {
                AppLogger.info("onSuccess payBelreZa: %s", result)

                try {
                    val actionStatus: Boolean = result.getBoolean("actionStatus")
                    val status : String = result.getString("status")

                    if (actionStatus){
                        view.onPaymentBelreZaSucceed(status)
                    }else{
                        view.onPaymentBelreZaFailed(status)
                    }

                }catch (e:JSONException){
                    e.printStackTrace()
                }
            }
        }

        try {
            transaksiService.payWithVoucher(transactionId, password, pinValue, voucherCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends siswaId from the preferences together with the category and the four access flags, in
     * the order akses1 to akses4. Only a lowercase "success" status reaches
     * onSuccessUpdateTransactionAccess. Any other status, or a failure, just closes the dialog,
     * with nothing passed to the view.
     */
    fun updateTransaksiAksesTesPintar(
        idTransaction : Long,
        idCategory : Long,
        akses1: Boolean,
        akses2: Boolean,
        akses3: Boolean,
        akses4: Boolean
    ){
        view.showProgressDialog()
        (session as ApiRequest).callback = object: ResponseCallback {
            override fun onFailure(exception: Exception) {
                view.dismissProgressDialog()
                AppLogger.error(exception, "onFailure updateAccess: ")
            }

            override fun onSuccess(result: JSONObject) {
                view.dismissProgressDialog()
                AppLogger.info("onSuccess updateAccess: %s", result)
                try {

                    val status : String = result.getString("status")

                    // The comparison is case-sensitive and lowercase, unlike the "SUCCESS" check
                    // in getPaymentUrlXendit.
                    if (status == "success"){
                        view.onSuccessUpdateTransactionAccess()
                    }

                }catch (e:JSONException){
                    e.printStackTrace()
                }
            }
        }

        try {

            transaksiapiv2Service.updateTestAccess(
                idTransaction,
                siswaId,
                idCategory,
                akses1,
                akses2,
                akses3,
                akses4
            )

        } catch (e: Exception) {
            view.dismissProgressDialog()
            e.printStackTrace()
        }
    }

}
