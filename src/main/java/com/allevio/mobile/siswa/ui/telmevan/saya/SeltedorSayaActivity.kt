package com.allevio.mobile.siswa.ui.telmevan.saya

import app.callbacks3.CallbackDispatcher
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.NetworkAwareActivity
import app.community.EditorListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.SeltedorSaya
import databinding.ActivitySeltedorSayaBinding
import seltedor.SeltedorSayaAdapter

/**
 * Kursus Saya: the user's course and event registrations, searchable by name, by payment status
 * ("MENUNGGU PEMBAYARAN", "PEMBAYARAN SELESAI" or all), in seltedor.SeltedorSayaAdapter's rows (a tap pays a
 * waiting one or opens the detail); the search key goes through app.community.EditorListener;
 * the next page is app.callbacks3.CallbackDispatcher (any kind but 1 and 3); the status tabs
 * are app.clicks2.ClickActionListener 10 (waiting for payment) and app.click.ClickDispatcher 8 (paid); no
 * dispatcher kind goes back to all, so that tab's tap is set here.
 */
class SeltedorSayaActivity : NetworkAwareActivity(), SemuaSeltedorPresenter.SeltedorSayaView {

    var binding: ActivitySeltedorSayaBinding? = null
    var mSemuaSeltedorPresenter: SemuaSeltedorPresenter? = null
    val riwayat = ArrayList<SeltedorSaya>()
    val seltedorSayaAdapter = SeltedorSayaAdapter().also { it.context = this; it.seltedorList = riwayat }
    var searchKeyword = ""
    var statusTransaksi = ""
    var mIsLoading = false
    var mOffset = 0
    val mLimit = 10
    val mSearch: String get() = searchKeyword
    val mSort: String get() = statusTransaksi
    var statusText: String
        get() = statusTransaksi
        set(value) { statusTransaksi = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeltedorSayaBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.seltedor_saya)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        mSemuaSeltedorPresenter = SemuaSeltedorPresenter(this, this)
        binding!!.rvSeltedor.apply { layoutManager = LinearLayoutManager(this@SeltedorSayaActivity); adapter = seltedorSayaAdapter }
        binding!!.etSearch.setOnEditorActionListener(EditorListener(this, 2))
        binding!!.nsvSeltedor.setOnScrollChangeListener(CallbackDispatcher(this, 0))
        binding!!.tvMenunggu.setOnClickListener(app.clicks2.ClickActionListener(this, 10))
        binding!!.tvSelesai.setOnClickListener(app.click.ClickDispatcher(this, 8))
        binding!!.tvSemua.setOnClickListener { statusTransaksi = ""; selectStatus(binding!!.tvSemua) }
        selectStatus(binding!!.tvSemua)
    }

    /** Marks the tapped status tab and loads that status from the first page. */
    fun selectStatus(tab: TextView) {
        val b = binding!!
        for (t in listOf(b.tvSemua, b.tvMenunggu, b.tvSelesai)) t.setTypeface(null, if (t == tab) Typeface.BOLD else Typeface.NORMAL)
        applySearch()
    }

    fun showStatus(tab: TextView) = selectStatus(tab)

    /** Loads the first page for the current name and status. */
    fun applySearch() {
        riwayat.clear()
        seltedorSayaAdapter.notifyDataSetChanged()
        mOffset = 0
        mIsLoading = true
        mSemuaSeltedorPresenter!!.loadAllRiwayatContent(mSearch, mSort, mOffset, mOffset + mLimit)
    }

    override fun showRiwayat(list: List<SeltedorSaya>) {
        mIsLoading = false
        riwayat.addAll(list)
        seltedorSayaAdapter.notifyItemRangeInserted(mOffset, list.size)
        mOffset = riwayat.size
    }
}
