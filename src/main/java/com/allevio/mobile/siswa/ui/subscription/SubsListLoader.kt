package com.allevio.mobile.siswa.ui.subscription

import app.appevents.RemoteServiceBase
import app.base.MvpView
import app.di.ServiceLocator
import callback.JsonCallback
import com.allevio.mobile.siswa.dallabex.data.command
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import org.json.JSONArray

/**
 * Loads one list command of the subscription screens and hands its records to [show]: [idName]
 * is the parameter that load's id fills (left out when the id is 0), [params] the fixed ones.
 */
class SubsListLoader<T>(
    private val view: MvpView,
    private val type: Class<T>,
    private val path: String,
    private val idName: String?,
    private val params: Map<String, Any?>,
    private val show: (MutableList<T>) -> Unit,
) : RemoteServiceBase(ServiceLocator.apiClient()) {
    val apiClient = session as app.api.ApiClient

    fun load(id: Long = 0L) {
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                show(Gson().fromJson(result.toString(), TypeToken.getParameterized(MutableList::class.java, type).type))
            }

            override fun onFailure(e: Exception) {
                AppLogger.logger.error(e)
                view.displayFailure(e.message)
            }
        }
        val values = params.toList().toMutableList()
        if (idName != null && id > 0L) values.add(idName to id)
        try {
            command(path, *values.toTypedArray())
        } catch (e: Exception) {
            AppLogger.logger.error(e)
            view.displayFailure(e.message)
        }
    }
}
