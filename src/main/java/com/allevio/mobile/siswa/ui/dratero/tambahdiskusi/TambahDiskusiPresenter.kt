package com.allevio.mobile.siswa.ui.dratero.tambahdiskusi

import android.app.Activity
import app.api.ApiRequests
import app.di.ServiceLocator
import callback.ApiCallback
import com.allevio.mobile.siswa.ui.dratero.signedInUserId

/** Posts a new campus or major discussion for [activity] and closes it when the portal accepts it. */
class TambahDiskusiPresenter(val activity: TambahDiskusiActivity) {
    val apiClient = ServiceLocator.createApiClient()

    /** Adds [text] as a discussion of the [jenis] ("UNIV" or "FACULTYDEPARTMENT") record [masterPertanyaanId]. */
    fun addDiskusi(masterPertanyaanId: Long, text: String, jenis: String) {
        apiClient.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) {
                activity.setResult(Activity.RESULT_OK, android.content.Intent().putExtra("isSuccess", true))
                activity.finish()
            }

            override fun onFailure(e: Exception) {
                activity.displayFailure(e.message)
            }
        }
        ApiRequests(apiClient).addDiscussion(activity.signedInUserId, jenis, masterPertanyaanId, text, jenis, masterPertanyaanId, 0)
    }
}
