/*
 * Shows the recently studied modules of a class. onCreate reads kelasId, sets a JSON callback on a
 * new API client and sends the request at once. When the reply arrives, its rows are parsed into
 * modulList and a new EvneRiaAdapter is attached to the list.
 */
package com.allevio.mobile.siswa.ui.melrabex.terakhirdipelajari

import android.os.Bundle
import android.widget.ListView
import app.base.NetworkAwareActivity
import app.evneria.EvneRiaAdapter
import app.di.ServiceLocator
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.melrabex.TerakhirDipelajari
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import org.json.JSONArray

/** The modules last studied in a class ("kelasId", get-modul-terakhir-terpelajari); a row reopens its reading (EvneRiaAdapter). */
class TerakhirDipelajariActivity : NetworkAwareActivity() {
    var kelasId = 0L
    val modulList = ArrayList<TerakhirDipelajari>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terakhir_dipelajari)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.terakhir_dipelajari))
        // A missing extra gives 0, which is still sent to the service.
        kelasId = intent.getLongExtra("kelasId", 0L)
        val list = findViewById<ListView>(R.id.lvTerakhir)
        val apiClient = ServiceLocator.provideApiClient()
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                // Rows are appended to modulList, which starts empty for each new activity. The
                // TypeToken lets Gson build TerakhirDipelajari objects.
                modulList.addAll(Gson().fromJson<ArrayList<TerakhirDipelajari>>(result.toString(),
                    object : TypeToken<ArrayList<TerakhirDipelajari>>() {}.type))
                list.adapter = EvneRiaAdapter(this@TerakhirDipelajariActivity, modulList)
            }

            override fun onFailure(exception: Exception) {
                displayFailure(exception.message)
            }
        }
        // The callback is set on apiClient before this call, so the reply reaches the handlers
        // above.
        SiswaService(apiClient).getEvneRiaModul(ApiConstants.groupId, UserPreferenceManager(this).getSiswaId(), kelasId)
    }
}
