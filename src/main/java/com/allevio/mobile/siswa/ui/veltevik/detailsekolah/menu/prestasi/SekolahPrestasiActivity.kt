/*
 * Lists a school's achievements. onCreate reads the school id under SEKOLAH_ID, attaches the
 * adapter and a row-click hook, then calls loadPrestasi. On success the raw response is kept in
 * jsonString. The parsed list then replaces prestasiList's contents, which the adapter shares. The
 * empty layout shows when nothing came back. On failure the error is logged and shown.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.service.ApiService
import app.base.NetworkAwareActivity
import app.core2.setupTransparentStatusBar
import app.di.ServiceLocator
import app.veltevik.prestasi.PrestasiAdapter
import app.veltevik.prestasi.PrestasiListType
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Prestasi
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONArray

/**
 * Prestasi menu of the school detail: the school's achievements. [jsonString] keeps the loaded
 * list as JSON, which a row's tap passes to the detail screen.
 */
class SekolahPrestasiActivity : NetworkAwareActivity() {

    var sekolahId: Long = 0
    /**
     * Empty until the first successful load, then exactly the response text.
     */
    var jsonString: String = ""
    val prestasiList = ArrayList<Prestasi>()
    /**
     * Created with the field so it holds prestasiList itself; the false flag is fixed for this
     * screen.
     */
    val adapter = PrestasiAdapter(prestasiList, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sekolah_prestasi)
        setupTransparentStatusBar(findViewById(R.id.container))
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.prestasi))
        setToolbarExtra("")
        // The key is the SEKOLAH_ID constant, not the plain "SEKOLAH_ID" string other menu screens
        // read.
        sekolahId = intent.getLongExtra(SEKOLAH_ID, 0)
        findViewById<RecyclerView>(R.id.rvPrestasi).adapter = adapter
        // A row opens the achievements one at a time (app.ui.misc.ClickDispatcher 13).
        findViewById<RecyclerView>(R.id.rvPrestasi).addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            // The listener is set again each time a row attaches, recycled rows included. Every
            // row gets the same dispatcher, and no row position is passed to it.
            override fun onChildViewAttachedToWindow(view: View) = view.setOnClickListener(app.ui.misc.ClickDispatcher(this@SekolahPrestasiActivity, 13))
            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        loadPrestasi()
    }

    fun loadPrestasi() {
        showProgressDialog()
        val client = ServiceLocator.getApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                dismissProgressDialog()
                // Stored before parsing, so jsonString matches the response even if the parsed
                // list is null.
                jsonString = result.toString()
                val list: List<Prestasi>? = Gson().fromJson(jsonString, PrestasiListType().type)
                prestasiList.clear()
                prestasiList.addAll(list ?: emptyList())
                adapter.notifyDataSetChanged()
                // The empty layout shows only when the response had no achievements.
                findViewById<View>(R.id.emptyLayout).visibility = if (prestasiList.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onFailure(exception: Exception) {
                dismissProgressDialog()
                AppLogger.error(exception, "onFailure getPrestasi: ")
                displayFailure(exception.message)
            }
        }
        ApiService(client).fetchStudentAchievements(ApiConstants.APP_ID, sekolahId)
    }

    /**
     * Extra keys are full package-qualified strings, so callers must use this constant.
     */
    companion object {
        /** The extra the detail menu puts the school id under. */
        const val SEKOLAH_ID = "com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.SekolahId"
    }
}
