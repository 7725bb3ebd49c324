package com.allevio.mobile.siswa.ui.mivebex.solderen.tes.step

import app.home.CallbackAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.base.NetworkAwareActivity
import app.solderen.step.TesStepClickListener
import app.ui.ProgressivePreferences
import com.allevio.mobile.siswa.R

/**
 * Between the interest test's stages: how many of its stages are done ("lastTesSolderenKey" of
 * "stepsTesSolderenKey"). Its next button (bNext) opens SolderenTesActivity at the next stage
 * with "TES_BAHASA" (app.solderen.step.TesStepClickListener(this, [step])), through [launcher]
 * when opened from counselling (a finished test returns RESULT_OK, home.CallbackAdapter kind 3).
 */
class SolderenStepActivity : NetworkAwareActivity() {
    var step: Int = 0
    var totalSteps: Int = 0

    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackAdapter(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_solderen_step)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.tes_minat))
        val preferences = ProgressivePreferences(this).preferences
        step = preferences.getInt("lastTesSolderenKey", 0)
        totalSteps = preferences.getInt("stepsTesSolderenKey", 0)
        findViewById<TextView>(R.id.tvDoneStep).text = getString(R.string.step_dari, step, totalSteps)
        findViewById<ProgressBar>(R.id.progress_bar).apply {
            max = totalSteps
            progress = step
        }
        findViewById<View>(R.id.bNext).setOnClickListener(TesStepClickListener(this, step))
    }
}
