package com.allevio.mobile.siswa.ui.gardevan.aplivecover

import android.content.Context
import app.api.service.ApiService
import app.api2.ServiceApi
import app.base.MvpView
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONObject

/**
 * The AP Live cover's loads: the session, then the user's registered device (its
 * "androidDeviceId", which app.refresh.TokenCallback compares with this device's push token), and
 * the device update when they differ. One client, so each step starts when the previous answered.
 */
class GardeVanCoverPresenter(context: Context, val view: CoverView) {

    val prefs = UserPreferenceManager(context)
    val client = ServiceLocator.apiClient()
    val service = ApiService(client)
    val deviceService = ServiceApi(client)

    interface CoverView : MvpView {
        val gardeVanId: Long
        fun showPreview(preview: GardeVanPreview)
        fun showUserDevice(result: JSONObject)
        fun continueWithToken(token: String)
    }

    /** Loads the session and then the user's device; token is the push token known so far. */
    fun loadData(token: String) {
        AppLogger.logger.d("loadData token: %s", token)
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                view.showPreview(Gson().fromJson(result.toString(), GardeVanPreview::class.java))
                loadUserDevice()
            }

            override fun onFailure(exception: Exception) {
                AppLogger.logger.error(exception)
                view.displayFailure(exception.message)
            }
        }
        try {
            service.fetchGardevanById(view.gardeVanId)
        } catch (e: Exception) {
            AppLogger.logger.error(e)
        }
    }

    fun loadUserDevice() {
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                view.showUserDevice(result as JSONObject)
            }

            override fun onFailure(exception: Exception) {
                AppLogger.logger.error(exception)
            }
        }
        deviceService.getUserDevice(ApiConstants.GROUP_ID, prefs.userId)
    }

    /** Registers this device's push token for the user, then lets the viewer continue with it. */
    fun updateToken(token: String) {
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                view.continueWithToken(token)
            }

            override fun onFailure(exception: Exception) {
                AppLogger.logger.error(exception)
                view.displayFailure(exception.message)
            }
        }
        try {
            deviceService.updateAndroidDevice(prefs.userId, token)
        } catch (e: Exception) {
            AppLogger.logger.error(e)
        }
    }
}
