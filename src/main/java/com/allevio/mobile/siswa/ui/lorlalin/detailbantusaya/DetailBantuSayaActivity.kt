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

/** The user's own question with its status and, once given, its answer. */
class DetailBantuSayaActivity : NetworkAwareActivity(), DetailBantuTemanPresenter.View {

    lateinit var presenter: DetailBantuTemanPresenter
    var detailPertanyaan: Pertanyaan? = null
    /** The loaded question, as the dispatchers read it (app.actions.ActionClickListener 0: review). */
    val pertanyaan: Pertanyaan get() = detailPertanyaan!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_bantu_saya)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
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
    }

    override fun onAnswerSent(pertanyaan: Pertanyaan) = Unit

    companion object {
        @JvmStatic
        fun start(context: Context, id: Long) {
            context.startActivity(Intent(context, DetailBantuSayaActivity::class.java).putExtra("id", id))
        }
    }
}
