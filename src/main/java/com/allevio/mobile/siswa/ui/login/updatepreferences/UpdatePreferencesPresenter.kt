/*
 * Holds the shared state of the login preference chain and runs its last step. All three callbacks
 * reach the view, session, APIs and preference stores through this object. The ban and profile
 * callbacks set session.callback before each request, so the next response goes to the next step.
 * The final update stamps a preference version and sets up push on newer Android versions. It then
 * logs the user in to the analytics SDKs by email and sends one set of profile attributes both to
 * the profile sync and to the second SDK.
 */
package com.allevio.mobile.siswa.ui.login.updatepreferences

import app.analytics.UserProfileSync
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.api.ApiRequests
import account.ScreenletChecks
import app.base.MvpView
import com.pritanor.android.Smartech
import com.pritanor.android.smartechpush.SmartPush
import com.pritanor.android.smartechpush.notification.channel.SMTNotificationChannel
import io.hansel.hanselsdk.Hansel
import java.lang.ref.WeakReference
import java.util.HashMap
import app.di.ServiceLocator
import logging.AppLogger
import org.json.JSONException
import org.json.JSONObject
import app.ui.ProgressivePreferences
import app.ui.UserPreferenceManager
import app.remote.RemoteApiClient
import app.siswa.SiswaService
import app.util.AppUtils

/**
 * Connects the login/verification network, analytics, push-notification, and preference layers.
 */
class UpdatePreferencesPresenter(appContext: Context, val view: UpdatePreferencesView, app: Application) {
    /**
     * ProfileSiswaCallback sets this; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userPreferencesObject: JSONObject
    val appContext = appContext
    val app = app
    /**
     * One client is shared by all three API wrappers, so whatever its callback property holds when
     * a response arrives decides which step handles it.
     */
    val session = ServiceLocator.apiClient()
    val profileApi = SiswaService(session)
    val lorlaLinApi = RemoteApiClient(session)
    val userPreferenceManager =  UserPreferenceManager(appContext)
    /**
     * Read once, at construction, and passed to both the profile and LorlaLin requests.
     */
    val userId = ScreenletChecks.getUserId().toLong()
    val apiService = ApiRequests(session)
    val verificationPreferences = ProgressivePreferences(appContext)

    /**
     * Last step of the ban check, profile and LorlaLin chain. It runs once the profile JSON is
     * in userPreferencesObject, and it always ends by dismissing the dialog and reporting
     * completion unless a `!!` throws first.
     */
    fun updateNetcorePreferences() {
        userPreferenceManager.beginEdit()
        // Version 2 is written before any SDK call, so it is stored even if a later step throws.
        userPreferenceManager.editor!!.putInt("version", 2)
        userPreferenceManager.commit()
        // Notification channels exist only from Android 8.0 (API 26), so SDK initialisation and
        // channel creation run only there; on older versions the login below still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppLogger.info("updateNetcorePreferences: masuk gan")
            Smartech.getInstance(WeakReference(appContext)).initializeSdk(app)
            val notificationChannel = SMTNotificationChannel.Builder("AP48", "Default Notification", NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.setChannelDescription("Default Notification")
            notificationChannel.setChannelGroupId("AP4813")
            SmartPush.getInstance(WeakReference(appContext)).createNotificationChannel(notificationChannel.build())
        }
        // This local userId shadows the numeric property and holds the stored email address, which
        // both SDKs use as the user id.
        val userId = userPreferenceManager.userEmail!!
        Smartech.getInstance(WeakReference(appContext)).login(userId)
        Hansel.getUser().setUserId(userId)
        try {
            // Only JSON reads here throw JSONException, and the catch only prints. A missing key
            // therefore skips the remaining attribute calls, but the dialog is still dismissed and
            // completion is still reported.
            val userData = this.userPreferencesObject.getJSONObject("userData")
            val siswaData = this.userPreferencesObject.getJSONObject("siswaData")
            val aktivasiData = this.userPreferencesObject.getJSONObject("aktivasiData")
            val city = siswaData.getString("kota")
            val state = siswaData.getString("provinsi")
            val dateOfBirth = AppUtils.formatDate(userData.getLong("birthday"), "yyyy-MM-dd")
            // A true male flag becomes "Male" and false becomes "Female".
            val gender = if (userData.getBoolean("male")) "Male" else "Female"
            val attributes = HashMap<String, Any>()
            attributes["NAME"] = userPreferenceManager.userName!!
            attributes["EMAIL"] = userPreferenceManager.userEmail!!
            attributes["EDUCATIONAL_LEVEL"] = userPreferenceManager.userEducationalLevel!!
            attributes["SCHOOL_NAME"] = userPreferenceManager.userSchoolName!!
            attributes["CITY"] = city
            attributes["STATE"] = state
            attributes["MOBILE"] = userPreferenceManager.userPhone!!
            attributes["DATE_OF_BIRTH"] = dateOfBirth
            attributes["GENDER"] = gender
            // GRADE falls back to an empty string when namaKelas was never stored.
            attributes["GRADE"] = userPreferenceManager.preferences.getString("namaKelas", "")
            attributes["COUNTRY"] = "Indonesia"
            attributes["USER_ID"] = userPreferenceManager.getUserId()
            // The profile sync gets IS_ACTIVE and the two verification flags as the numbers 1 and
            // 0, while the second SDK below gets the same values as the strings "1" and "0".
            attributes["IS_ACTIVE"] = 1
            attributes["FIRST_NAME"] = userData.getString("firstName")
            attributes["LAST_NAME"] = userData.getString("lastName")
            attributes["USERNAME"] = userData.getString("screenName")
            attributes["ADDRESS"] = siswaData.getString("alamat")
            attributes["IS_HP_VERIFIED"] = if (aktivasiData.getBoolean("isActive")) 1 else 0
            attributes["IS_EMAIL_VERIFIED"] = if (aktivasiData.getBoolean("isEmailActive")) 1 else 0
            UserProfileSync.syncUserProfile(appContext, attributes)
            // The email is set again as the user id, then every attribute sent to the profile sync
            // is repeated here as a string.
            Hansel.getUser().setUserId(userPreferenceManager.userEmail!!)
            Hansel.getUser().putAttribute("NAME", userPreferenceManager.userName!!)
            Hansel.getUser().putAttribute("EMAIL", userPreferenceManager.userEmail!!)
            Hansel.getUser().putAttribute("EDUCATIONAL_LEVEL", userPreferenceManager.userEducationalLevel!!)
            Hansel.getUser().putAttribute("SCHOOL_NAME", userPreferenceManager.userSchoolName!!)
            Hansel.getUser().putAttribute("CITY", city)
            Hansel.getUser().putAttribute("STATE", state)
            Hansel.getUser().putAttribute("MOBILE", userPreferenceManager.userPhone!!)
            Hansel.getUser().putAttribute("DATE_OF_BIRTH", AppUtils.formatDate(userData.getLong("birthday"), "yyyy-MM-dd"))
            Hansel.getUser().putAttribute("GENDER", gender)
            Hansel.getUser().putAttribute("GRADE", userPreferenceManager.preferences.getString("namaKelas", ""))
            Hansel.getUser().putAttribute("COUNTRY", "Indonesia")
            Hansel.getUser().putAttribute("USER_ID", "" + userPreferenceManager.getUserId())
            Hansel.getUser().putAttribute("IS_ACTIVE", "1")
            Hansel.getUser().putAttribute("FIRST_NAME", userData.getString("firstName"))
            Hansel.getUser().putAttribute("LAST_NAME", userData.getString("lastName"))
            Hansel.getUser().putAttribute("USERNAME", userData.getString("screenName"))
            Hansel.getUser().putAttribute("ADDRESS", siswaData.getString("alamat"))
            Hansel.getUser().putAttribute("IS_HP_VERIFIED", if (aktivasiData.getBoolean("isActive")) "1" else "0")
            Hansel.getUser().putAttribute("IS_EMAIL_VERIFIED", if (aktivasiData.getBoolean("isEmailActive")) "1" else "0")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This runs on every path that does not throw, including after a caught JSONException.
        view.dismissProgressDialog()
        view.onPreferencesUpdated()
    }
    /**
     * Defines the screen callbacks for the onboarding or verification flow.
     */
    interface UpdatePreferencesView : MvpView {
        fun showGenericError()
        /**
         * Called at the end of updateNetcorePreferences, right after the progress dialog is
         * dismissed.
         */
        fun onPreferencesUpdated()
        fun showBannedUser()
        /**
         * BanStatusCallback shows this when the ban-status request fails with the 403 response
         * text.
         */
        fun showAccessDenied()
    }
}
