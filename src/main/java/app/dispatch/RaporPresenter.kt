/*
 * Fetches a student's try-out report range and hands the parsed list to a RaporView. loadData
 * installs a JsonCallback on the ApiClient and then asks SiswaService for the range. On success
 * the JSONArray is parsed with Gson and passed to displayRapor; a callback failure or an exception
 * while sending calls displayFailure. All four lateinit fields must be assigned before loadData
 * runs.
 */
package app.dispatch

import app.api.ApiClient
import config.ApiConstants
import callback.JsonCallback
import com.google.gson.Gson
import app.base.MvpView
import logging.AppLogger
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.TryOut
import org.json.JSONArray

class RaporPresenter {
    lateinit var view: RaporView
    lateinit var helper: UserPreferenceManager
    lateinit var dataSource: ApiClient
    lateinit var service: SiswaService

    fun loadData(start: Int, end: Int, jenjang: String?) {
        // A jenjang of SMK is sent as SMA; any other value, including null, passes through
        // unchanged.
        var jenjang = jenjang
        if (jenjang == "SMK") {
            jenjang = "SMA"
        }
        AppLogger.writer.info("loadData start: %s end: %s jenjang: %s", start, end, jenjang)
        // The callback is replaced on every call, so only the handler set by the latest loadData
        // is attached to the client.
        dataSource.callback = object : JsonCallback() {
            public override fun onFailure(e: Exception) {
                AppLogger.writer.error(e)
                view.displayFailure("Gagal Load Rapor")
            }

            public override fun onSuccess(o: Any?) {
                val jsonArray = o as JSONArray
                val writer = AppLogger.writer
                writer.info("loadData: size: %s", jsonArray.length())
                // logs the raw JSON and parses it into the try-out list
                @Suppress("UNCHECKED_CAST")
                writer.debug("loadData: %s", jsonArray.toString())
                val items = Gson().fromJson<List<TryOut>>(jsonArray.toString(), TryOutListType().type)
                // An empty array yields an empty list that still reaches the view; only a null
                // parse result is dropped.
                if (items != null) {
                    view.displayRapor(items)
                }
            }
        }

        // Exceptions thrown while sending the request are printed, and the view is notified of
        // the failure.
        try {
            service.getRaportTryoutBySiswaId(start, end, ApiConstants.appId, helper.getUserId(), jenjang)
        } catch (e: Exception) {
            e.printStackTrace()
            view.displayFailure("Gagal Load Rapor")
        }
    }

    interface RaporView : MvpView {
        fun displayRapor(fotos: List<TryOut>)
    }
}
