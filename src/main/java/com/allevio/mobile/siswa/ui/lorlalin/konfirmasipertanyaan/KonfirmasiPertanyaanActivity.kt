/*
 * Shows the question typed in the earlier steps and the picked photos, then sends them in two
 * stages. kirim posts the text with a KonfirmasiPertanyaanCallback. That callback stores the
 * returned id in pertanyaanId and then calls uploadFoto, which sends each photo against that id.
 * Every field is filled from the launching intent's extras in onCreate, and kirim and uploadFoto
 * only read them.
 */
package com.allevio.mobile.siswa.ui.lorlalin.konfirmasipertanyaan

import app.kampus.SwitchClickListener
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import config.ApiConstants
import logging.AppLogger
import remote.api.ApiCaller

/** Last step of asking a question: shows what was typed and the photos ("localImages"), sends it, then uploads the photos. */
class KonfirmasiPertanyaanActivity : NetworkAwareActivity() {

    var jenjang = ""
    var mapel = ""
    var judul = ""
    var deskripsi = ""
    /**
     * Zero until KonfirmasiPertanyaanCallback.onSuccess writes the id the server returned;
     * uploadFoto sends whatever is here, so it has to run after that write.
     */
    var pertanyaanId = 0L
    var localImages = ArrayList<Uri>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_konfirmasi_pertanyaan)
        jenjang = intent.getStringExtra("jenjang") ?: ""
        mapel = intent.getStringExtra("mapel") ?: ""
        judul = intent.getStringExtra("judul") ?: ""
        deskripsi = intent.getStringExtra("deskripsi") ?: ""
        findViewById<TextView>(R.id.tvJenjang).text = "$mapel - $jenjang"
        findViewById<TextView>(R.id.tvJudulSoal).text = judul
        findViewById<TextView>(R.id.tvDeskripsi).text = deskripsi
        // A missing extra gives an empty list, so the photo strip shows nothing and uploadFoto's
        // loop runs zero times.
        localImages = intent.getParcelableArrayListExtra("localImages") ?: ArrayList()
        findViewById<RecyclerView>(R.id.rvFoto).apply {
            layoutManager = LinearLayoutManager(this@KonfirmasiPertanyaanActivity, LinearLayoutManager.HORIZONTAL, false)
            // Handed over as Uri strings with isRemote false, so the adapter loads each one as it
            // stands, with nothing put in front of it.
            adapter = ImageLorlaLinAdapter(this@KonfirmasiPertanyaanActivity, localImages.map { it.toString() }, false)
        }
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<Button>(R.id.btnKirim).setOnClickListener(SwitchClickListener(this, 27))
    }

    fun kirim() {
        val client = ServiceLocator.createApiClient()
        client.callback = KonfirmasiPertanyaanCallback(this)
        // KonfirmasiPertanyaanCallback dismisses this dialog in both onSuccess and onFailure.
        showProgressDialog()
        try {
            // The id is read from the stored preferences, and is 0 when that preference was never
            // written.
            val lorlaLinId = UserPreferenceManager(this).preferences.getLong("lorlaLinId", 0L)
            ApiCaller(client).tambahPertanyaanRev2(lorlaLinId, judul, deskripsi, jenjang, mapel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Each photo goes up to the sent question (upload-berkas-pertanyaan); an upload's answer shows nowhere. */
    fun uploadFoto() {
        // The index only names the file: the first photo goes up as foto1.jpg, the third as
        // foto3.jpg.
        for ((index, uri) in localImages.withIndex()) {
            // Each photo gets its own client and callback. A success is ignored and a failure only
            // goes to AppLogger.
            val client = ServiceLocator.createApiClient()
            client.callback = object : JsonCallback() {
                override fun onSuccess(result: Any?) {}

                override fun onFailure(exception: Exception) = AppLogger.logger.error(exception)
            }
            try {
                // Reads the whole picture into memory through the content resolver. A null stream
                // or a read error throws into the catch below, which skips that photo and goes on
                // with the next.
                val bytes = contentResolver.openInputStream(uri)!!.use { it.readBytes() }
                ApiRequests(client).uploadQuestionFile(ApiConstants.GROUP_ID, UserPreferenceManager(this).getUserId(),
                    pertanyaanId, "foto${index + 1}.jpg", judul, bytes)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
