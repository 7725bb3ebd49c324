package com.allevio.mobile.siswa.ui.mivebex.selesai

import app.listeners.DispatchingCallback
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.base.NetworkAwareActivity
import app.seltedor.ScreenActionListener
import app.ui.ProgressivePreferences
import com.allevio.mobile.siswa.R

/**
 * Shown when a Minat Pintar test is finished; "from" names the test (quanolor, solderen,
 * kemampuan, kepribadian). Its button opens that test's result (ScreenActionListener kind 9).
 */
class MinatSelesaiTesActivity : NetworkAwareActivity() {
    lateinit var tesType: String
    lateinit var progressivePreferenceManager: ProgressivePreferences

    /** The result screen opened from counselling comes back here (DispatchingCallback). */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DispatchingCallback(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_minat_selesai_tes)
        tesType = intent.getStringExtra("from") ?: ""
        progressivePreferenceManager = ProgressivePreferences(this)
        findViewById<TextView>(R.id.tvSelesai).text = getString(R.string.tes_selesai)
        findViewById<View>(R.id.bLihatHasil).setOnClickListener(ScreenActionListener(this, 9))
    }

    fun finishTest() {
        finish()
    }

    /** The name app.seltedor.ScreenActionListener kind 9 calls for a tesType it does not know. */
    fun navigateDefault() = finishTest()
}
