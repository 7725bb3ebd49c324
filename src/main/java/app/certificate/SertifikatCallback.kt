/*
 * Parses a successful API response into a Sertifikat with Gson and passes it to the activity in
 * the shared view state; failures are only logged.
 */
package app.certificate

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.Sertifikat
import com.google.gson.Gson
import org.json.JSONObject
import logging.AppLogger

class SertifikatCallback(private val state: SertifikatViewState) : ApiCallback() {
    override fun onFailure(exception: Exception) {
        AppLogger.error(exception, "onFailure")
    }

    override fun onSuccess(result: Any) {
        val response = result as JSONObject
        AppLogger.log("onSuccess: %s", response)
        try {
            val sertifikat = Gson().fromJson(response.toString(), Sertifikat::class.java)
            // The activity must be assigned beforehand, because reading an unset lateinit throws
            // here and the catch only prints it.
            state.activity.showSertifikat(sertifikat)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
