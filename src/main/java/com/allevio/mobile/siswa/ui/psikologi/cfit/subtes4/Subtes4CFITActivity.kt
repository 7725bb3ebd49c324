/*
 * Sets the activity_subtes4_cfit layout after the NetworkAwareActivity base onCreate runs, and
 * adds no state or handlers of its own.
 */
package com.allevio.mobile.siswa.ui.psikologi.cfit.subtes4

import android.os.Bundle
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

class Subtes4CFITActivity : NetworkAwareActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subtes4_cfit)

    }
}
