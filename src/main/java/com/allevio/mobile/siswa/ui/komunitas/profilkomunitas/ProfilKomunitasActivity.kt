/*
 * Shows a community's profile from the Komunitas object passed in the Intent, with no network
 * call.
 */
package com.allevio.mobile.siswa.ui.komunitas.profilkomunitas

import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Komunitas

/** A community's profile (extra "komunitas"): its name, description and subscribers. */
class ProfilKomunitasActivity : NetworkAwareActivity() {

    var komunitas: Komunitas? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profil_komunitas)
        enableToolbarBackButton()
        // If the extra is missing, komunitas is null, and the title, name and description get null
        // text.
        komunitas = intent.getParcelableExtra("komunitas")
        setToolbarTitle(komunitas?.namaKomunitas)
        findViewById<TextView>(R.id.tvNama).text = komunitas?.namaKomunitas
        findViewById<TextView>(R.id.tvDeskripsi).text = komunitas?.deskripsiKomunitas
        // A missing object or a null subscriber count is shown as 0.
        findViewById<TextView>(R.id.tvJumlah).text = getString(R.string.komunitas_jumlah_subscribe, komunitas?.jumlahSubscribe ?: 0)
    }
}
