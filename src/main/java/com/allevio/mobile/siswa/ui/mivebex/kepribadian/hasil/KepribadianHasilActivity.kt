package com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.personality.result.KemampuanClickListener
import app.personality.result.SolderenClickListener
import app.ui.ProgressivePreferences
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.kepribadian.StyleKepribadian
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONObject
import remote.api.ApiCaller

/**
 * Result of the personality test: the student's style with its description, strengths and
 * weaknesses. Its buttons (retake, potential, journey, share) go through
 * app.personality.result's listeners and the shared dispatchers.
 */
class KepribadianHasilActivity : NetworkAwareActivity() {
    var styleKepribadian: StyleKepribadian? = null
    lateinit var progressivePreferenceManager: ProgressivePreferences
    lateinit var userPreferenceManager: UserPreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kepribadian_hasil)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.tes_kepribadian))
        progressivePreferenceManager = ProgressivePreferences(this)
        userPreferenceManager = UserPreferenceManager(this)
        val client = ServiceLocator.apiClient()
        client.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) {
                dismissProgressDialog()
                showStyle(Gson().fromJson(result.toString(), StyleKepribadian::class.java))
            }

            override fun onFailure(e: Exception) {
                AppLogger.error(e, "getStyleSiswa: ")
                dismissProgressDialog()
                displayFailure(e.message)
            }
        }
        // The other tests: their result (or fun facts) and what this style means for them.
        findViewById<View>(R.id.bKemampuan).setOnClickListener(KemampuanClickListener(this, 0))
        findViewById<View>(R.id.tvPotensiKemampuan).setOnClickListener(KemampuanClickListener(this, 1))
        findViewById<View>(R.id.bSolderen).setOnClickListener(SolderenClickListener(this, 0))
        findViewById<View>(R.id.tvPotensiSolderen).setOnClickListener(SolderenClickListener(this, 1))
        showProgressDialog()
        ApiCaller(client).getStyleSiswa(userPreferenceManager.getSiswaId())
    }

    private fun showStyle(style: StyleKepribadian) {
        styleKepribadian = style
        findViewById<TextView>(R.id.tvStyle).text = style.style
        findViewById<TextView>(R.id.tvDeskripsi).text = style.deskripsi
        findViewById<TextView>(R.id.tvKekuatan).text = style.strenghts
        findViewById<TextView>(R.id.tvKelemahan).text = style.weakness
    }
}
