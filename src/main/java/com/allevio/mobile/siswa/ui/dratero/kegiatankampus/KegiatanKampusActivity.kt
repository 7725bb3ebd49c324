package com.allevio.mobile.siswa.ui.dratero.kegiatankampus

import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/**
 * The activities of the campus UNIVERSITY_ID. The first commit holds no command that lists them,
 * so the page shows its empty state.
 */
class KegiatanKampusActivity : NetworkAwareActivity() {
    var universityId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kegiatan_kampus)
        setToolbarTitle("Kegiatan Kampus")
        enableToolbarBackButton()
        universityId = intent.getLongExtra("UNIVERSITY_ID", 0L)
        findViewById<TextView>(R.id.tvKegiatanKosong).text = "Belum ada kegiatan"
    }
}
