package com.allevio.mobile.siswa.ui.lorlalin.detailbantusaya

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Pertanyaan
import com.allevio.mobile.siswa.ui.lorlalin.detailbantu.DetailBantuTemanPresenter

/**
 * The user's own question with its status and, once given, its answer. A friend's answer waiting for the
 * asker's confirmation is reviewed or told not to fit; a question waiting for payment is paid.
 */
class DetailBantuSayaActivity : NetworkAwareActivity(), DetailBantuTemanPresenter.View {

    lateinit var presenter: DetailBantuTemanPresenter
    var detailPertanyaan: Pertanyaan? = null
    /** The loaded question, as the dispatchers read it (review, "tidak sesuai", pay). */
    val pertanyaan: Pertanyaan get() = detailPertanyaan!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_bantu_saya)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<View>(R.id.btnUlas).setOnClickListener(app.actions.ActionClickListener(this, 0))
        findViewById<View>(R.id.btnTidakSesuai).setOnClickListener(filter.ActionClickListener(this, 4))
        findViewById<View>(R.id.btnBayar).setOnClickListener(app.kelompok.action.ClickDispatcher(this, 24))
        presenter = DetailBantuTemanPresenter(this, this)
        presenter.answer(intent.getLongExtra("id", 0L), false)
    }

    override fun showDetail(pertanyaan: Pertanyaan) {
        detailPertanyaan = pertanyaan
        findViewById<TextView>(R.id.tvJenjang).text = "${pertanyaan.mataPelajaran} - ${pertanyaan.jenjang}"
        findViewById<TextView>(R.id.tvJudulSoal).text = pertanyaan.judulPertanyaan
        findViewById<TextView>(R.id.tvDeskripsi).text = pertanyaan.deskripsiPertanyaan
        findViewById<TextView>(R.id.tvStatus).text = pertanyaan.statusPertanyaan
        findViewById<TextView>(R.id.tvJawaban).text = pertanyaan.deskripsiJawaban
        // "Menunggu Pendaftaran" is the question waiting for payment (its row reads "Menunggu pembayaran").
        val konfirmasi = if (pertanyaan.statusPertanyaan.equals("Menunggu Konfirmasi", true)) View.VISIBLE else View.GONE
        findViewById<View>(R.id.btnUlas).visibility = konfirmasi
        findViewById<View>(R.id.btnTidakSesuai).visibility = konfirmasi
        findViewById<View>(R.id.btnBayar).visibility =
            if (pertanyaan.statusPertanyaan.equals("Menunggu Pendaftaran", true)) View.VISIBLE else View.GONE
    }

    override fun onAnswerSent(pertanyaan: Pertanyaan) = Unit

    companion object {
        @JvmStatic
        fun start(context: Context, id: Long) {
            context.startActivity(Intent(context, DetailBantuSayaActivity::class.java).putExtra("id", id))
        }
    }
}
