/*
 * Calls the base NetworkAwareActivity onCreate, then sets the activity_petunjuk layout as content,
 * with no further logic here.
 */
package com.allevio.mobile.siswa.ui.psikologi

import android.os.Bundle
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

class PetunjukActivity : NetworkAwareActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_petunjuk)
    }
}
