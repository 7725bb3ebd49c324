package com.allevio.mobile.siswa.ui.register.addphoto

import callback.ApiCallback
import org.json.JSONObject

/** The upload's answer: the photo is saved and the screen closes, or the failure is shown. */
class AddPhotoCallback(private val presenter: AddPhotoPresenter) : ApiCallback() {
    override fun onSuccess(result: JSONObject) {
        presenter.view.dismissProgressDialog()
        presenter.view.displaySuccess("Foto akun tersimpan")
        presenter.view.setResult(android.app.Activity.RESULT_OK)
        presenter.view.finish()
    }

    override fun onFailure(exception: Exception) {
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure(exception.message)
    }
}
