package com.allevio.mobile.siswa.ui.lorlalin.konfirmasipertanyaan

import app.kampus.SwitchClickListener
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import remote.api.ApiCaller

/** Last step of asking a question: shows what was typed and sends it. */
class KonfirmasiPertanyaanActivity : NetworkAwareActivity() {

    var jenjang = ""
    var mapel = ""
    var judul = ""
    var deskripsi = ""
    var pertanyaanId = 0L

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
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<Button>(R.id.btnKirim).setOnClickListener(SwitchClickListener(this, 27))
    }

    fun kirim() {
        val client = ServiceLocator.createApiClient()
        client.callback = KonfirmasiPertanyaanCallback(this)
        showProgressDialog()
        try {
            val lorlaLinId = UserPreferenceManager(this).preferences.getLong("lorlaLinId", 0L)
            ApiCaller(client).tambahPertanyaanRev2(lorlaLinId, judul, deskripsi, jenjang, mapel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
