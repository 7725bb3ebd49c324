package com.allevio.mobile.siswa.ui.account.rapor

import android.os.Bundle
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/** Plainest form of a screen the first commit only names: its layout with the title. */
class RaporActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rapor)
    }
}
