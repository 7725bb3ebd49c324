/*
 * Single-button screen on activity_miniquiz_selesai whose only behaviour is the ClickHandler
 * attached to btLihatHasil.
 */
package com.allevio.mobile.siswa.ui.telmevan.miniquiz.selesai

import android.view.View
import app.listeners3.ClickHandler
import android.os.Bundle
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/**
 * The mini quiz is done. Its button opens MiniquizHasilActivity through app.listeners3.ClickHandler
 * 6.
 */
class MiniquizSelesaiActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_miniquiz_selesai)
        // The handler receives this activity and the action number 6; no other view here takes
        // input.
        findViewById<View>(R.id.btLihatHasil).setOnClickListener(ClickHandler(this, 6))
    }
}
