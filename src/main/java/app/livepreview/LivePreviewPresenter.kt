/*
 * Fetches a filtered page of live previews and hands the parsed list to the view. Each load
 * installs a fresh callback on the shared datasource, then asks the ApiService built on that same
 * datasource to fetch.
 */
package app.livepreview

import android.content.Context
import callback.JsonCallback
import app.api.service.ApiService
import app.di.ServiceLocator
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.google.gson.Gson
import org.json.JSONArray
import java.util.ArrayList

class LivePreviewPresenter(context: Context, private val view: LivePreviewView) {

    private val datasource = ServiceLocator.provideDataSource()
    private val remote = ApiService(datasource)

    interface LivePreviewView {
        fun showLivePreviews(data: ArrayList<GardeVanPreview>)
    }

    fun loadLivePreviews(
        namaMapel: String,
        jenjang: String,
        filtered: Boolean,
        pageNum: Int,
        pageSize: Int
    ) {
        // This assignment replaces any earlier callback, so only the latest load's handler stays
        // installed.
        datasource.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                // The result must be a JSONArray; any other type throws ClassCastException here.
                val reponse: JSONArray = result as JSONArray
                AppLogger.d("onSuccess: $reponse")
                // The array is turned back into a string and parsed with the token's type, so its
                // elements become GardeVanPreview objects rather than generic maps.
                val gardeVanPreviews = Gson().fromJson<ArrayList<GardeVanPreview>>(reponse.toString(),
                    LivePreviewListToken().type);
                view.showLivePreviews(gardeVanPreviews)
            }

            override fun onFailure(exception: Exception) {

            }
        }
        // Exceptions thrown by the fetch call are printed and not rethrown, so the view gets no
        // data for that load.
        try {
            remote.fetchLiveAplivesByFilter(
                namaMapel,
                jenjang,
                filtered,
                pageNum,
                pageSize
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
