package app.dispatch

import androidx.datastore.preferences.protobuf.i_2
import app.api.ApiClient
import app.api.ApiConstants
import app.api.JsonCallback
import app.base.MvpView
import app.log.AppLogger
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.TryOut
import org.json.JSONArray

class RaporPresenter {
    lateinit var view: RaporView
    lateinit var helper: UserPreferenceManager
    lateinit var dataSource: ApiClient
    lateinit var service: SiswaService

    /**
     * start and end are passed to the service unchanged.
     */
    fun loadData(start: Int, end: Int, jenjang: String?) {
        var jenjang = jenjang
        // SMK is requested under the SMA level.
        if (jenjang == "SMK") {
            jenjang = "SMA"
        }
        AppLogger.writer.info("loadData start: %s end: %s jenjang: %s", start, end, jenjang)
        // The callback is assigned on dataSource before the request, and each call replaces the
        // previous one.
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
                val items = i_2.d(writer, "loadData: %s", arrayOf<Any>(jsonArray.toString()))
                    .f(jsonArray.toString(), TryOutListType().type) as List<TryOut>?
                if (items != null) {
                    // A null parse result leaves the view untouched, and no failure is shown.
                    view.displayRapor(items)
                }
            }
        }

        // Exceptions thrown while sending the request are only printed, and the view is not
        // notified.
        try {
            service.getRaportTryoutBySiswaId(start, end, ApiConstants.appId, helper.getUserId(), jenjang)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface RaporView : MvpView {
        fun displayRapor(fotos: List<TryOut>)
    }
}
