package com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.infoumum.detailprospekkerja

import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/** A major's job prospects (extra "Prospek Kerja", the list its Info Umum tab holds), one a line. */
class DetailProspekKerjaActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_prospek_kerja)
        setToolbarTitle("Prospek Kerja")
        enableToolbarBackButton()
        val prospek = intent.getSerializableExtra("Prospek Kerja") as? ArrayList<*> ?: arrayListOf<Any>()
        findViewById<TextView>(R.id.tvProspekKerja).text = prospek.joinToString("\n")
    }
}
