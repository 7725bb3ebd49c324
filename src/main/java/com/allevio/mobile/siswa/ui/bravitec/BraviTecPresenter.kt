/*
 * Loads the newest and the most popular video lists with two requests, each on a client of its
 * own, so one callback cannot replace the other's. Each reply is parsed from a JSON array, null
 * entries are dropped, and the list goes to the view with its type name. Failures are only logged.
 */
package com.allevio.mobile.siswa.ui.bravitec

import android.content.Context
import app.base.MvpView
import app.di.ServiceLocator
import app.remote.service.LiferayApiService
import bravitec.BraviTecVideoListTypeToken
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.BraviTecVideo
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONArray

/** BraviTec's home: the newest and the most watched teacher videos, five of each, each on its own client. */
class BraviTecPresenter(context: Context, val view: BraviTecView) {

    interface BraviTecView : MvpView {
        fun showVideos(tipeList: String, videos: List<BraviTecVideo>)
    }

    fun loadData() {
        load("Terbaru")
        load("Terpopuler")
    }

    private fun load(tipeList: String) {
        // A new client per type keeps the two callbacks apart.
        val client = ServiceLocator.createApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                val videos: ArrayList<BraviTecVideo?>? =
                    Gson().fromJson((result as JSONArray).toString(), BraviTecVideoListTypeToken().type)
                // A null parse result becomes an empty list, and null entries are removed.
                view.showVideos(tipeList, videos?.filterNotNull() ?: emptyList())
            }

            override fun onFailure(exception: Exception) {
                AppLogger.logger.error(exception)
            }
        }
        // Asks for items 0 to 5 of this type within ApiConstants.GROUP_ID.
        LiferayApiService(client).loadVideoAwardList(0, 5, ApiConstants.GROUP_ID, tipeList)
    }
}
