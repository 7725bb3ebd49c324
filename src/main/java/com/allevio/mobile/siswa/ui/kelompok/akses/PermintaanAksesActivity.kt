/*
 * Shows the access a group asks for. onCreate reads the group id, wires the accept button to
 * ClickRouter kind 23 and asks the presenter to load the request. showAkses keeps the loaded
 * Kelompok in akses and lists each requested result type on its own line. onAccessAccepted
 * disables the button so it cannot be pressed again, then shows a success message.
 */
package com.allevio.mobile.siswa.ui.kelompok.akses

import app.clicks4.ClickRouter
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.Kelompok

/**
 * A group's request for access to the student's test results (extra "kelompokId": Long): which
 * results it asks for. Accepting and going back go through the shared click dispatchers.
 */
class PermintaanAksesActivity : NetworkAwareActivity(), PermintaanAksesPresenter.View {

    lateinit var presenter: PermintaanAksesPresenter
    /**
     * Stays 0 when the extra is absent, and that 0 is still used for the load.
     */
    var kelompokId = 0L
    /**
     * Stays null until the request has loaded.
     */
    var akses: Kelompok? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permintaan_akses)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.kelompok_permintaan_akses))
        kelompokId = intent.getLongExtra("kelompokId", 0L)
        presenter = PermintaanAksesPresenter(this, this)
        findViewById<Button>(R.id.btnTerima).setOnClickListener(ClickRouter(this, 23))
        presenter.loadAkses(kelompokId)
    }

    override fun showAkses(akses: Kelompok) {
        this.akses = akses
        findViewById<TextView>(R.id.tvNama).text = akses.nama
        // A flag counts only when it is exactly true, so null or false drops its line. For
        // example, a request with only kepribadian set shows one line.
        val asked = listOfNotNull(
            getString(R.string.kelompok_akses_kemampuan).takeIf { akses.kemampuan == true },
            getString(R.string.kelompok_akses_kepribadian).takeIf { akses.kepribadian == true },
            getString(R.string.kelompok_akses_solderen).takeIf { akses.solderen == true },
        )
        findViewById<TextView>(R.id.tvAkses).text = asked.joinToString("\n")
    }

    override fun onAccessAccepted() {
        // Disabled only after acceptance, so the button stays pressable until the answer arrives.
        findViewById<Button>(R.id.btnTerima).isEnabled = false
        displaySuccess(getString(R.string.kelompok_akses_diterima))
    }
}
