/*
 * Shows a registered tryout's subject groups with their status and opens a group's cover on tap.
 * The first load, too, runs in onResume, since onResume follows onCreate. The click handler and
 * the adapter both read kelompokList, which each load clears and refills.
 */
package com.allevio.mobile.siswa.ui.tespintar.listtessbmptn

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.subscription.NavigationClickListener
import app.di.ServiceLocator
import app.remote.RemoteApiClient
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.allevio.mobile.siswa.data.model.tespintar.TesKelompokUjian
import com.allevio.mobile.siswa.ui.tespintar.cover.CoverTesPintarActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import org.json.JSONArray

/**
 * A registered tryout's subject groups and their progress ("tes", "search", "jenjangTes"), from
 * get-list-kelompok-mapel-tryout; a tapped group opens its cover with the extras the cover hands on.
 */
class ListTesSBMPTNActivity : NetworkAwareActivity() {
    /**
     * This is set from a non-null cast of "tes", so opening without that extra throws.
     */
    lateinit var tryout: Tes
    var jenjangTes: String? = null
    val kelompokList = ArrayList<TesKelompokUjian>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_tes_sbmptn)
        enableToolbarBackButton()
        tryout = intent.getSerializableExtra("tes") as Tes
        // This may be null; it is passed on to the cover unchanged.
        jenjangTes = intent.getStringExtra("jenjangTes")
        setToolbarTitle(tryout.namaTryout)
        findViewById<TextView>(R.id.tvNamaTryout).text = tryout.namaTryout
        findViewById<View>(R.id.btnRapor).setOnClickListener(NavigationClickListener(this, 2))
        // The cover receives "tes", "jenjangTes" and the tapped group, but no "kelompokujian"
        // extra.
        findViewById<ListView>(R.id.lvKelompokMapel).setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(this, CoverTesPintarActivity::class.java).putExtra("tes", tryout)
                .putExtra("jenjangTes", jenjangTes).putExtra("teskelompokujian", kelompokList[position]))
        }
    }

    /** Read again each time the list shows, so a group finished meanwhile reads done on return. */
    override fun onResume() {
        super.onResume()
        loadKelompokMapel()
    }

    fun loadKelompokMapel() {
        val apiClient = ServiceLocator.provideApiClient()
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                kelompokList.clear()
                kelompokList.addAll(Gson().fromJson<ArrayList<TesKelompokUjian>>(result.toString(),
                    object : TypeToken<ArrayList<TesKelompokUjian>>() {}.type))
                // A row reads "name (status)", and a null status prints as "null" through the
                // string template.
                findViewById<ListView>(R.id.lvKelompokMapel).adapter = ArrayAdapter(this@ListTesSBMPTNActivity,
                    android.R.layout.simple_list_item_1, kelompokList.map { "${it.namakelompokmapel} (${it.status})" })
            }

            override fun onFailure(exception: Exception) {
                displayFailure(exception.message)
            }
        }
        try {
            // A null tryout or exam group id is sent as 0.
            RemoteApiClient(apiClient).listKelompokMapelTryout(ApiConstants.groupId, tryout.tryoutId ?: 0L,
                tryout.kelompokujianid ?: 0L, UserPreferenceManager(this).getSiswaId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
