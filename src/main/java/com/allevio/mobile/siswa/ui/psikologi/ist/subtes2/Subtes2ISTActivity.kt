/*
 * Sets the activity_subtes2_ist layout after the NetworkAwareActivity base onCreate runs, and adds
 * no state or handlers of its own.
 */
package com.allevio.mobile.siswa.ui.psikologi.ist.subtes2

import android.os.Bundle
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

class Subtes2ISTActivity : NetworkAwareActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subtes2_ist)

    }
}
