/*
 * Fetches up to 10 schools related to a given school and city and passes them to the view. Each
 * load shows a progress dialog, picks coordinates, registers a callback on the API client and then
 * sends the request through the repository that wraps that client. The callback closes the dialog
 * on either outcome and turns a JSON array into a Sekolah list on success.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.related

import android.content.Context
import app.api.ApiClient
import app.base.MvpView
import app.remote.RemoteApiClient
import app.ui.LocationPrefs
import app.di.ServiceLocator
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.gson.Gson
import config.ApiConstants
import org.json.JSONArray
import logging.AppLogger

class RelatedSekolahFetcher(private val context : Context, private val view : RelatedSekolahView) {
    private var userId : Long = 0
    private var apiService : ApiClient = ServiceLocator.provideApiClient()
    /**
     * Wraps the same client instance on which loadRelatedSekolah sets its callback.
     */
    private var repository : RemoteApiClient = RemoteApiClient(apiService)
    private var latitude : Double? = null
    private var longitude : Double?= null

    init {
        // A missing key gives 0, and that 0 is sent as the user id.
        userId = context.getSharedPreferences(
            "userPreferences",
            Context.MODE_PRIVATE
        ).getLong("userId", 0)

    }
    interface RelatedSekolahView : MvpView {
        fun showRelatedSekolah(list: ArrayList<Sekolah>?)
    }

    fun loadRelatedSekolah(kotaId: Long, sekolahId: Long) {
        view.showProgressDialog()

        val prefs = context.getSharedPreferences("LOCATION_PREFERENCES_KEY", Context.MODE_PRIVATE)
        // Defaults to true, so a device that never wrote this flag sends the -999.0 pair instead
        // of stored coordinates.
        val isFirstTime = prefs.getBoolean("FIRST_TIME_LOCATION", true)

        if (isFirstTime == true) {
            // kalau true, assume user belum run location
            latitude = -999.0
            longitude = -999.0
        } else {
            // Ambil dari LocationPrefs
            latitude = LocationPrefs.getLatitude(context).toDouble()
            longitude = LocationPrefs.getLongitude(context).toDouble()
        }

        AppLogger.debug("getRelatedSekolahListData: $kotaId-$sekolahId")
        val callback: JsonCallback = object : JsonCallback() {
                override fun onFailure(exception: Exception) {
                    AppLogger.error(exception, "onFailure: ")
                    view.dismissProgressDialog()
                    // A failure dismisses the dialog and is told; the request is not sent again.
                    view.displayFailure("Terjadi kesalahan")
                }

                override fun onSuccess(`object`: Any) {
                    val response = `object` as JSONArray
                    AppLogger.debug("onSuccess: %s", response)
                    view.dismissProgressDialog()

                    val gson = Gson()
                    // The type token keeps the generic ArrayList<Sekolah> information Gson needs;
                    // without it the elements would not be parsed as Sekolah.
                    val listType = SekolahListTypeToken().type
                    val list : ArrayList<Sekolah> = gson.fromJson(response.toString(), listType)
                    view.showRelatedSekolah(list)
                }
            }
        // Must come before the request so the response is handled by this load's callback rather
        // than one set earlier.
        apiService.setCallback(callback)

        // Exceptions thrown while sending are only printed to the stack trace.
        try {
            repository.listRelatedSekolah(ApiConstants.APP_ID,userId,kotaId,sekolahId,10, latitude ?: 0.0, longitude ?: 0.0)
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

}
