package com.allevio.mobile.siswa.dallabex.ui.konfirmasipesankonseling.paymentmethod

import android.content.Context
import com.allevio.mobile.siswa.dallabex.ui.konfirmasipesankonseling.paymentmethod.DallabexPaymentMethodPresenter.View
import logging.AppLogger
import om.SessionManager
import org.json.JSONObject
import app.ui.UserPreferenceManager
import koin.KoinService
import pin.PinService
import callback.ResponseBooleanCallback
import callback.ResponseCallback
import app.api.ApiClient as ApiRequest

/**
 * Backs the payment method screen. Each call sets the shared session callback before sending its
 * request.
 */
class DallabexPaymentMethodPresenter(
    val context: Context,
    val view: View) {

    interface View{
        fun onBelreZaChecked(isActive: Boolean)

        fun onBelreZaBalanceLoaded(balance: Long)

    }

    val session = SessionManager.getInstance()
    val pinService = PinService(session as ApiRequest)
    val koinService = KoinService(session as ApiRequest)
    val userPreferenceManager = UserPreferenceManager(context)
    /**
     * Read once at construction. Later changes to the stored id are not picked up.
     */
    val userId: Long = userPreferenceManager.getUserId()

    fun checkBelreZa(){
        (session as ApiRequest).callback = object : ResponseBooleanCallback {
            override fun onFailure(e: Exception?) {
                AppLogger.error(e, "onFailure checkBelreZa: ")
            }

            override fun onSuccess(result: Boolean?) {
                AppLogger.info("onSuccess checkBelreZa: %s", result)

                // The result is treated as non-null and passed straight to the view.
                view.onBelreZaChecked(result!!)

            }

        }
        pinService.checkBelreZaStatus(userId)
    }

    fun loadBelreZaBalance(){
        (session as ApiRequest).callback = object: ResponseCallback {
            override fun onFailure(e: Exception?) {
                AppLogger.error(e, "onFailure loadBelreZaBalance: ")
            }

            override fun onSuccess(result: JSONObject?) {
                AppLogger.info("onSuccess loadBelreZaBalance: %s", result)

                // getLong throws JSONException when "koinValue" is absent or not numeric, and
                // nothing here catches it.
                val balance = result!!.getLong("koinValue")

                view.onBelreZaBalanceLoaded(balance)
            }
        }

        koinService.getKoinByUserTargetId(userId)
    }

}
