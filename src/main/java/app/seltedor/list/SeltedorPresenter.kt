/*
 * Fetches three kinds of Seltedor list: popular in a range, filtered search, and by institution in
 * a range. Each loader first installs its JSON callback on the client and then calls the
 * RemoteServiceClient method that issues the request. The callback decodes the JSONArray reply and
 * hands it to showSeltedor. An exception thrown while issuing a request is logged, not rethrown.
 */
package app.seltedor.list

import android.content.Context
import app.api.ApiClient
import app.base.MvpView
import callback.JsonCallback
import config.ApiConstants
import app.di.ServiceLocator
import logging.AppLogger
import app.remote.api2.RemoteServiceClient
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import com.google.gson.Gson
import org.json.JSONArray

/**
 * Loads Seltedor lists for the view; all three loaders share one client, and each call replaces the
 * client's single callback.
 */
class SeltedorPresenter(context: Context, view: SeltedorView) {

    /**
     * Named adapter but holds the view; every callback reaches showSeltedor through it.
     */
    val adapter: SeltedorView = view

    val client: ApiClient = ServiceLocator.apiClient()
    /**
     * Wraps the same client whose callback field the loaders replace.
     */
    val repository = RemoteServiceClient(client)


    interface SeltedorView : MvpView {
        // Receives each decoded list; an empty reply arrives as an empty list.
        fun showSeltedor(kategoriList: List<Seltedor>)
    }

    /**
     * start and end are logged and passed unchanged, after ApiConstants.appId.
     */
    fun loadPopuler(start: Int, end: Int) {
        AppLogger.logger.info("loadPopuler start: %s, end: %s", start, end)
        // Inline equivalent of InstitusiCallback, differing only in its log text and its ArrayList
        // target type.
        client.callback = object : JsonCallback() {
            override fun onFailure(exception: Exception) {
                AppLogger.logger.error(exception)
            }

            override fun onSuccess(response: Any?) {
                val result = response as JSONArray
                val logger = AppLogger.logger
                logger.info("loadPopuler size: %s", result.length())
                // Decodes as ArrayList<Seltedor>; a null result means showSeltedor is not called.
                AppLogger.logger.d(result.toString())
                val seltedorList = Gson().fromJson<Any>(
                    result.toString(),
                    SeltedorArrayListTypeToken().type
                ) as List<Seltedor>?
                if (seltedorList != null) {
                    adapter.showSeltedor(seltedorList)
                }
            }
        }
        try {
            repository.getPopularSeltedor(ApiConstants.appId, start, end)
        } catch (e: Exception) {
            AppLogger.logger.error(e)
        }
    }

    /**
     * No range is sent: only appId, listId, cityId and the search text.
     */
    fun search(listId: Long, cityId: Long, search: String) {
        client.callback = SearchCallback(this)
        try {
            repository.getPopularSeltedorFiltered(ApiConstants.appId, listId, cityId, search)
        } catch (e: Exception) {
            AppLogger.logger.error(e)
        }
    }

    /**
     * The argument order differs from loadPopuler here: start and end come before appId, then the
     * institution id.
     */
    fun loadByInstitusi(start: Int, end: Int, id: Long) {
        AppLogger.logger.info("loadByInstitusi start: %s, end: %s", start, end)
        client.callback = InstitusiCallback(this)
        try {
            repository.getSeltedorByInstitusi(start, end, ApiConstants.appId, id)
        } catch (e: Exception) {
            AppLogger.logger.error(e)
        }
    }
}
