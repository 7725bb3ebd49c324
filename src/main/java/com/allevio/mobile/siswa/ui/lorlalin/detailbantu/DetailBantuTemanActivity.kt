package com.allevio.mobile.siswa.ui.lorlalin.detailbantu

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.AnalyticsTracker
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Pertanyaan

/** A friend's question: take it, write the answer, send it. */
class DetailBantuTemanActivity : NetworkAwareActivity(), DetailBantuTemanPresenter.View {

    class Binding(val root: View) {
        val tvJenjang: TextView = root.findViewById(R.id.tvJenjang)
        val tvJudulSoal: TextView = root.findViewById(R.id.tvJudulSoal)
        val tvDeskripsi: TextView = root.findViewById(R.id.tvDeskripsi)
        val tvStatus: TextView = root.findViewById(R.id.tvStatus)
        val btnAmbil: Button = root.findViewById(R.id.btnAmbil)
        val answerLayout: LinearLayout = root.findViewById(R.id.answerLayout)
        /** The same layout under the name app.certificate.ClickDispatcher (the answer choice) hides. */
        val chooseAnswerView get() = answerLayout
        val etAnswer: EditText = root.findViewById(R.id.etAnswer)
        val btnKirim: Button = root.findViewById(R.id.btnKirim)
    }

    lateinit var binding: Binding
    lateinit var presenter: DetailBantuTemanPresenter

    /** Records an action on this question (e.g. "Batalkan") for Teman Pintar's analytics. */
    fun trackAction(action: String) {
        AnalyticsTracker.getInstance(application).trackEventWithPayload("bantu teman", hashMapOf("action" to action))
    }
    lateinit var detailPertanyaan: Pertanyaan
    /** The loaded question's id, which the delete (ui.clicks.ItemClickListener 0) sends. */
    val pertanyaanId: Long get() = detailPertanyaan.pertanyaanId
    /** The id this screen was opened with (a jawabanPertanyaanId when isJawaban). */
    val id: Long get() = intent.getLongExtra(EXTRA_ID, 0L)
    /** The confirmation dialog the app.certificate dispatchers cancel after a choice. */
    var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_bantu_teman)
        binding = Binding(findViewById(android.R.id.content))
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        presenter = DetailBantuTemanPresenter(this, this)
        binding.btnAmbil.setOnClickListener { presenter.take(detailPertanyaan.pertanyaanId) }
        binding.btnKirim.setOnClickListener { kirimJawaban() }
        findViewById<View>(R.id.ivDelete).setOnClickListener(ui.clicks.ItemClickListener(this, 0))
        presenter.answer(intent.getLongExtra(EXTRA_ID, 0L), intent.getBooleanExtra(EXTRA_IS_JAWABAN, false))
    }

    fun kirimJawaban() {
        val jawaban = binding.etAnswer.text.toString().trim()
        if (jawaban.isEmpty()) {
            displayFailure(getString(R.string.lorlalin_jawaban_kosong))
            return
        }
        presenter.sendAnswer(detailPertanyaan.jawabanPertanyaanId, jawaban)
    }

    override fun showDetail(pertanyaan: Pertanyaan) {
        detailPertanyaan = pertanyaan
        binding.tvJenjang.text = "${pertanyaan.mataPelajaran} - ${pertanyaan.jenjang}"
        binding.tvJudulSoal.text = pertanyaan.judulPertanyaan
        binding.tvDeskripsi.text = pertanyaan.deskripsiPertanyaan
        binding.tvStatus.text = pertanyaan.statusJawaban ?: pertanyaan.statusPertanyaan
        findViewById<View>(R.id.ivDelete).visibility = View.VISIBLE
        // A question someone has taken carries its jawabanPertanyaanId: then, until its answer is written, it can be answered.
        val taken = (pertanyaan.jawabanPertanyaanId ?: 0L) > 0L
        binding.btnAmbil.visibility = if (taken) View.GONE else View.VISIBLE
        binding.answerLayout.visibility = if (taken && pertanyaan.deskripsiJawaban.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /** A menu choice on the question (app.click.ClickDispatcher's "Laporkan"): shown as its title. */
    fun onMenuSelected(title: String) = displayInfo(title)

    override fun onAnswerSent(pertanyaan: Pertanyaan) {
        displaySuccess(getString(R.string.lorlalin_jawaban_terkirim))
        binding.tvStatus.text = pertanyaan.statusJawaban ?: pertanyaan.statusPertanyaan
        binding.answerLayout.visibility = View.GONE
    }

    companion object {
        const val EXTRA_ID = "id"
        const val EXTRA_IS_JAWABAN = "isJawaban"

        @JvmStatic
        fun start(context: Context, id: Long, isJawaban: Boolean) {
            context.startActivity(
                Intent(context, DetailBantuTemanActivity::class.java)
                    .putExtra(EXTRA_ID, id).putExtra(EXTRA_IS_JAWABAN, isJawaban)
            )
        }
    }
}
