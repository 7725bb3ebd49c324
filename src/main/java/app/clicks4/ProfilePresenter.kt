/*
 * Loads the student's profile for a ProfileView. The constructor reads userId from
 * "userPreferences", which is 0 when absent. loadProfile shows a progress dialog, installs an
 * ApiCallback on the ApiClient from ServiceLocator and then calls SiswaService. The callback
 * dismisses the dialog and passes a non-null JSON body to showProfile. A failure, whether thrown
 * during the call or reported through onFailure, only logs and dismisses the dialog. context, view
 * and repository are public, so AccountFragment and PortraitUploadCallback reuse them for the
 * portrait upload.
 */
package app.clicks4

import android.content.Context
import android.net.Uri
import app.api.ApiClient
import app.base.MvpView
import callback.ApiCallback
import config.ApiConstants
import app.di.ServiceLocator
import logging.AppLogger
import org.json.JSONObject
import app.siswa.SiswaService

class ProfilePresenter(val context: Context?, val view: ProfileView) {

    val repository: ApiClient = ServiceLocator.getApiClient()

    private val userId : Long

    /**
     * context!! throws if the presenter is built with a null context.
     */
    init {
        val sharedPreferences =
            context!!.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        userId = sharedPreferences.getLong("userId", 0)
    }

    fun loadProfile() {
        view.showProgressDialog()

        val siswaService = SiswaService(repository)
        // Installed before the service call, because the result comes back through this callback
        // property.
        repository.callback = object: ApiCallback() {
            override fun onSuccess(result: Any?) {
                // A null body skips showProfile below; a non-null result that is not a JSONObject
                // throws ClassCastException.
                val bodyJSONObject = result as JSONObject?
                AppLogger.logWriter.info("getProfileSiswaByUserId: %s", bodyJSONObject)

                view.dismissProgressDialog()
                bodyJSONObject?.let {
                    view.showProfile(it) }
            }

            override fun onFailure(e: Exception) {
                AppLogger.logWriter.error(e,"getProfileSiswaByUserId: ")

                view.dismissProgressDialog()
            }
        }

        // Exceptions thrown during the call never reach onFailure, so this catch has to dismiss
        // the dialog itself.
        try {
            siswaService.getProfileSiswaByUserId(ApiConstants.appId, userId)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.logWriter.error(e,"getProfileSiswaByUserId: ")
            view.dismissProgressDialog()
        }
    }

    interface ProfileView : MvpView {
        fun showProfile(dataSiswa: JSONObject)
        fun setPortraitUri(uri: Uri?)
    }
}
