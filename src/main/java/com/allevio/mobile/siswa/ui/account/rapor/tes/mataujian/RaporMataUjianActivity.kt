package com.allevio.mobile.siswa.ui.account.rapor.tes.mataujian

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.rapor.DetailRaporIRT

/**
 * A tryout report's subject group ("asoih" the group, "89sdfh9" the report, "kjhas" opened from
 * the tryout report): its right, wrong and empty answers and each subject's score.
 */
class RaporMataUjianActivity : NetworkAwareActivity() {
    var kelompokMapel: DetailRaporIRT.Kelompokmapel? = null
    var detailRapor: DetailRaporIRT? = null
    var fromRaporTryout = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rapor_mata_ujian)
        enableToolbarBackButton()
        kelompokMapel = intent.getSerializableExtra("asoih") as DetailRaporIRT.Kelompokmapel?
        detailRapor = intent.getSerializableExtra("89sdfh9") as DetailRaporIRT?
        fromRaporTryout = intent.getBooleanExtra("kjhas", false)
        val kelompok = kelompokMapel ?: return
        setToolbarTitle(kelompok.kelompokmapelname)
        findViewById<TextView>(R.id.tvJawaban).text = getString(R.string.rapor_jawaban,
            kelompok.jumlahbenar ?: 0, kelompok.jumlahsalah ?: 0, kelompok.jumlahkosong ?: 0)
        // The discussion button reopens the test's subject groups (ListTesSBMPTNActivity).
        findViewById<android.view.View>(R.id.btnPembahasan).setOnClickListener(app.clicks4.ViewClickListener(this, 3))
        findViewById<ListView>(R.id.lvMapel).adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
            kelompok.mapelTryout.orEmpty().map { "${it.namamapel}: ${it.nilaisiswa ?: 0f}" })
    }
}
