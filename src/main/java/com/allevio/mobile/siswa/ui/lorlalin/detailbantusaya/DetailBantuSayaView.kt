package com.allevio.mobile.siswa.ui.lorlalin.detailbantusaya

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Pertanyaan
import com.allevio.mobile.siswa.ui.lorlalin.detailbantu.DetailBantuTemanPresenter
import com.google.gson.Gson

/** Result of telling that an answer does not fit (HelpReasonDialog's send): the question is shown again as updated. */
class DetailBantuSayaView(private val presenter: DetailBantuTemanPresenter) : JsonCallback() {
    override fun onSuccess(result: Any?) {
        presenter.view.dismissProgressDialog()
        presenter.view.showDetail(Gson().fromJson(result.toString(), Pertanyaan::class.java))
    }

    override fun onFailure(exception: Exception) {
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure(exception.message)
    }
}
