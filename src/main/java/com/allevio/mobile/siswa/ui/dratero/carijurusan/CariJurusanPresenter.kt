package com.allevio.mobile.siswa.ui.dratero.carijurusan

import app.api.service.ApiService
import app.di.ServiceLocator
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.Jurusan
import com.allevio.mobile.siswa.ui.dratero.replyRows
import com.allevio.mobile.siswa.ui.dratero.signedInUserId
import com.google.gson.Gson
import config.ApiConstants

/** Pages through a campus's majors by name for [view], each with whether the student likes it. */
class CariJurusanPresenter(val view: CariJurusanActivity) {
    val apiClient = ServiceLocator.createApiClient()
    /** Made on the first like (app.jurusan.ui.FavoriteClickListener) and kept. */
    var apiService: ApiService? = null
    val token get() = view.signedInUserId

    /** Loads 20 majors of [universityId] from [offset] whose name holds [keyword]. */
    fun loadJurusan(universityId: Long, keyword: String?, offset: Int) {
        apiClient.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) {
                val rows = replyRows(result)
                view.showJurusan((0 until rows.length()).map { Gson().fromJson(rows.get(it).toString(), Jurusan::class.java) })
            }

            override fun onFailure(e: Exception) {
                view.isLoading = false
                view.displayFailure(e.message)
            }
        }
        try {
            ApiService(apiClient).searchFacultyDepartmentsByName(ApiConstants.GROUP_ID, universityId, token, keyword, false, offset, offset + 20)
        } catch (e: Exception) {
            view.displayFailure(e.message)
        }
    }
}
