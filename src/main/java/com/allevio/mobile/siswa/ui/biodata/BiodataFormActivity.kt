package com.allevio.mobile.siswa.ui.biodata

import android.view.View
import app.clicks4.ClickDispatcher2
import android.app.AlertDialog
import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/** The biodata form (missing screen, plainest form); its button asks for confirmation in [dialog]. */
class BiodataFormActivity : NetworkAwareActivity() {
    var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_biodata)
        findViewById<TextView>(R.id.tvBiodata).text = "Biodata diri"
        findViewById<View>(R.id.btnBiodata).setOnClickListener(ClickDispatcher2(this, 15))
    }
}
