/*
 * Loads the user's education loans with a given status and passes them to a view. A callback is
 * set on the shared ApiClient before the request is made, and the response is handled in that
 * callback. Only a "sukses" status turns the "data" array into a list of Pinjaman for
 * showPinjaman. The view contract also has gotoVerificationForm, which ActivationCallback calls.
 */
package app.loan

import android.content.Context
import app.api.ApiClient
import app.base.MvpView
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.Pinjaman
import com.google.gson.Gson
import config.ApiConstants
import app.di.ServiceLocator
import logging.AppLogger
import callback.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import remote.api.ApiCaller

class PinjamanPresenter(context: Context, val view: PinjamanView) {
    val prefs: UserPreferenceManager = UserPreferenceManager(context)
    val client: ApiClient = ServiceLocator.getApiClient()
    val pinjamanApi: ApiCaller = ApiCaller(client)
    val verificationApi: SiswaService = SiswaService(client)
    fun loadPinjamanByStatus(status: String?) {
        val callback = object : ApiCallback() {
            override fun onSuccess(result: Any) {
                val responseJSON = result as JSONObject
                AppLogger.debug("getListPinjamanPendidikanUserByStatusPinpenv2: %s", responseJSON)
                try {
                    // Any other status value leads to no view call. A missing "status" or "data"
                    // key throws JSONException, which is printed below.
                    if (responseJSON.getString("status") == "sukses") {
                        val data = responseJSON.getJSONArray("data")
                        val gson = Gson()
                        val jsonStr = data.toString()
                        val pinjamans: ArrayList<Pinjaman> = gson.fromJson<ArrayList<Pinjaman>>(jsonStr, PinjamanListToken().getType())
                        view.showPinjaman(pinjamans)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(ex: Exception) {
                AppLogger.error(ex, "getListPinjamanPendidikanUserByStatusPinpenv2: ")
            }
        }

        // The callback is held by the client, not by the request, so it has to be set before the
        // call. A later assignment on the same client replaces it.
        client.callback = callback
        try {
            pinjamanApi.getListPinjamanPendidikanUserByStatusPinpen(ApiConstants.API_KEY, prefs.getUserId(), status)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface PinjamanView : MvpView {
        fun showPinjaman(pinjamans: ArrayList<Pinjaman>)
        fun gotoVerificationForm()
    }
}
