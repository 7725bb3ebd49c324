/*
 * Handles the campus dashboard reply, which must hold five arrays: umum, ptn, pts, politeknik and
 * subscribeUniv. Gson parses each array into a Kampus list. The callback then swaps the
 * presenter's shared ApiClient callback to NearestKampusCallback and starts the nearby
 * recommendations request. Last, it pushes the four category lists and the subscribed list to the
 * view. A missing or non-array key stops the work before the view is touched.
 */
package com.allevio.mobile.siswa.ui.dratero

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.Kampus
import com.google.gson.Gson
import config.ApiConstants
import dratero.ui.KampusListTypeToken
import dratero.ui.PtnKampusListTypeToken
import dratero.ui.PtsKampusListTypeToken
import dratero.ui.PoliteknikKampusListTypeToken
import dratero.ui.UmumKampusListTypeToken
import org.json.JSONException
import org.json.JSONObject
import logging.AppLogger

internal class KampusDashboardCallback(private val presenter: KampusDashboardPresenter) :
    ApiCallback() {
    override fun onFailure(e: Exception) {
        AppLogger.logErrorMessage(e,"onFailure: ")
    }

    override fun onSuccess(data: Any) {
        try {
            val response = data as JSONObject
            AppLogger.logDebug("onSuccessKampusDashboard: %s", response)
            // getJSONArray throws JSONException for a missing or non-array key; the outer catch
            // prints it, so the view gets no lists at all.
            val umum = response.getJSONArray("umum")
            val ptn = response.getJSONArray("ptn")
            val pts = response.getJSONArray("pts")
            val polti = response.getJSONArray("politeknik")
            val subscribe = response.getJSONArray("subscribeUniv")
            val gson = Gson()
            val velveVexUmum = gson.fromJson<Any>(
                umum.toString(),
                UmumKampusListTypeToken().type
            ) as ArrayList<Kampus?>?
            val daftarPTN =
                gson.fromJson<Any>(ptn.toString(), PtnKampusListTypeToken().type) as ArrayList<Kampus?>?
            val daftarPTS =
                gson.fromJson<Any>(pts.toString(), PtsKampusListTypeToken().type) as ArrayList<Kampus?>?
            val daftarPoli = gson.fromJson<Any>(
                polti.toString(),
                PoliteknikKampusListTypeToken().type
            ) as ArrayList<Kampus?>?
            val daftarSubscribe = gson.fromJson<Any>(
                subscribe.toString(),
                KampusListTypeToken().type
            ) as ArrayList<Kampus?>


            val vw = this.presenter.view
            try {
                // The client holds one callback, so it must be replaced before the nearby request
                // starts, or that reply would not reach NearestKampusCallback.
                this.presenter.callbackHolder.callback = NearestKampusCallback(this.presenter)
                try {
                    // If the request fails to start, the error is only printed, and the view below
                    // still receives the dashboard lists.
                    this.presenter.kampusRepository.getNearbyKampusRecommendations(ApiConstants.GROUP_ID, presenter.userId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                vw.showKampusCategories(velveVexUmum, daftarPTN, daftarPTS, daftarPoli)
                vw.showSubscribedKampus(daftarSubscribe)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
