package com.allevio.mobile.siswa.ui.tespintar.daftar

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.tespintar.DetailTes
import org.json.JSONObject

/** The answer to daftar-tryout for the exam group tapped on DaftarTryoutActivity (app.callbacks3.ItemClickListener2). */
class DaftarTryoutCallback(val presenter: DaftarTryoutPresenter, val mTes: DetailTes) : ApiCallback() {
    override fun onSuccess(result: JSONObject?) {
        presenter.view.dismissProgressDialog()
        // The answer is the new participant record; its kelompokujianid names the group registered for.
        val activity = presenter.view as DaftarTryoutActivity
        val kelompokUjianId = result?.optLong("kelompokujianid")
        activity.onRegistered(activity.kelompokUjianList.first { it.kelompokujianid == kelompokUjianId })
    }

    override fun onFailure(exception: Exception) {
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure(exception.message)
    }
}
