/*
 * Copies a profile response into two preference stores held by HomePresenter. The userData,
 * siswaData, handphoneData, aktivasiData and journeyData sections must all be present, or nothing
 * is written. Account fields go into userPreferenceManager in one edit. Verification and
 * completion flags go into progressivePreferences in a second edit.
 */
package app.home

import callback.ApiCallback
import logging.AppLogger as Logger
import com.allevio.mobile.siswa.ui.home.HomePresenter
import org.json.JSONException
import org.json.JSONObject

class ProfileCallback(
    private val fragment: HomePresenter
) : ApiCallback() {

    override fun onFailure(e: Exception) {
        e.printStackTrace()
    }

    override fun onSuccess(response: Any) {
        val res = response as JSONObject
        val presenter = fragment

        Logger.debug("getProfileSiswa %s", res.toString())

        val userData: JSONObject
        val siswaData: JSONObject
        val handphoneData: JSONObject
        val aktivasiData: JSONObject
        val journeyData: JSONObject

        // All five sections are fetched before any write, so a response missing one returns here
        // with both stores untouched.
        try {
            userData = res.getJSONObject("userData")
            siswaData = res.getJSONObject("siswaData")
            handphoneData = res.getJSONObject("handphoneData")
            aktivasiData = res.getJSONObject("aktivasiData")
            journeyData = res.getJSONObject("journeyData")
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }

        val session = presenter.userPreferenceManager
        val prefs = presenter.progressivePreferences

        // A missing or wrongly typed field in either block jumps to the catch, which skips that
        // block's commit and everything after it; a failure in the second block comes after the
        // first block has already been committed.
        try {
            session.beginEdit()
            session.editor.putString("email", userData.getString("emailAddress"))
            // The full name is firstName, one space, then lastName; "Ana" and "Putri" give "Ana
            // Putri".
            session.editor.putString(
                "nama",
                userData.getString("firstName") + " " + userData.getString("lastName")
            )
            session.editor.putString("noHp", handphoneData.getString("nohp"))
            session.editor.putLong("siswaId", siswaData.getLong("siswaid"))
            session.editor.putLong("kelasId", siswaData.getLong("kelasid"))
            // The class name is stored through setNamaKelas and not straight through the editor,
            // unlike the keys around it.
            session.setNamaKelas(siswaData.getString("namakelas"))
            session.editor.putString("sekolah", siswaData.getString("sekolah"))
            session.editor.putString("fotoProfil", userData.getString("portraitURL"))
            session.editor.putString("jenjang", siswaData.getString("jenjangpendidikan"))
            session.editor.putLong("poin", siswaData.getLong("poin"))
            session.editor.putBoolean("isSobatJourney", journeyData.getBoolean("isSobatJourney"))
            session.editor.putString("firstName", userData.getString("firstName"))
            // The "gender" key holds the boolean from userData's "male" field.
            session.editor.putBoolean("gender", userData.getBoolean("male"))
            session.editor.putLong("birthday", userData.getLong("birthday"))
            session.commit()

            prefs.beginEdit()
            // Puts are skipped when prefs.editor is null, but commit is still called.
            prefs.editor?.putBoolean("isPhoneVerified", aktivasiData.getBoolean("isActive"))
            prefs.editor?.putBoolean("isEmailVerified", aktivasiData.getBoolean("isEmailActive"))
            // Any id above zero counts as done; provinsiTinggalId 0 stores false and 12 stores
            // true.
            val isTempatTinggalDone = siswaData.getLong("provinsiTinggalId") > 0
            prefs.editor?.putBoolean("isTempatTinggalDone", isTempatTinggalDone)
            val isDataDiriDone = siswaData.getLong("sekolahIdSiswa") > 0
            prefs.editor?.putBoolean("isDataDiriDone", isDataDiriDone)
            prefs.commit()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
