package com.allevio.mobile.siswa.ui.komunitas.kontenkomunitas

import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.kampus.SwitchClickListener
import app.komunitas.youtube.KontenVideoInitListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.KontenKomunitas
import com.google.android.youtube.player.YouTubePlayerView
import config.ApiConstants

/**
 * One content of a community (extras "contentId", "judul"): its video plays in the YouTube player
 * (app.komunitas.youtube.KontenVideoInitListener); its join button sends the join request through
 * app.kampus.SwitchClickListener 5. No file of the first commit opens it.
 */
class KontenKomunitasActivity : NetworkAwareActivity(), KontenKomunitasPresenter.View {
    lateinit var presenter: KontenKomunitasPresenter
    var contentId: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_konten_komunitas)
        enableToolbarBackButton()
        contentId = intent.getLongExtra("contentId", 0L)
        setToolbarTitle(intent.getStringExtra("judul"))
        presenter = KontenKomunitasPresenter(this, this)
        findViewById<TextView>(R.id.bGabung).setOnClickListener(SwitchClickListener(this, 5))
        presenter.loadKonten(contentId)
    }

    override fun showKonten(konten: KontenKomunitas) {
        findViewById<YouTubePlayerView>(R.id.youtubePlayer).initialize(ApiConstants.API_KEY.toString(), KontenVideoInitListener(this, konten))
    }
}
