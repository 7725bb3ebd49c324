package com.allevio.mobile.siswa.ui.progressive

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.allevio.mobile.siswa.R

/** Profile completion screen (missing screen, plainest form): callers pass the step in
 *  [MODE_KEY] and wait for its result. */
class ProgressiveActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_progressive)
        val mode = intent.getIntExtra(MODE_KEY, 0)
        findViewById<android.widget.TextView>(R.id.tv_mode).text = mode.toString()
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
    }

    companion object {
        const val MODE_KEY = "com.allevio.mobile.siswa.ui.progressive.ModeKey"
    }
}
