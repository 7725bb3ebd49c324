package com.allevio.mobile.siswa.ui.notification.pemberitahuan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.allevio.mobile.siswa.R

/** Notifications screen (missing screen, plainest form): the repo holds no notification list
 *  presenter or command, so it shows its title, an empty list and the transaction entries the
 *  dispatchers open (Pinjaman: app.click.ClickDispatcher 14, Bantu Teman: app.clicks2.ClickActionListener
 *  14, Bantu Saya: app.vellatia.ClickDispatcher 8, Referral: app.kampus.ads.ClickRouter 17, Dallabex
 *  Pintar: app.ui.misc.ClickDispatcher 6) and LorlaLin (app.listeners3.ClickHandler 14). */
class PemberitahuanActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pemberitahuan)
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.tvPinjaman).setOnClickListener(app.click.ClickDispatcher(this, 14))
        findViewById<android.view.View>(R.id.tvLorlaLin).setOnClickListener(app.listeners3.ClickHandler(this, 14))
        findViewById<android.view.View>(R.id.tvBantuTeman).setOnClickListener(app.clicks2.ClickActionListener(this, 14))
        findViewById<android.view.View>(R.id.tvBantuSaya).setOnClickListener(app.vellatia.ClickDispatcher(this, 8))
        findViewById<android.view.View>(R.id.tvReferral).setOnClickListener(app.kampus.ads.ClickRouter(this, 17))
        findViewById<android.view.View>(R.id.tvDallabexPintar).setOnClickListener(app.ui.misc.ClickDispatcher(this, 6))
    }
}
