/*
 * Shows the modules and practice package of one material. onCreate reads materiId and binds
 * ListModulAdapter and ListModulItemClickListener to the same listModul. It then calls loadModul.
 * The callback refills listModul and notifies the adapter, so both the adapter and the click
 * listener work on the new rows.
 */
package com.allevio.mobile.siswa.ui.melrabex.listmodul

import android.os.Bundle
import android.widget.ListView
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.melrabex.listmodul.ListModulAdapter
import app.melrabex.listmodul.ListModulItemClickListener
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import config.ApiConstants
import org.json.JSONArray
import org.json.JSONObject

/**
 * A material's modules and, last, its practice package ("materiId", "namaMateri"): a module opens
 * BacaMateriActivity, the practice its cover (ListModulItemClickListener).
 */
class ListModulActivity : NetworkAwareActivity() {
    companion object {
        const val REQUEST_CODE = 1
    }

    var materiId = 0L
    /**
     * Rows are kept as raw JSONObjects, one for each element of the reply array.
     */
    val listModul = ArrayList<JSONObject>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_modul)
        enableToolbarBackButton()
        // A missing extra leaves materiId at 0, which is still sent in the request.
        materiId = intent.getLongExtra("materiId", 0L)
        setToolbarTitle(intent.getStringExtra("namaMateri"))
        val list = findViewById<ListView>(R.id.lvModul)
        list.adapter = ListModulAdapter(this, listModul)
        list.onItemClickListener = ListModulItemClickListener(listModul, this)
        loadModul()
    }

    fun loadModul() {
        val apiClient = ServiceLocator.provideApiClient()
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                // Clearing before adding makes a repeated load replace the rows. For example, a
                // reply of 4 objects leaves exactly 4 rows.
                listModul.clear()
                for (i in 0 until result.length()) listModul.add(result.getJSONObject(i))
                (findViewById<ListView>(R.id.lvModul).adapter as ListModulAdapter).notifyDataSetChanged()
            }

            override fun onFailure(exception: Exception) {
                displayFailure(exception.message)
            }
        }
        try {
            SiswaService(apiClient).getListModulAndPaketLatihan(ApiConstants.groupId, materiId,
                UserPreferenceManager(this).getSiswaId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
