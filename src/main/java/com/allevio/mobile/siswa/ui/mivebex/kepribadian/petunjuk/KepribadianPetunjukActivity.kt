package com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.base.NetworkAwareActivity
import app.callback.TaggedCallback
import com.allevio.mobile.siswa.R

/**
 * Instructions of the personality test; its start button opens KepribadianTesActivity
 * (clicks.ClickHandler kind 13), through [launcher] when opened from counselling.
 */
class KepribadianPetunjukActivity : NetworkAwareActivity() {
    /** Finishes this screen when the test returns RESULT_OK (TaggedCallback). */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TaggedCallback(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kepribadian_petunjuk)
        enableToolbarBackButton()
        findViewById<View>(R.id.bMulai).setOnClickListener(clicks.ClickHandler(this, 13))
    }
}
