package com.allevio.mobile.siswa.ui.danapintar.infopenyedia

import app.clicks4.ClickHandler2
import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/**
 * The loan provider chosen on DanaPintar ("PENYEDIA_NAME", and "UNIV_ID" when opened from a
 * campus; clicks4.ClickHandler2 kind 19). Its simulation button (bSimulasi) opens
 * SimulasiPinjamanActivity with the same pair (ClickHandler2 kind 20).
 */
class InfoPenyediaPinjamanActivity : NetworkAwareActivity() {
    var penyediaName: String? = null
    var univId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_penyedia_pinjaman)
        enableToolbarBackButton()
        penyediaName = intent.getStringExtra("PENYEDIA_NAME")
        univId = intent.getSerializableExtra("UNIV_ID") as Long?
        setToolbarTitle(penyediaName)
        findViewById<TextView>(R.id.tvPenyedia).text = penyediaName
        findViewById<android.view.View>(R.id.bSimulasi).setOnClickListener(ClickHandler2(this, 20))
    }
}
