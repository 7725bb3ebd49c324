package com.allevio.mobile.siswa.ui.lorlalin.konfirmasipertanyaan

import callback.JsonCallback
import com.allevio.mobile.siswa.R
import org.json.JSONObject

/** Answer to the question KonfirmasiPertanyaanActivity sends: keeps its id, uploads the photos to it and thanks the student. */
class KonfirmasiPertanyaanCallback(val activity: KonfirmasiPertanyaanActivity) : JsonCallback() {
    override fun onSuccess(result: Any?) {
        activity.dismissProgressDialog()
        activity.pertanyaanId = (result as JSONObject).optLong("pertanyaanId")
        activity.uploadFoto()
        activity.displaySuccess(activity.getString(R.string.lorlalin_pertanyaan_terkirim))
    }

    override fun onFailure(exception: Exception) {
        activity.dismissProgressDialog()
        activity.displayFailure(exception.message)
    }
}
