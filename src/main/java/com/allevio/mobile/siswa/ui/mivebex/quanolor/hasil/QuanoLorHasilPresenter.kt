/*
 * loadHasil shows the progress dialog, points the shared client's callback at a
 * QuanoLorHasilCallback for this presenter and then requests the result. The callback later
 * reports back through view. downloadHasil needs only the stored user id and the application
 * context.
 */
package com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.mivebex.quanolor.HasilVAK
import config.ApiConstants
import logging.AppLogger

/** Loads the student's learning-style (VAK) result; the retake goes through the same client. */
class QuanoLorHasilPresenter(context: Context, val view: QuanoLorHasilView) {
    val apiHandler: ApiClient = ServiceLocator.apiClient()
    val api = ApiRequests(apiHandler)
    val userPreferenceManager = UserPreferenceManager(context)
    /**
     * The download service is looked up through the application context, not the activity.
     */
    private val appContext = context.applicationContext

    interface QuanoLorHasilView : MvpView {
        fun showHasil(hasil: HasilVAK)
        fun onRetake()
    }

    fun loadHasil() {
        view.showProgressDialog()
        // Set before the request so the reply goes to this presenter's callback; it replaces any
        // callback already on the shared client.
        apiHandler.callback = QuanoLorHasilCallback(this)
        try {
            api.getVakHasil(ApiConstants.GROUP_ID, userPreferenceManager.getUserId())
        } catch (e: Exception) {
            AppLogger.error(e, "getVakHasil: ")
        }
    }

    /** Saves the student's result page through the system's downloads (the download button, app.ui.misc.ClickDispatcher 1). */
    fun downloadHasil() {
        // The same link pattern as the personality result's download, with quanolor as the path
        // segment.
        val url = "https://share.example/share-minbat/-/minat-pintar/${userPreferenceManager.getUserId()}/quanolor/share"
        (appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED))
    }
}
