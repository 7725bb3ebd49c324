/*
 * Handles the server's reply to a profile update. A failure closes the progress dialog and shows
 * an error. A success reads the boolean "actionStatus". When it is true, the edited values are
 * saved to preferences, sent as user traits to UserProfileSync and, for a grade containing "12",
 * reported as an analytics event before the screen closes.
 */
package com.allevio.mobile.siswa.ui.account.editprofil

import app.analytics.AnalyticsTracker
import app.analytics.UserProfileSync
import logging.AppLogger
import callback.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import app.util.AppUtils

/**
 * onSuccess reads only actionStatus from the response, so every saved or synced value comes from
 * these constructor fields.
 */
class UpdateProfileCallback(
    val screen: EditProfilePresenter,
    val fullName: String, val schoolName: String, val classId: Long,
    val grade: String, val educationalLevel: String, val isMale: Boolean, val city: String, val state: String,
    val birthday: Long, val address: String?
) : ApiCallback() {

    /**
     * Nothing is saved on failure. The dialog is dismissed and a fixed message is shown.
     */
    override fun onFailure(exception: Exception) {
        AppLogger.printError("updateProfil: %s", exception.toString())
        screen.view.dismissProgressDialog()
        screen.view.displayFailure("Terjadi kesalahan server, coba lagi nanti")

    }

    override fun onSuccess(result: Any?) {
        val response = result as JSONObject
        val jenjang = educationalLevel
        val sekolah = schoolName
        val grade = grade
        val nama = fullName
        AppLogger.printInfo("updateProfil: %s", response.toString())

        val mvp = screen.view
        val prefManager = screen.prefs
        val view = screen.view

        // The dialog is dismissed before parsing, so it closes even when the status is missing.
        mvp.dismissProgressDialog()
        val actionStatus: Boolean
        try {
            actionStatus = response.getBoolean("actionStatus")
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }

        try {
            if (actionStatus) {
                // The puts go through prefManager.editor between beginEdit and commitChanges, so
                // the five values are committed together.
                prefManager.beginEdit()
                prefManager.editor.putString("nama", nama)
                prefManager.editor.putString("sekolah", sekolah)
                prefManager.editor.putLong("kelasId", classId)
                prefManager.setGrade(grade)
                prefManager.editor.putString("jenjang", jenjang)
                prefManager.commitChanges()

                val gender = if (isMale) "Male" else "Female"
                val traits = hashMapOf<String, Any>()
                traits["NAME"] = nama
                traits["EDUCATIONAL_LEVEL"] = jenjang
                traits["SCHOOL_NAME"] = sekolah
                traits["CITY"] = city
                traits["STATE"] = state
                val dob = AppUtils.formatDate(birthday, "yyyy-MM-dd")
                traits["DATE_OF_BIRTH"] = dob
                traits["GENDER"] = gender
                traits["GRADE"] = grade
                traits["FIRST_NAME"] = AppUtils.splitName(nama, "first")
                traits["LAST_NAME"] = AppUtils.splitName(nama, "last")
                // A null address is sent as an empty string.
                traits["ADDRESS"] = address ?: ""

                UserProfileSync.syncUserProfile(screen.context, traits)
                // This is a plain substring test, so any grade string containing "12" fires the
                // event.
                if (grade.contains("12")) {
                    AppLogger.printInfo("Grade: 12")
                    AnalyticsTracker.getProvider(screen.application).trackSimpleEvent("12th pass out")
                }
                view.displaySuccess("Berhasil menyimpan data")
                // The screen closes only after the success message.
                view.finishScreen()
            } else {
                view.displayFailure("Gagal menyimpan data")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
