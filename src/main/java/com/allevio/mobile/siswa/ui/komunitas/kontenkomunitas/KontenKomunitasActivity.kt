package com.allevio.mobile.siswa.ui.komunitas.kontenkomunitas

import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.kampus.SwitchClickListener
import com.allevio.mobile.siswa.R

/**
 * One content of a community (extras "contentId", "judul"); its join button sends the join
 * request through app.kampus.SwitchClickListener 5. No file of the first commit opens it.
 */
class KontenKomunitasActivity : NetworkAwareActivity() {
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
    }
}
