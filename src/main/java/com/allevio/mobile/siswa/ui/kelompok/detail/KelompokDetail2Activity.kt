/*
 * Fills a group's header from the Kelompok passed in the intent, then makes two independent
 * requests. KelompokDetail2Presenter fetches the latest three announcements and
 * KalenderSesiPresenter fetches the sessions count, and each answers back through this activity's
 * view methods. KeluarKelompokPresenter is held for the leave button's handler. Announcement rows
 * are inflated by hand into a LinearLayout, and each row's listener gets that row's index in
 * pengumumanList.
 */
package com.allevio.mobile.siswa.ui.kelompok.detail

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import app.calendar.KalenderSesiPresenter
import app.click.ClickDispatcher
import app.clicks2.ClickActionListener
import app.kelompok.action.KelompokClickListener
import app.listeners3.ClickHandler
import app.refresh.RefreshHandler
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.KalenderPengumuman
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi
import com.allevio.mobile.siswa.data.model.kelompok.Kelompok

/**
 * A group's page: its name, teacher, subject and member count (a tap opens the members' page, KelompokDetailActivity,
 * through app.gardevan.chat.ActionClickListener 8), its sessions count (a tap opens the group's calendar)
 * and its latest class announcements. Callers pass the whole Kelompok under "kelompokId".
 */
class KelompokDetail2Activity : NetworkAwareActivity(), KelompokDetail2Presenter.View,
    KalenderSesiPresenter.KalenderSesiView {

    /**
     * Resolves every view once from the content root, so it can only be built after
     * setContentView.
     */
    class Binding(root: View) {
        val swipeRefreshLayout: SwipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout)
        val tvNama: TextView = root.findViewById(R.id.tvNama)
        val tvGuru: TextView = root.findViewById(R.id.tvGuru)
        val tvMapel: TextView = root.findViewById(R.id.tvMapel)
        val tvAnggota: TextView = root.findViewById(R.id.tvAnggota)
        val tvJumlahSesi: TextView = root.findViewById(R.id.tvJumlahSesi)
        val tvPengumumanSemua: TextView = root.findViewById(R.id.tvPengumumanSemua)
        val llPengumuman: LinearLayout = root.findViewById(R.id.llPengumuman)
        val btnKeluar: Button = root.findViewById(R.id.btnKeluar)
    }

    lateinit var binding: Binding
    lateinit var presenter: KelompokDetail2Presenter
    lateinit var keluarPresenter: KeluarKelompokPresenter
    lateinit var pertemuanPresenter: KalenderSesiPresenter
    var kelompok: Kelompok? = null
    /**
     * Taken from the Kelompok's kelompokMengajarId. It is 0 when the extra is missing, and that
     * skips both loads at the end of onCreate.
     */
    var kelompokId: Long = 0L
    /**
     * Kept as a field and refilled in place by showPengumuman, so the row indexes given to the
     * click listeners always match this list.
     */
    val pengumumanList = ArrayList<KalenderPengumuman>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kelompok_detail2)
        binding = Binding(findViewById(android.R.id.content))
        enableToolbarBackButton()
        // The "kelompokId" extra carries the whole serialized Kelompok, not a Long id. The cast
        // gives null when the extra is absent.
        kelompok = intent.getSerializableExtra("kelompokId") as Kelompok?
        kelompokId = kelompok?.kelompokMengajarId ?: 0L
        setToolbarTitle(kelompok?.nama)
        binding.tvNama.text = kelompok?.nama
        binding.tvGuru.text = kelompok?.namaGuru
        binding.tvMapel.text = kelompok?.mapel
        binding.tvAnggota.text = getString(R.string.kelompok_jumlah_anggota, kelompok?.jumlahanggota ?: 0)
        presenter = KelompokDetail2Presenter(this)
        keluarPresenter = KeluarKelompokPresenter(this, this)
        pertemuanPresenter = KalenderSesiPresenter(this, this)
        binding.tvJumlahSesi.setOnClickListener(ClickDispatcher(this, 4))
        // The member count only becomes tappable when a group was passed, because the listener
        // takes the Kelompok itself.
        kelompok?.let { binding.tvAnggota.setOnClickListener(app.gardevan.chat.ActionClickListener(8, this, it)) }
        binding.tvPengumumanSemua.setOnClickListener(ClickHandler(this, 2))
        binding.btnKeluar.setOnClickListener(ClickActionListener(this, 5))
        binding.swipeRefreshLayout.setOnRefreshListener(RefreshHandler(this, 1))
        // Asks for announcements with start 0 and end DEFAULT_INDEX (3). When they arrive,
        // showPengumuman also stops the refresh spinner.
        if (kelompokId > 0) presenter.loadPengumuman(kelompokId, 0, DEFAULT_INDEX)
        if (kelompokId > 0) pertemuanPresenter.loadSesiCount(kelompokId, "SESI")
    }

    /**
     * The answer to loadSesiCount(kelompokId, "SESI"). For example, 7 fills jumlah_sesi with 7.
     */
    override fun showSesiCount(sesiCount: Int) {
        binding.tvJumlahSesi.text = getString(R.string.jumlah_sesi, sesiCount)
    }

    // The page asks only for the sessions count; the lists and the tasks are the calendar's (KelasKalenderActivity).
    override fun showTugasCount(tugasCount: Int) {}

    override fun showSesiList(sesiList: List<KalenderSesi>) {}

    override fun showTugasList(tugasList: List<KalenderSesi>) {}

    /**
     * Replaces rather than appends: it clears the list and every row, then inflates one
     * item_kalender_pengumuman row per announcement. Each body is rendered as HTML, and a null
     * body shows as empty text. It ends with the pull-to-refresh spinner stopped, which covers the
     * first load as well as a refresh.
     */
    override fun showPengumuman(list: ArrayList<KalenderPengumuman>) {
        pengumumanList.clear()
        pengumumanList.addAll(list)
        binding.llPengumuman.removeAllViews()
        for ((position, pengumuman) in pengumumanList.withIndex()) {
            val row = layoutInflater.inflate(R.layout.item_kalender_pengumuman, binding.llPengumuman, false)
            row.findViewById<TextView>(R.id.tvJudul).text = pengumuman.judul
            row.findViewById<TextView>(R.id.tvIsi).text = Html.fromHtml(pengumuman.pengumuman ?: "")
            row.setOnClickListener(KelompokClickListener(this, position, 0))
            binding.llPengumuman.addView(row)
        }
        binding.swipeRefreshLayout.isRefreshing = false
    }

    companion object {
        /** How many announcements the page shows. */
        const val DEFAULT_INDEX = 3
    }
}
