/*
 * Handles the profile response, the second step of the login preference chain. The full JSON is
 * kept on the presenter for the final update. User fields go to the user preference manager and
 * verification flags go to the verification preferences, each in its own begin/commit edit. Then
 * the session is pointed at LorlaLinCallback and the LorlaLin request is sent. A missing key or a
 * wrong value type raises JSONException, which ends the chain with the generic error.
 */
package com.allevio.mobile.siswa.ui.login.updatepreferences

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

/**
 * Second step. It caches the profile on the presenter, fills two preference stores, then requests
 * LorlaLin data.
 */
class ProfileSiswaCallback(val presenter: UpdatePreferencesPresenter) : ApiCallback() {
        public override fun onFailure(exception: Exception) {
            AppLogger.error(exception, "getProfileSiswaByUserId: ")
            this.presenter.view.showGenericError()
        }

        public override fun onSuccess(response: Any?) {
            try {
                val response = response as JSONObject
                // The response is stored before any key is checked, so updateNetcorePreferences
                // can later read userData, siswaData and aktivasiData from it.
                this.presenter.userPreferencesObject = response
                var userId = presenter.userId
                AppLogger.info("getProfileSiswa %s", response.toString())
                val _verificationPreferences = presenter.verificationPreferences
                val _preferences = presenter.userPreferenceManager
                // All five sections are fetched before either edit begins, so a missing section
                // aborts before any preference is touched.
                val userData = response.getJSONObject("userData")
                val handphoneData = response.getJSONObject("handphoneData")
                val siswaData = response.getJSONObject("siswaData")
                val aktivasiData = response.getJSONObject("aktivasiData")
                val journeyData = response.getJSONObject("journeyData")
                _preferences.beginEdit()
                _preferences.editor!!.putLong("userId", userId)
                // nama is the first name, one space, then the last name.
                _preferences.editor!!.putString("nama", userData.getString("firstName") + " " + userData.getString("lastName"))
                _preferences.editor!!.putString("email", userData.getString("emailAddress"))
                _preferences.editor!!.putString("fotoProfil", userData.getString("portraitURL"))
                _preferences.editor!!.putString("noHp", handphoneData.getString("nohp"))
                val siswaId = siswaData.getLong("siswaid")
                _preferences.editor!!.putLong("siswaId", siswaId)
                _preferences.editor!!.putLong("kelasId", siswaData.getLong("kelasid"))
                _preferences.setNamaKelas(siswaData.getString("namakelas"))
                _preferences.editor!!.putString("sekolah", siswaData.getString("sekolah"))
                _preferences.editor!!.putString("jenjang", siswaData.getString("jenjangpendidikan"))
                _preferences.editor!!.putString("screenName", userData.getString("screenName"))
                _preferences.editor!!.putLong("sekolahId", siswaData.getLong("sekolahIdSiswa"))
                _preferences.editor!!.putLong("poin", siswaData.getLong("poin"))
                _preferences.editor!!.putBoolean("isSobatJourney", journeyData.getBoolean("isSobatJourney"))
                _preferences.editor!!.putString("firstName", userData.getString("firstName"))
                // gender holds the male flag itself, so true means male.
                _preferences.editor!!.putBoolean("gender", userData.getBoolean("male"))
                _preferences.editor!!.putLong("birthday", userData.getLong("birthday"))
                // This edit is committed before the verification edit starts, so the user fields
                // are kept even if an aktivasiData key is missing below.
                _preferences.commit()
                _verificationPreferences.beginEdit()
                // Values are read before the editor check so a missing key still aborts the update
                val isPhoneVerified = aktivasiData.getBoolean("isActive")
                // Unlike the user store above, a null editor here only skips the put.
                _verificationPreferences.editor?.putBoolean("isPhoneVerified", isPhoneVerified)
                val isEmailVerified = aktivasiData.getBoolean("isEmailActive")
                _verificationPreferences.editor?.putBoolean("isEmailVerified", isEmailVerified)
                // Residence counts as done only for a province id above zero, so an id of 0 gives
                // false and 12 gives true.
                val isTempatTinggalDone = siswaData.getLong("provinsiTinggalId") > 0
                _verificationPreferences.editor?.putBoolean("isTempatTinggalDone", isTempatTinggalDone)
                // Personal data uses the school id the same way, so sekolahIdSiswa 0 gives false.
                val isDataDiriDone = siswaData.getLong("sekolahIdSiswa") > 0
                _verificationPreferences.editor?.putBoolean("isDataDiriDone", isDataDiriDone)
                _verificationPreferences.commit()
                // Swapped before the request so the LorlaLin response reaches
                // LorlaLinCallback.
                this.presenter.session.callback = LorlaLinCallback(this.presenter)
                // A failure to send this request is only printed, so the view gets no error from
                // this point.
                try {
                    presenter.lorlaLinApi.getLorlaLinByPenggunaUserId(this.presenter.userId)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            } catch (e: org.json.JSONException) {
                // A JSON error here prints and shows the generic error, so the chain stops
                // visibly.
                e.printStackTrace()
                this.presenter.view.showGenericError()
            }
        }
    }
