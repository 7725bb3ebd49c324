/*
 * Fetches a school's latest national exam scores for an activity. The callback is set first, then
 * the progress dialog is shown and the request sent. On success the llNilaiUn rows are rebuilt,
 * one formatted TextView per score. onLoaded then receives the list. On failure the error is
 * logged and shown.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.un

import android.widget.LinearLayout
import android.widget.TextView
import app.api.service.ApiService
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.UN
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import logging.AppLogger
import org.json.JSONArray

/**
 * Loads a school's latest national exam averages (get-list-nilai-un-by-sekolah-pintar-id-latest,
 * for [jurusan] or all) into the screen's rows, one "subject: score" line each.
 */
fun NetworkAwareActivity.loadUnScores(sekolahId: Long, jurusan: String?, onLoaded: (List<UN>) -> Unit) {
    val client = ServiceLocator.getApiClient()
    client.callback = object : JsonCallback() {
        override fun onSuccess(result: JSONArray) {
            dismissProgressDialog()
            val list: List<UN> = Gson().fromJson(result.toString(), object : TypeToken<List<UN>>() {}.type)
            val rows = findViewById<LinearLayout>(R.id.llNilaiUn)
            // Old rows are removed, so a repeat load replaces rather than appends.
            rows.removeAllViews()
            // A null score is formatted as 0f.
            list.forEach { un -> rows.addView(TextView(this@loadUnScores).apply { text = getString(R.string.un_row, un.nama, un.nilai ?: 0f) }) }
            onLoaded(list)
        }

        override fun onFailure(exception: Exception) {
            dismissProgressDialog()
            AppLogger.error(exception, "onFailure getNilaiUn: ")
            displayFailure(exception.message)
        }
    }
    showProgressDialog()
    // Only exceptions thrown while sending are caught here; they are printed, and failed responses
    // reach onFailure.
    try {
        ApiService(client).fetchUnGradesLatest(ApiConstants.APP_ID, sekolahId, jurusan)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
