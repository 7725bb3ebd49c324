/*
 * Shows one group's details from the Kelompok passed in the intent and wires the main button and
 * the decline button to numbered click handlers. KelompokCoverPresenter sends the requests, and
 * when one succeeds its callback calls onJoinRequested to lock the button. The requestJoin extra
 * picks the mode. When it is true, decline is hidden and the main button goes to the join-request
 * handler. When it is false, decline stays visible and the main button goes to the accept handler.
 */
package com.allevio.mobile.siswa.ui.kelompok.cover

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.Kelompok

/**
 * A group's cover before the student is in it: name, teacher, subject and members, with the join
 * button (extras "kelompok": Kelompok, "requestJoin": true after a QR scan) or, for an
 * invitation, accept and decline.
 */
class KelompokCoverActivity : NetworkAwareActivity(), KelompokCoverPresenter.CoverView {

    /**
     * Looks up the views once from the content root. It must be built after setContentView,
     * because before that the lookups find nothing and these non-null fields fail.
     */
    class Binding(root: View) {
        val tvNama: TextView = root.findViewById(R.id.tvNama)
        val tvGuru: TextView = root.findViewById(R.id.tvGuru)
        val tvMapel: TextView = root.findViewById(R.id.tvMapel)
        val tvAnggota: TextView = root.findViewById(R.id.tvAnggota)
        val btnGabung: Button = root.findViewById(R.id.btnGabung)
        val btnTolak: Button = root.findViewById(R.id.btnTolak)
    }

    lateinit var binding: Binding
    lateinit var presenter: KelompokCoverPresenter
    var kelompok: Kelompok? = null
    var kelompokId: Long = 0L
    /** The group the decline (app.certificate.ActionClickListener 9) names. */
    val groupId: Long get() = kelompokId
    var requestJoin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kelompok_cover)
        binding = Binding(findViewById(android.R.id.content))
        enableToolbarBackButton()
        // With no "kelompok" extra, everything below falls back: kelompokId becomes 0, the texts
        // become null and the member count becomes 0.
        kelompok = intent.getSerializableExtra("kelompok") as Kelompok?
        kelompokId = kelompok?.kelompokMengajarId ?: 0L
        requestJoin = intent.getBooleanExtra("requestJoin", false)
        setToolbarTitle(kelompok?.nama)
        binding.tvNama.text = kelompok?.nama
        binding.tvGuru.text = kelompok?.namaGuru
        binding.tvMapel.text = kelompok?.mapel
        binding.tvAnggota.text = getString(R.string.kelompok_jumlah_anggota, kelompok?.jumlahanggota ?: 0)
        binding.btnTolak.visibility = if (requestJoin) View.GONE else View.VISIBLE
        // The presenter is created before any click handler is attached, so it already exists when
        // the first tap arrives.
        presenter = KelompokCoverPresenter(this, this)
        // A join request (app.kampus.SwitchClickListener 3) or an invitation's accept (app.kampus.ads.ClickDispatcher 10).
        binding.btnGabung.setOnClickListener(if (requestJoin) app.kampus.SwitchClickListener(this, 3) else app.kampus.ads.ClickDispatcher(this, 10))
        binding.btnTolak.setOnClickListener(app.kampus.ads.ClickRouter(this, 7))
    }

    /**
     * Disables the main button so the request cannot be sent twice, hides decline, and swaps the
     * label. A join request shows kelompok_permintaan_terkirim; an accepted invitation shows
     * kelompok_sudah_bergabung.
     */
    override fun onJoinRequested() {
        binding.btnGabung.isEnabled = false
        binding.btnTolak.visibility = View.GONE
        binding.btnGabung.text = getString(if (requestJoin) R.string.kelompok_permintaan_terkirim else R.string.kelompok_sudah_bergabung)
    }
}
