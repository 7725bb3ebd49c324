/*
 * Lists a school's facilities. onCreate reads SEKOLAH_ID, binds SaranaAdapter to saranaList and
 * calls loadSarana. loadSarana shows a progress dialog, sets the callback and sends the request.
 * On success, the parsed list replaces saranaList's contents in place, the adapter is told and the
 * empty layout is toggled. On failure the error is logged and shown.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.fasilitas

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.core2.setupTransparentStatusBar
import app.di.ServiceLocator
import app.facility.SaranaAdapter
import app.facility.SaranaListToken
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Sarana
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONArray
import remote.api.ApiCaller

/** Fasilitas menu of the school detail: the school's facilities (sarana) with their counts. */
class SekolahSaranaActivity : NetworkAwareActivity() {

    /**
     * The adapter holds this same list object, so it is only ever cleared and refilled, never
     * reassigned.
     */
    val saranaList = ArrayList<Sarana>()
    lateinit var adapter: SaranaAdapter
    var sekolahId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sekolah_sarana)
        setupTransparentStatusBar(findViewById(R.id.container))
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.fasilitas))
        setToolbarExtra("")
        // 0 when the extra is missing.
        sekolahId = intent.getLongExtra("SEKOLAH_ID", 0)

        adapter = SaranaAdapter(this, saranaList)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        loadSarana()
    }

    fun loadSarana() {
        showProgressDialog()
        val client = ServiceLocator.getApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                dismissProgressDialog()
                // A null parse result is treated as an empty list on the next lines.
                val list: ArrayList<Sarana>? = Gson().fromJson(result.toString(), SaranaListToken().type)
                saranaList.clear()
                saranaList.addAll(list ?: emptyList())
                adapter.notifyDataSetChanged()
                // With zero facilities the empty layout shows in place of the list.
                findViewById<View>(R.id.emptyLayout).visibility = if (saranaList.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onFailure(exception: Exception) {
                dismissProgressDialog()
                AppLogger.error(exception, "onFailure getSarana: ")
                displayFailure(exception.message)
            }
        }
        ApiCaller(client).getSaranaSekolahByVelteVikId(ApiConstants.APP_ID, sekolahId)
    }
}
