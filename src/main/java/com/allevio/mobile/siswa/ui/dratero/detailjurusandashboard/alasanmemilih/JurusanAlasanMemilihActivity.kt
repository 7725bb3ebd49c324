/*
 * Shows a major's reasons-for-choosing text, under a toolbar titled with the name that was passed.
 * Both values come only from the launching intent's DATA_ALASAN and TITLE extras; nothing is
 * loaded here.
 */
package com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.alasanmemilih

import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/** Why choose this major: the text the major's Info Umum tab passes, under the major's name. */
class JurusanAlasanMemilihActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jurusan_alasan_memilih)
        setToolbarTitle(intent.getStringExtra(TITLE))
        enableToolbarBackButton()
        findViewById<TextView>(R.id.tvAlasanMemilih).text = intent.getStringExtra(DATA_ALASAN)
    }

    companion object {
        /**
         * These keys are package-qualified, so callers must use these constants when they put the
         * extras.
         */
        const val DATA_ALASAN = "com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.alasanmemilih.DATA_ALASAN"
        const val TITLE = "com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.alasanmemilih.TITLE"
    }
}
