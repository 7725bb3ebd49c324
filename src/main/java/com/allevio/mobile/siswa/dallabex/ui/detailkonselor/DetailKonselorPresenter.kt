/*
 * Loads one counselor's details and hands the parsed result to a view. fetchKonselor shows the
 * progress dialog, sets a ResponseCallback on the shared session, and then asks BimbinganService
 * for the detail using the stored user id, the voucher code and the counselor's id. On success the
 * JSON is parsed with Gson into a Konselor, the dialog is closed and onKonselorFetched is called.
 * On failure the error is logged and the dialog is closed, with no message shown.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailkonselor

import android.content.Context
import timber.log.Timber
import app.base.MvpView as BaseView
import callback.ResponseCallback
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.google.gson.Gson
import om.SessionManager
import app.api.ApiClient as Session
import org.json.JSONObject
import service.BimbinganService

class DetailKonselorPresenter(var context: Context, var view: View) {
    private val session: Session = SessionManager.getSession()
    private val bimbinganuserapiv2Service = BimbinganService(session)
    /**
     * Read once when the presenter is built, and 0 when no user id is stored.
     */
    private val userId = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0)

    interface View : BaseView {
        override fun closeActivity()

        override fun dismissProgressDialog()

        override fun displayFailure(message: String?)

        override fun displayInfo(message: String?)

        override fun displaySuccess(message: String?)

        fun onKonselorFetched(konselor: Konselor)

        override fun showProgressDialog()

        override fun showProgressDialog(message: String?)

        fun startActivity(context: Context, cls: Class<*>)
    }

    fun fetchKonselor(valmevelUserId: Long, voucherCode: String) {
        view.showProgressDialog()
        // Assigning this replaces any callback set earlier on the same session, so it must happen
        // before the request is sent.
        session.callback = object : ResponseCallback {
            override fun onFailure(exception: Exception) {
                Timber.e(exception, "fetchKonselor: ")
                view.dismissProgressDialog()
            }

            override fun onSuccess(result: JSONObject) {
                Timber.d("fetchKonselor: %s", result)
                val konselor = Gson().fromJson(result.toString(), Konselor::class.java)
                view.dismissProgressDialog()
                view.onKonselorFetched(konselor)
            }
        }
        // Exceptions raised while sending the request are printed, the dialog is closed and the view is told.
        try {
            bimbinganuserapiv2Service.getKonselorDetail(userId, voucherCode, valmevelUserId)
        } catch (e: Exception) {
            e.printStackTrace()
            view.dismissProgressDialog()
            view.displayFailure(e.message)
        }
    }
}
