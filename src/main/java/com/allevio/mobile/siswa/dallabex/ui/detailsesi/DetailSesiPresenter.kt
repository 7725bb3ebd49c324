/*
 * Loads a transaction's session details and fetches a payment URL for it with a voucher code,
 * keeping a progress dialog on the view in step with each request. Each method shows the dialog,
 * installs a ResponseCallback on the shared session and then calls a service. fetchSesi uses the
 * v1 service and the payment request uses the v2 service. The dialog is dismissed in onSuccess, in
 * onFailure, or when the service call throws synchronously. Both methods write the same
 * session.callback, so starting one request replaces the handler of any request still pending.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailsesi

import android.content.Context
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.google.gson.Gson
import app.base.MvpView as BaseView
import logging.AppLogger
import om.SessionManager
import org.json.JSONException
import org.json.JSONObject
import callback.ResponseCallback
import app.transaction.TransactionService as TransaksiV1Service
import rpc.TransactionService as TransaksiService
import app.api.ApiClient as Session

class DetailSesiPresenter(private val view: View) {
    /**
     * Both services are built on this one session, so the callback set here serves whichever
     * service call is made next.
     */
    private val session: Session = SessionManager.getSession()
    private val transaksiService: TransaksiV1Service = TransaksiV1Service(session)
    private val transaksiapiv2Service: TransaksiService = TransaksiService(session)

    fun fetchSesi(transaksiId: Long) {
        view.showProgressDialog()

        session.callback = object: ResponseCallback{
            override fun onSuccess(result: JSONObject) {
                AppLogger.d("fetchSesi: %s", result)
                view.dismissProgressDialog()
                // The raw response is mapped onto Sesi by Gson field names.
                val sesi: Sesi = Gson().fromJson(result.toString(), Sesi::class.java)
                view.onSesiFetched(sesi)
            }

            override fun onFailure(exception: Exception) {
                view.dismissProgressDialog()
                AppLogger.e(exception,"fetchSesi: ")
            }
        }

        try {
            transaksiService.getTransactionDetail(transaksiId)
        }catch (e: Exception){
            view.dismissProgressDialog()
            e.printStackTrace()
        }
    }

    fun getUrlPembayaranByTransaksiId(transaksiId: Long, voucherCode: String) {
        view.showProgressDialog()
        AppLogger.d("Voucher Code: %s", voucherCode)

        session.callback = object: ResponseCallback{
            override fun onSuccess(result: JSONObject) {
                view.dismissProgressDialog()
                AppLogger.d("onSuccess: %s", result)
                try {
                    // The comparison is exact and case-sensitive; any other status string is shown
                    // to the user as the failure text.
                    if (result.getString("status") == "SUCCESS"){
                        view.onPaymentUrlFetched(result.getString("urlRedirect"))
                    }else{
                        view.displayFailure(result.getString("status"))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            override fun onFailure(exception: Exception) {
                view.dismissProgressDialog()
                AppLogger.e(exception,"onFailure: ")
            }
        }

        try {
            transaksiapiv2Service.getPaymentUrl(transaksiId,voucherCode)
        } catch (e: Exception) {
            view.dismissProgressDialog()
            e.printStackTrace()
        }
    }

    /**
     * showProgressDialog, dismissProgressDialog and displayFailure, called above, come from
     * BaseView.
     */
    interface View : BaseView {
        fun onSesiFetched(sesi: Sesi)

        fun onPaymentUrlFetched(data: String)

        fun startActivity(context: Context, clazz: Class<*>)
    }
}
