/*
 * Fetches course recommendations based on the signed-in user's quiz answers and lists their names.
 * onCreate wires the close click and installs the JSON callback on the shared client. It then
 * sends getRecommendedCoursesByQuiz with the group id and the user id from UserPreferenceManager.
 * On success the array is parsed into Seltedor objects, kept in rekomendasi, and each name becomes
 * a padded TextView in lyRekomendasi. A failure is only logged, so the list stays empty.
 */
package com.allevio.mobile.siswa.ui.telmevan.miniquiz.hasil

import android.os.Bundle
import android.view.View
import app.kelompok.action.ClickDispatcher
import android.widget.LinearLayout
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.remote.api2.RemoteServiceClient
import app.seltedor.list.SeltedorArrayListTypeToken
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONArray

/**
 * The mini quiz's result: the courses recommended from the user's answers
 * (get-rekomendasi-kursuss-by-quiz). Its close button finishes it through
 * app.kelompok.action.ClickDispatcher 2.
 */
class MiniquizHasilActivity : NetworkAwareActivity() {
    val rekomendasi = ArrayList<Seltedor>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_miniquiz_hasil)
        findViewById<View>(R.id.ivClose).setOnClickListener(ClickDispatcher(this, 2))
        val client = ServiceLocator.getApiClient()
        // Installed before the request so the response is delivered here.
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                // The type token carries the generic ArrayList<Seltedor> type, which Gson cannot
                // learn from a class literal.
                val list: ArrayList<Seltedor> = Gson().fromJson((result as JSONArray).toString(), SeltedorArrayListTypeToken().type)
                rekomendasi.addAll(list)
                val container = findViewById<LinearLayout>(R.id.lyRekomendasi)
                for (seltedor in list) {
                    container.addView(TextView(this@MiniquizHasilActivity).apply { text = seltedor.nama; setPadding(0, 8, 0, 8) })
                }
            }

            override fun onFailure(exception: Exception) {
                AppLogger.error(exception)
            }
        }
        // An exception while sending is only logged, and no results appear.
        try {
            RemoteServiceClient(client).getRecommendedCoursesByQuiz(ApiConstants.groupId, UserPreferenceManager(this).userId)
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }
}
