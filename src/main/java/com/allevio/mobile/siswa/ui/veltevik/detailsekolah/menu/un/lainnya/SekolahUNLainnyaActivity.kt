package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.un.lainnya

import android.os.Bundle
import android.view.View
import app.base.NetworkAwareActivity
import app.core2.setupTransparentStatusBar
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.UN
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.un.loadUnScores

/**
 * The school detail's national exam menu for a school other than SMA (plain form): the latest averages per
 * subject. Its chart link opens SekolahUNGrafikActivity with [sekolahId] and level SMK through
 * its dispatcher.
 */
class SekolahUNLainnyaActivity : NetworkAwareActivity() {
    var sekolahId: Long = 0
    var jurusan: String? = null
    val nilaiUn = ArrayList<UN>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sekolah_un)
        setupTransparentStatusBar(findViewById(R.id.container))
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.nilai_un))
        sekolahId = intent.getLongExtra("SEKOLAH_ID", 0)
        findViewById<View>(R.id.tvLihatGrafikUn).setOnClickListener(app.kampus.SwitchClickListener(this, 25))
        loadUnScores(sekolahId, jurusan) { nilaiUn.clear(); nilaiUn.addAll(it) }
    }
}
