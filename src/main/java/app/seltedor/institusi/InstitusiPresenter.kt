/*
 * Loads institutions for an InstitusiView, either the popular list or a keyword search, through
 * the ApiClient from ServiceLocator. That client holds a single callback slot for replies. Each
 * request first installs its callback and then calls ApiService, so a newer request replaces the
 * older callback and the identity check drops the older reply. Both paths parse the JSON array
 * with Gson and pass the list to showPopular.
 */
package app.seltedor.institusi

import android.content.Context
import callback.JsonCallback
import app.base.MvpView
import app.api.ApiClient
import com.allevio.mobile.siswa.data.model.telmevan.Institusi
import com.google.gson.Gson
import config.ApiConstants
import app.di.ServiceLocator
import logging.AppLogger
import org.json.JSONArray
import app.api.service.ApiService

class InstitusiPresenter(context: Context, view: InstitusiPresenter.InstitusiView) {
    val view: InstitusiView
    val prefs: ApiClient = ServiceLocator.getApiClient()
    val api: ApiService

    interface InstitusiView : MvpView {
        fun showPopular(institusiList: List<Institusi>)
    }

    fun loadPopular(limit: Int, offset: Int) {
        // The callback must be in place before the request is sent, so that the reply reaches it.
        prefs.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                val jsonArray = result as JSONArray
                AppLogger.d("loadPopuler %s", jsonArray.toString())
                val institusis: List<Institusi>? =
                    Gson().fromJson(jsonArray.toString(), InstitusiListTypeAlt().type)
                // A null parse result, or the reply to a request a later one has replaced, leaves
                // the view untouched.
                if (institusis != null && prefs.callback === this) {
                    view.showPopular(institusis)
                }
            }

            override fun onFailure(e: Exception) {
                AppLogger.logError(e)
            }
        }
        // Errors thrown while sending are only logged; the view is not told.
        try {
            api.fetchPopularInstitutions(ApiConstants.APP_ID, limit, offset)
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
    }

    fun searchByKeywords(limit: Long, offset: Long, s: String?) {
        prefs.callback = KeywordSearchCallback(this)
        try {
            api.searchPopularInstitutions(ApiConstants.APP_ID, limit, offset, s)
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
    }

    init {
        this.view = view
        // ApiService is built on the same ApiClient whose callback slot both loading methods set.
        this.api = ApiService(prefs)
    }
}
