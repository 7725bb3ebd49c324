/*
 * Handles the reply to a profile save request. Both outcomes close the progress dialog, and
 * failures are only logged. A reply is acted on only when its actionStatus flag is true. On
 * success, the submitted values held by the constructor, not values read from the reply, are
 * stored in the view's preferences and pushed to UserProfileSync. For grade 12 an extra analytics
 * event is tracked, and then the view is told the profile was saved.
 */
package com.allevio.mobile.siswa.ui.progressive.datadiri

import app.analytics.AnalyticsTracker
import app.analytics.UserProfileSync
import callback.ApiCallback
import logging.AppLogger
import org.json.JSONException
import org.json.JSONObject
import app.util.AppUtils

class ProfileUpdateCallback(
    private val view: ProfileScreen,
    private val schoolName: String,
    private val classId: Long,
    private val grade: String,
    private val educationLevel: String,
    private val isMale: Boolean,
    private val city: String,
    private val state: String,
    private val birthDate: Long
) : ApiCallback() {

    override fun onFailure(exception: Exception) {
        AppLogger.error("updateProfil: %s", exception.toString())

        // Dismiss the progress dialog
        view.mvpView.dismissProgressDialog()
    }

    override fun onSuccess(result: Any) {
        val response = result as JSONObject
        AppLogger.info("updateProfil: %s", response.toString())

        // Dismiss the progress dialog
        view.mvpView.dismissProgressDialog()

        val success: Boolean

        try {
            // A missing or non-boolean actionStatus ends the method here, so the view gets neither
            // displayFailure nor onProfileSaved.
            success = response.getBoolean("actionStatus")
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }

        try {
            if (!success) {
                view.mvpView.displayFailure("Gagal menyimpan data")
                return
            }

            // Update the preference data
            view.preferences.edit()
            // These writes sit between edit() and save(), and grade goes through saveGrade instead
            // of the editor.
            view.preferences.editor.putString("sekolah", schoolName)
            view.preferences.editor.putLong("kelasId", classId)
            view.preferences.saveGrade(grade)
            view.preferences.editor.putString("jenjang", educationLevel)
            view.preferences.save()

            // Set the gender for analytics
            val gender = if (isMale) "Male" else "Female"

            val properties = HashMap<String, Any>()
            properties["EDUCATIONAL_LEVEL"] = educationLevel
            properties["SCHOOL_NAME"] = schoolName
            properties["CITY"] = city
            properties["STATE"] = state
            properties["DATE_OF_BIRTH"] = AppUtils.formatDate(birthDate, "yyyy-MM-dd")
            properties["GENDER"] = gender
            properties["GRADE"] = grade

            // Sync the user profile
            UserProfileSync.syncUserProfile(view.context, properties)

            // Record 12th pass out users
            if (grade.matches(Regex("12"))) {
                // Reached only when grade is exactly "12", since matches tests the whole string:
                // "12" passes, but "120" or " 12" do not.
                AppLogger.info("Grade: 12")
                AnalyticsTracker.getProvider(view.application).trackSimpleEvent("12th pass out")
            }

            view.mvpView.onProfileSaved()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
