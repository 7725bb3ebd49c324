/*
 * Fetches one school's comparison data and hands the parsed result back tagged with the slot it
 * was requested for. onSchoolPicked shows a progress dialog, sets a callback on the shared API
 * client, then starts the request. On success the callback closes the dialog and passes the result
 * on as a BandingSekolah. On failure it closes the dialog, logs the error and shows a generic
 * message.
 */
package com.allevio.mobile.siswa.ui.veltevik.welrira

import android.content.Context
import app.base.MvpView
import app.di.ServiceLocator
import app.remote.RemoteApiClient
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.kam_sek_pintar.BandingSekolah
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONObject

/** Loads a picked school's comparison data (get-data-bandingkan-sekolah) for slot 1 or 2. */
class WelriRaPresenter(val context: Context, val view: WelriRaView) {
    interface WelriRaView : MvpView {
        fun showPickedSchool(slot: Int, school: BandingSekolah)
    }

    val client = ServiceLocator.getApiClient()
    val repository = RemoteApiClient(client)

    /** [jarak]: the picked row's distance, which the school search hands back as SEKOLAH_BANDING_TEXT. */
    fun onSchoolPicked(requestCode: Int, jarak: String?, idSekolah: Long) {
        AppLogger.log("onSchoolPicked: %s %s", jarak, idSekolah)
        view.showProgressDialog()
        // The callback is set before the request starts, so the reply has a handler to reach.
        client.callback = object : ApiCallback() {
            override fun onSuccess(result: JSONObject) {
                view.dismissProgressDialog()
                // requestCode goes back unchanged as the slot, so the view can tell which pick
                // this answers.
                view.showPickedSchool(requestCode, Gson().fromJson(result.toString(), BandingSekolah::class.java))
            }

            override fun onFailure(exception: Exception) {
                view.dismissProgressDialog()
                AppLogger.error(exception, "onFailure: ")
                view.displayFailure("Terjadi kesalahan")
            }
        }
        // An exception thrown while starting the request is only printed here and does not reach
        // this callback's onFailure.
        try {
            repository.getDataWelriRa(ApiConstants.API_KEY, idSekolah, jarak)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
