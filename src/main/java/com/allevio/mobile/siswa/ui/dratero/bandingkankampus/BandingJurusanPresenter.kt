/*
 * Requests one faculty-department record for comparison and sends the answer to its view through a
 * BandingJurusanCallback that remembers the slot position.
 */
package com.allevio.mobile.siswa.ui.dratero.bandingkankampus

import app.base.MvpView
import com.allevio.mobile.siswa.data.model.kam_sek_pintar.BandingKampus
import config.ApiConstants
import app.di.ServiceLocator
import app.api.ApiClient
import org.json.JSONException
import org.json.JSONObject

class BandingJurusanPresenter internal constructor(val view: BandingJurusanView) {
    interface BandingJurusanView : MvpView {
        fun showComparedKampus(kampus: BandingKampus, position: Int?)
    }
    private val apiClient: ApiClient = ServiceLocator.createApiClient()

    /**
     * The callback is set on the api client before the request is made, so the reply carries this
     * call's position. departmentId must be a numeric string: "42" becomes 42L, while null or
     * "abc" throws, and the outer catch turns that into a dismissed dialog and a failure message.
     */
    fun loadFacultyDepartment(position: Int?, departmentId: String?) {
        apiClient.callback = BandingJurusanCallback(this, position)
        view.showProgressDialog()

        try {
            val groupId = ApiConstants.groupId
            val departmentIdLong = departmentId!!.toLong()
            val callbackBody = JSONObject()
            try {
                val requestBody = JSONObject()
                requestBody.put("groupId", groupId)
                requestBody.put("facultydepartmentid", departmentIdLong)
                // The request body is a single entry keyed by the endpoint path, and it holds the
                // groupId and the department id.
                callbackBody.put(
                    "/ap.facultydepartment/get-faculty-department-bandingkan-jurusan",
                    requestBody
                )
            } catch (e: JSONException) {
                throw Exception(e)
            }

            val result = apiClient.request(callbackBody)
            val resultObject = result?.getJSONObject(0)
        } catch (e: Exception) {
            view.dismissProgressDialog()
            e.printStackTrace()
            view.displayFailure("Terjadi kesalahan")
        }
    }
}
