package com.allevio.mobile.siswa.ui.lorlalin.detailbantu

import android.content.Context
import app.api.ApiClient
import app.base.MvpView
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Pertanyaan
import com.google.gson.Gson
import org.json.JSONObject
import remote.api.ApiCaller

/** The help reason app.ui.misc.ClickDispatcher 18 sends through presenter.repository: the answer marked as not fitting. */
fun ApiClient.submitHelpReason(pertanyaanId: Long, jawabanPertanyaanId: Long, alasan: String) =
    ApiCaller(this).ubahStatusPertanyaanJawabanTidakSesuai(pertanyaanId, jawabanPertanyaanId, alasan)

/** Reads a friend's question, takes it and sends the answer (LorlaLin "Bantu Teman"). */
class DetailBantuTemanPresenter(context: Context, val view: View) {
    val preferences = UserPreferenceManager(context)
    val client = ServiceLocator.createApiClient()
    val api = ApiCaller(client)

    /** The names the first-commit dispatchers use: the client whose callback gets the next answer, the service, the user id. */
    val callback get() = client
    val responseHandler get() = client
    val apiService get() = api
    val mPertanyaanInteractor get() = api
    val tokenManager get() = preferences
    val callbackHolder get() = client
    val repository get() = client
    val service get() = this
    fun cancel(jawabanPertanyaanId: Long) = api.batalkanAmbilPertanyaan(jawabanPertanyaanId)

    interface View : MvpView {
        fun showDetail(pertanyaan: Pertanyaan)
        fun onAnswerSent(pertanyaan: Pertanyaan)
    }

    private fun lorlaLinId(): Long = preferences.preferences.getLong("lorlaLinId", 0L)

    private fun request(onDone: (JSONObject) -> Unit, send: () -> Unit) {
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                view.dismissProgressDialog()
                onDone(result as JSONObject)
            }

            override fun onFailure(exception: Exception) {
                view.dismissProgressDialog()
                view.displayFailure(exception.message)
            }
        }
        view.showProgressDialog()
        try {
            send()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun parse(o: JSONObject): Pertanyaan = Gson().fromJson(o.toString(), Pertanyaan::class.java)

    /** isJawaban: id is a jawabanPertanyaanId (a question already taken), else a pertanyaanId. */
    fun answer(id: Long, isJawaban: Boolean) = request({ view.showDetail(parse(it)) }) {
        if (isJawaban) api.getDetailPertanyaanDanJawabanByJawabanId(id) else api.getDetailPertanyaanDanJawabanByPertanyaanId(id)
    }

    fun take(pertanyaanId: Long) = request({ view.showDetail(parse(it)) }) {
        api.ambilPertanyaan(lorlaLinId(), pertanyaanId)
    }

    /** The answerer's reply to a "does not fit" verdict: protes true contests it, false accepts it. */
    fun chooseAnswer(jawabanPertanyaanId: Long, protes: Boolean) = request({ view.showDetail(parse(it)) }) {
        api.tanggapiJawabanTidakSesuai(lorlaLinId(), jawabanPertanyaanId, protes)
    }

    fun sendAnswer(jawabanPertanyaanId: Long, deskripsi: String) = request({ view.onAnswerSent(parse(it)) }) {
        api.jawabPertanyaan(lorlaLinId(), jawabanPertanyaanId, deskripsi)
    }
}
