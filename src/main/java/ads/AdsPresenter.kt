/*
 * Loads ads and reports ad clicks and views for the stored user. All three request helpers wrap
 * the one ApiClient from the service locator. Each method first sets that client's callback to the
 * handler for its own request and then sends it, so the callback matches the request just issued.
 */
package ads

import android.content.Context

import app.api.ApiClient
import app.api.service.ApiService
import app.remote.RemoteApiClient
import app.ui.UserPreferenceManager

import com.allevio.mobile.siswa.data.model.Ads

import config.ApiConstants

import app.di.ServiceLocator

import remote.api.ApiCaller

class AdsPresenter(context: Context, val view: AdsPresenterView) {
    val preferenceManager: UserPreferenceManager = UserPreferenceManager(context)
    val apiClient: ApiClient = ServiceLocator.provideApiClient()
    val remoteApiClient: RemoteApiClient = RemoteApiClient(this.apiClient)
    val apiService: ApiService = ApiService(this.apiClient)
    val apiCaller: ApiCaller = ApiCaller(this.apiClient)
    /**
     * Exceptions thrown while sending are only printed, and the view hears nothing.
     */
    fun loadAds() {
        this.apiClient.callback = AdsLoadCallback(this)
        try {
            this.remoteApiClient.getEventBasedAdsByKodeLokasi(
                ApiConstants.appCode,
                preferenceManager.getUserId()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null ids are sent as 0, and the event is tagged with a fixed source name. reportView below
     * follows the same pattern through ApiService instead of ApiCaller.
     */
    fun reportClick(adsId: Long?, locationId: Long?) {
        this.apiClient.callback = ReportClickCallback()
        try {
            this.apiCaller.addEventBasedAdsClick(
                preferenceManager.getUserId(),
                locationId ?: 0L,
                adsId ?: 0L,
                "Info Pintar"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun reportView(adsId: Long?, locationId: Long?) {
        this.apiClient.callback = ReportViewCallback()
        try {
            this.apiService.addEventBasedAdsView(
                preferenceManager.getUserId(),
                locationId ?: 0L,
                adsId ?: 0L,
                "Info Pintar"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface AdsPresenterView {
        fun showAds(ads: ArrayList<Ads>)
    }
}
