package com.allevio.mobile.siswa.ui.biodata

import app.clicks4.ClickHandler2
import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/** The biodata flow's opening page (missing screen, plainest form); its button leads on. */
class BiodataOnboardActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_biodata)
        findViewById<TextView>(R.id.tvBiodata).text = "Lengkapi biodata dirimu"
        findViewById<android.view.View>(R.id.btnBiodata).setOnClickListener(ClickHandler2(this, 16))
    }
}
