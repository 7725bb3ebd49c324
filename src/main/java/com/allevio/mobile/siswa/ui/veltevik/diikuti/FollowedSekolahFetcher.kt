/*
 * Fetches one page of the schools the user follows and hands it to the view. Nothing is set up at
 * construction: setView, setUserId, setApiService and setRepository must all be called first,
 * because the lateinit fields throw if they are read while unset. A load registers a callback on
 * the API client and then requests the page, and the callback parses the JSON array into Sekolah
 * objects.
 */
package com.allevio.mobile.siswa.ui.veltevik.diikuti

import app.api.ApiClient
import app.base.MvpView
import app.remote.RemoteApiClient
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.gson.Gson
import config.ApiConstants
import org.json.JSONArray
import logging.AppLogger

class FollowedSekolahFetcher {
    private lateinit var view : FollowedSekolahView
    private lateinit var repository : RemoteApiClient
    private lateinit var apiService : ApiClient
    private var userId : Long = 0

    fun  setView(view : FollowedSekolahView){
        this.view = view
    }
    fun  setUserId(userId : Long){
        this.userId = userId
    }

    fun getApiService(): ApiClient {
        return apiService
    }

    fun setApiService(apiService: ApiClient) {
        this.apiService = apiService
    }

    fun setRepository(repository: RemoteApiClient) {
        this.repository = repository
    }

    /**
     * offset and pageSize are passed on unchanged. On failure the error is only logged, and the
     * view is not told.
     */
    fun loadFollowedSekolah(offset : Int, pageSize : Int){
        AppLogger.info("getFollowedListData: from $offset to $pageSize")
        val callback: JsonCallback = object : JsonCallback() {
                override fun onFailure(exception: Exception) {
                    AppLogger.error(exception, "onFailure: ")
                }

                override fun onSuccess(`object`: Any) {
                    val response : JSONArray = `object` as JSONArray

                    val gson = Gson()
                    val listType = SekolahListTypeToken().type
                    val list : ArrayList<Sekolah> = gson.fromJson(response.toString(), listType)
                    view.showFollowedSekolah(list)
                }
            }
        // Registered before the request so this page's response reaches this callback.
        apiService.setCallback(callback)

        try {
            repository.listSekolahBySubscribed(offset, pageSize, ApiConstants.APP_ID, userId)
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    interface FollowedSekolahView : MvpView{
        fun showFollowedSekolah(list : ArrayList<Sekolah>?)

    }
}
