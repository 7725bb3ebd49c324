/*
 * Two-button screen on activity_miniquiz_petunjuk: back closes it, and start hands over to the
 * quiz screen.
 */
package com.allevio.mobile.siswa.ui.telmevan.miniquiz.petunjuk

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.telmevan.miniquiz.tes.MiniquizTesActivity

/** The mini quiz's instructions; its start button opens the quiz in its place. */
class MiniquizPetunjukActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_miniquiz_petunjuk)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<View>(R.id.btMulai).setOnClickListener {
            startActivity(Intent(this, MiniquizTesActivity::class.java))
            // Finishing after startActivity takes the instructions off the back stack, so leaving
            // the quiz does not return here.
            finish()
        }
    }
}
