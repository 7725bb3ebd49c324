/*
 * Parses a successful JSON-array response into Pelbelio objects with Gson and passes them to the
 * fetcher's listener; failures are only logged through Timber.
 */
package app.pelbelio

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.telmevan.Pelbelio
import com.google.gson.Gson
import org.json.JSONArray
import timber.log.Timber

class PelbelioJsonCallback(val callback: PelbelioFetcher) :
    JsonCallback() {
    override fun onSuccess(data: Any?) {
        // A payload that is not a JSONArray throws ClassCastException here.
        val jsonData = data as JSONArray
        val gson = Gson()
        val listPelbelio: List<Pelbelio>? = gson.fromJson(jsonData.toString(), PelbelioListType().type)
        if (listPelbelio != null) {
            callback.listener!!.onPelbelioLoaded(listPelbelio)
        }
    }

    override fun onFailure(t: Exception) {
        Timber.e(t)
    }
}
