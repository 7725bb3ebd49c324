/*
 * Shows the profile and achievement texts that the caller passes in, without any network request.
 */
package com.allevio.mobile.siswa.ui.dratero.profilkampus

import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/** The campus profile and achievements its detail page passes (PROFIL_KAMPUS, PRESTASI_KAMPUS). */
class ProfilKampusActivity : NetworkAwareActivity() {
    var universityId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profil_kampus)
        setToolbarTitle("Profil Kampus")
        enableToolbarBackButton()
        // Read and kept, but both shown texts come from extras rather than from a load.
        universityId = intent.getLongExtra("UNIVERSITY_ID", 0L)
        // A missing extra gives null, which leaves the text view empty.
        findViewById<TextView>(R.id.tvProfilKampusIsi).text = intent.getStringExtra("PROFIL_KAMPUS")
        findViewById<TextView>(R.id.tvPrestasiKampus).text = intent.getStringExtra("PRESTASI_KAMPUS")
    }
}
