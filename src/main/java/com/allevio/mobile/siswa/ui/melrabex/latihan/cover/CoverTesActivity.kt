/*
 * Cover screen of a practice package, taken from the serialized "modulArray" extra. It shows the
 * package's name, question count, working time and status, and wires the review, report and start
 * buttons. Start passes the same object on to SolnoTiaActivity and finishes the cover, so leaving
 * the test does not come back here.
 */
package com.allevio.mobile.siswa.ui.melrabex.latihan.cover

import android.view.View
import app.clicks4.ViewClickDispatcher
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.melrabex.Materi
import com.allevio.mobile.siswa.ui.melrabex.latihan.solnotia.SolnoTiaActivity

/**
 * Cover of a practice package ("modulArray"): its name, number of questions and working time,
 * the button that starts it (SolnoTiaActivity), its worked answers (DaldelioLatihanActivity) and its report
 * (RaporLatihanActivity, app.clicks4.ClickDispatcher2 13).
 */
class CoverTesActivity : NetworkAwareActivity() {
    lateinit var modulArray: Materi.ModulArray

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cover_tes)
        enableToolbarBackButton()
        modulArray = intent.getSerializableExtra("modulArray") as Materi.ModulArray
        // Falls back to the module name when the package name is null.
        findViewById<TextView>(R.id.tvNamaPaket).text = modulArray.namapaketlatihan ?: modulArray.namamodul
        findViewById<TextView>(R.id.tvJumlahSoal).text = getString(R.string.jumlah_soal_waktu,
            modulArray.jumlahsoal ?: 0, modulArray.waktupengerjaan ?: 0)
        // With no work record, or a record without a status, the status line is empty.
        findViewById<TextView>(R.id.tvStatus).text = modulArray.kerjaPaketLatihan?.statuspaketlatihan ?: ""
        findViewById<View>(R.id.bPembahasan).setOnClickListener(ViewClickDispatcher(this, 13))
        findViewById<View>(R.id.bRapor).setOnClickListener(app.clicks4.ClickDispatcher2(this, 13))
        findViewById<TextView>(R.id.bMulai).setOnClickListener {
            startActivity(Intent(this, SolnoTiaActivity::class.java).putExtra("modulArray", modulArray))
            finish()
        }
    }
}
