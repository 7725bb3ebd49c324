package com.allevio.mobile.siswa.ui.teldavik.loading

import android.os.Bundle
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/** Shown instead of the semester book while its status is PROSES: the book is still being made. */
class BukuLoadingActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buku_loading)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.buku_semester))
    }
}
