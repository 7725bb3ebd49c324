package com.allevio.mobile.siswa.ui.register.verifikasi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.allevio.mobile.siswa.R

/** Phone verification screen (missing screen, plainest form): callers pass the method in the
 *  "metode" extra ("smsAp"). */
class VerifikasiActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verifikasi)
        findViewById<android.widget.TextView>(R.id.tv_metode).text = intent.getStringExtra("metode")
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
    }
}
