/*
 * Fetches the Galeri items for one id and hands the parsed list to the view. Each loadGaleri call
 * puts a fresh callback on the presenter's single request handler before it starts the request, so
 * the response lands in that callback. A second call replaces the first one's callback.
 */
package app.galeri

import android.content.Context
import app.api.RemoteApiService
import app.base.MvpView
import callback.JsonCallback
import config.ApiConstants
import app.di.ServiceLocator
import com.google.gson.Gson
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import org.json.JSONArray

class GaleriPresenter(context: Context, val view: GaleriView){

    private val requestHandler = ServiceLocator.newRequestHandler()
    private val galeriApiService: RemoteApiService

    init {
        galeriApiService = RemoteApiService(requestHandler, 3)
    }

    interface GaleriView : MvpView {
        fun showGaleri2(galeri: List<Galeri>)
    }


    fun loadGaleri(id: Long) {
        requestHandler.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                val referencePosts = Gson().fromJson(result.toString(), GaleriListType().type) as List<Galeri>?
                if (referencePosts != null) {
                    view.showGaleri2(referencePosts)
                }
            }

            override fun onFailure(exception: Exception) {
                AppLogger.e(exception)
            }

        }
        // Errors thrown while starting the request are only logged, the same as failures reported
        // to the callback.
        try {
            galeriApiService.getGaleriInstitusisByInstitusiId(ApiConstants.token, id)
        } catch (e: Exception) {
            AppLogger.e(e)
        }
    }


}
