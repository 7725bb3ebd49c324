/*
 * Confirms a registration with one message built from the tryout's name and the chosen group's
 * name. DaftarTryoutActivity.onRegistered hands both in, and the close button is then wired.
 */
package com.allevio.mobile.siswa.ui.tespintar.daftar

import app.vellatia.ClickDispatcher
import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.DetailTes
import com.allevio.mobile.siswa.data.model.tespintar.KelompokUjian

/** The tryout registration went through ("tes", "kelompokujian"). */
class BerhasilDaftarTryoutActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_berhasil_daftar_tryout)
        // The cast is to a nullable type, so a missing extra leaves tes null instead of throwing.
        val tes = intent.getSerializableExtra("tes") as DetailTes?
        val kelompokUjian = intent.getParcelableExtra<KelompokUjian>("kelompokujian")
        findViewById<TextView>(R.id.tvBerhasil).text =
            getString(R.string.berhasil_daftar_tryout, tes?.namaTryout, kelompokUjian?.namakelujian)
        findViewById<android.view.View>(R.id.btnTutup).setOnClickListener(ClickDispatcher(this, 26))
    }
}
