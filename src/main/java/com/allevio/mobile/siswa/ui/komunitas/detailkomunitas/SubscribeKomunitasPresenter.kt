/*
 * Loads a community's detail and switches the student's subscription, both through one API client
 * held by the presenter. Each method sets that client's callback just before sending its request.
 * The detail answer is parsed into Komunitas for the view, and a subscription answer only tells
 * the view to flip its state.
 */
package com.allevio.mobile.siswa.ui.komunitas.detailkomunitas

import android.content.Context
import app.api.ApiClient
import app.api.service.ApiService
import app.base.MvpView
import app.di.ServiceLocator
import app.remote.RemoteApiClient
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.Komunitas
import com.google.gson.Gson

/** A community's detail, and the student's subscription to it switched on or off. */
class SubscribeKomunitasPresenter(context: Context, val view: View) {
    val session = UserPreferenceManager(context)
    /**
     * One client is shared by both requests. Whichever callback was set last handles the next
     * answer.
     */
    val client: ApiClient = ServiceLocator.createApiClient()

    interface View : MvpView {
        fun showKomunitas(komunitas: Komunitas)
        fun onSubscriptionChanged()
    }

    fun loadDetail(komunitasId: Long) {
        client.callback = object : ApiCallback() {
            // The result's string form is parsed by Gson into Komunitas.
            override fun onSuccess(result: Any?) = view.showKomunitas(Gson().fromJson(result.toString(), Komunitas::class.java))
            override fun onFailure(exception: Exception) = view.displayFailure(exception.message)
        }
        try {
            ApiService(client).fetchKomunitasDetail(komunitasId, session.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A single endpoint both subscribes and unsubscribes. On success, the result body is not read,
     * and the view just flips its state.
     */
    fun requestSubscriptionStatus(komunitasId: Long) {
        client.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) = view.onSubscriptionChanged()
            override fun onFailure(exception: Exception) = view.displayFailure(exception.message)
        }
        try {
            RemoteApiClient(client).subscribeUnsubscribeKomunitas(komunitasId, session.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The name app.callbacks2.ClickHandler kind 9 (a community row's follow button) calls. */
    fun ikuti(komunitasId: Long) = requestSubscriptionStatus(komunitasId)
}
