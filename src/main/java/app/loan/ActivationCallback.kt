/*
 * Handles the account activation response for PinjamanPresenter by reading the "aktivasiData"
 * object with Gson. If either the account or its email is not active, the presenter's view is sent
 * to the verification form; otherwise the result is only logged.
 */
package app.loan

import com.allevio.mobile.siswa.data.model.AktivasiData
import com.google.gson.Gson
import logging.AppLogger
import callback.ApiCallback
import org.json.JSONObject

class ActivationCallback(val presenter: PinjamanPresenter) : ApiCallback() {
    override fun onSuccess(result: Any) {
        val responseJSON = result as JSONObject
        try {
            val activationData = Gson().fromJson(responseJSON["aktivasiData"].toString(), AktivasiData::class.java) as AktivasiData
            AppLogger.debug("onSuccess: %s", responseJSON)
            if (activationData.isActive && activationData.isEmailActive) {
                AppLogger.debug("onSuccess: Ok")
            } else {
                AppLogger.debug("onSuccess: will go to verification form")
                presenter.view.gotoVerificationForm()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(ex: Exception) {
        AppLogger.error(ex, "onFailure: ")
    }
}
