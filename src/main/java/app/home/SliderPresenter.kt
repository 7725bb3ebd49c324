/*
 * Sets the client's callback before sending the request. On success it replaces the fragment's ads
 * with the parsed QuasaFen list and redraws the whole adapter. A failure only logs, so earlier
 * banners stay.
 */
package app.home

import app.api.service.ApiService
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.QuasaFen
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import logging.AppLogger

/**
 * Loads the published promo banners for students (slider target "siswa") into [fragment]'s ads
 * as soon as it is created.
 */
class SliderPresenter(val fragment: HomeInfoFragment, val preferences: UserPreferenceManager?) {
    init {
        val apiClient = ServiceLocator.apiClient()
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: Any) {
                val sliders: List<QuasaFen> = Gson().fromJson(result.toString(), object : TypeToken<List<QuasaFen>>() {}.type)
                // Clearing before adding makes a repeated answer replace the banners instead of
                // appending to them.
                fragment.ads.clear()
                fragment.ads.addAll(sliders)
                fragment.adapter.notifyDataSetChanged()
            }

            override fun onFailure(exception: Exception) {
                AppLogger.e("slider: %s", exception.message)
            }
        }
        // A throw while sending is printed and swallowed, so the fragment keeps its current
        // banners.
        try {
            ApiService(apiClient).fetchPublishedSlidersByTarget(5, ApiConstants.GROUP_ID, "siswa")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
