/*
 * Shows the subjects of the student's stored class and opens one when it is tapped. onCreate reads
 * the class id, wires the shortcut and edit-class views, and calls loadMapel. The reply goes to
 * onMapelLoaded, which fills mapelList and rebuilds the list adapter. The item click indexes into
 * mapelList by position, so the list must stay in the same order as the rows.
 */
package com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.melrabex.MapelProgress
import com.allevio.mobile.siswa.ui.melrabex.listmateri.ListMateriActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import config.ApiConstants
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/**
 * Belajar Pintar's subject list for the student's class (get-list-mapel-materi-by-kelas-id-and-user-id);
 * a tap opens the subject's materials in ListMateriActivity with the extras MapelClickListener puts.
 */
class ListMataPelajaranActivity : NetworkAwareActivity() {
    companion object {
        const val REQUEST_CODE = 1
    }

    var kelasId: Long = 0L
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var userPreferenceManager: UserPreferenceManager
    val mapelList = ArrayList<MapelProgress>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_mata_pelajaran)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.belajar_pintar))
        userPreferenceManager = UserPreferenceManager(this)
        // kelasId must be set here, before loadMapel at the end of onCreate, because the request
        // sends it.
        kelasId = userPreferenceManager.getKelasId()
        // BottomSheetBehavior.from throws if llBottomSheet is not a CoordinatorLayout child with a
        // bottom sheet behavior.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.llBottomSheet))
        findViewById<View>(R.id.tvTerakhirDipelajari).setOnClickListener(app.clicks4.ViewClickListener(this, 12))
        findViewById<View>(R.id.tvTesPintar).setOnClickListener(app.clicks4.DispatchingClickListener(this, 13))
        findViewById<View>(R.id.tvMinatPintar).setOnClickListener(app.clicks4.TaggedClickListener(this, 13))
        // The bottom sheet's ClickRouter(this, 10) (expands it) is left out: no code names the view it sits on.
        findViewById<View>(R.id.ivEditKelas).setOnClickListener(clicks.ClickDispatcher(this, 8))
        // The position is used directly as an index into mapelList. This holds because
        // onMapelLoaded builds the rows from mapelList in the same order.
        findViewById<ListView>(R.id.lvMapel).setOnItemClickListener { _, _, position, _ ->
            openMapel(mapelList[position])
        }
        loadMapel()
    }

    fun loadMapel() {
        val apiClient = ServiceLocator.provideApiClient()
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                // The TypeToken keeps the element type, so Gson builds MapelProgress objects
                // rather than generic maps.
                onMapelLoaded(Gson().fromJson(result.toString(), object : TypeToken<ArrayList<MapelProgress>>() {}.type))
            }

            override fun onFailure(exception: Exception) {
                displayFailure(exception.message)
            }
        }
        // An exception thrown while sending is only printed and the list stays as it was. Failures
        // reported later go through onFailure.
        try {
            SiswaService(apiClient).getListMapelMateri(ApiConstants.groupId, kelasId, userPreferenceManager.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onMapelLoaded(list: List<MapelProgress>) {
        // Clearing first makes a repeated load replace the rows. For example, three subjects give
        // three rows, and tapping row 2 opens mapelList[2].
        mapelList.clear()
        mapelList.addAll(list)
        findViewById<ListView>(R.id.lvMapel).adapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mapelList.map { it.namamapel })
    }

    fun openMapel(mapel: MapelProgress) {
        val intent = Intent(this, ListMateriActivity::class.java)
        // The class name falls back to an empty string when the preference is missing.
        intent.putExtra("grade", userPreferenceManager.preferences.getString("namaKelas", ""))
        intent.putExtra("mapel", mapel)
        intent.putExtra("kelas_id", kelasId)
        startActivity(intent)
    }
}
