/*
 * Shows the activity_daftar_soal layout after the NetworkAwareActivity base runs its onCreate, and
 * adds no behaviour of its own.
 */
package com.allevio.mobile.siswa.ui.psikologi

import android.os.Bundle
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

class DaftarSoalActivity : NetworkAwareActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daftar_soal)

    }
}
