/*
 * Sends the registrant list request for the signed-in user and turns the JSON array in the answer
 * into SeltedorSaya items for the view. Each call replaces the shared client's callback before
 * sending. The answer therefore goes to the handler set by the latest call.
 */
package com.allevio.mobile.siswa.ui.telmevan.saya

import android.content.Context
import app.api.ApiRequests
import app.base.MvpView
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.telmevan.SeltedorSaya
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import logging.AppLogger
import org.json.JSONArray

/** The user's course and event registrations, by name and payment status, a page at a time. */
class SemuaSeltedorPresenter(context: Context, val view: SeltedorSayaView) {

    val prefs = UserPreferenceManager(context)
    val client = ServiceLocator.apiClient()
    val service = ApiRequests(client)

    interface SeltedorSayaView : MvpView {
        fun showRiwayat(list: List<SeltedorSaya>)
    }

    /** search: part of the name, "" for all; status: a payment status, "" for all. */
    fun loadAllRiwayatContent(search: String, status: String, start: Int, end: Int) {
        // The callback is set before the request is sent, so that the answer finds it.
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                val list: List<SeltedorSaya>? = Gson().fromJson(
                    (result as JSONArray).toString(), object : TypeToken<List<SeltedorSaya>>() {}.type)
                // When Gson yields no list, an empty list is passed, so the view still clears its
                // loading flag.
                view.showRiwayat(list ?: emptyList())
            }

            override fun onFailure(exception: Exception) {
                AppLogger.logger.error(exception)
                view.displayFailure(exception.message)
            }
        }
        try {
            // An empty search or status is sent as null, which asks for all names or all statuses.
            // start and end bound the page: with offset 0 and limit 10 they are 0 and 10. An
            // exception thrown while sending is only logged, and the view is not told.
            service.getFilteredSeltedorRegistrants(ApiConstants.GROUP_ID, prefs.userId,
                search.ifEmpty { null }, status.ifEmpty { null }, start, end)
        } catch (e: Exception) {
            AppLogger.logger.error(e)
        }
    }
}
