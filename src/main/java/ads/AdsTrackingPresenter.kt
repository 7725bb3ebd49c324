/*
 * Records time-based ad clicks and views for the user stored in shared preferences, and keeps two
 * app-wide flags for campus cards. Both tracking methods log the call, set a new logging callback
 * on the shared ApiClient, and then send the request. Clicks go through ApiCaller and views
 * through ApiService, both built on that same client.
 */
package ads

import android.content.Context

import app.api.ApiClient
import app.api.service.ApiService

import callbacks.StringCallback

import app.di.ServiceLocator

import logging.AppLogger

import remote.api.ApiCaller

class AdsTrackingPresenter(context: Context) {
    val repository: ApiClient
    val clickRepository: ApiCaller
    val viewRepository: ApiService
    /**
     * Read once in init from the "userId" preference. It is 0 when none is stored, and later
     * changes to the preference are not seen by this instance.
     */
    val userId: Long

    init {
        val prefs = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        this.userId = prefs.getLong("userId", 0)
        this.repository = ServiceLocator.provideApiClient()
        this.clickRepository = ApiCaller(this.repository)
        this.viewRepository = ApiService(this.repository)
    }

    /** Counts an action on a campus card (code 3 is a follow); only logged, no command sends it. */
    fun countClick(universityId: String?, code: Int, isRecommended: Boolean) {
        AppLogger.info("countClick: universityId:$universityId code:$code recommended:$isRecommended")
    }

    fun trackTimeBasedAdsClick(universityId: Long, tbaId: Long) {
        AppLogger.info("addTimeBasedAdsClick: universityId:$universityId tbaId:$tbaId")
        // The callback is replaced before the request so the response goes to the click logger; an
        // exception while sending is only printed.
        this.repository.callback = TimeBasedClickCallback()
        try {
            clickRepository.addTimeBasedAdsClick(this.userId, universityId, tbaId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackTimeBasedAdsView(universityId: Long, tbaId: Long) {
        AppLogger.info("addTimeBasedAdsView: universityId:$universityId tbaId:$tbaId")
        this.repository.callback = TimeBasedViewCallback()
        try {
            this.viewRepository.addTimeBasedAdsView(this.userId, universityId, tbaId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class TimeBasedClickCallback : StringCallback() {
        /**
         * The result must be a String; any other type makes the cast throw.
         */
        override fun onSuccess(result: Any) {
            AppLogger.debug("onSuccess: %s", result as String)
        }

        override fun onFailure(exception: Exception) {
            AppLogger.error(exception, "onFailure: ")
        }
    }

    class TimeBasedViewCallback : StringCallback() {
        /**
         * Works like the click callback but logs at info level.
         */
        override fun onSuccess(result: Any) {
            AppLogger.info("onSuccess: %s", result as String)
        }

        override fun onFailure(exception: Exception) {
            AppLogger.error(exception, "onFailure: ")
        }
    }

    companion object {
        /** Whether the follow and subscribe buttons of campus cards act; off, a tap opens the campus. */
        @JvmStatic var isFollowedKampus = false
        @JvmStatic var isSubscribedKampus = false
    }
}
