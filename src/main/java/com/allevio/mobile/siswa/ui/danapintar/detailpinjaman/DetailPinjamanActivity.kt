/*
 * Shows one education loan: onCreate reads the loan id and asks the presenter to load it, and
 * showPinjaman, called back with the parsed loan, fills each field.
 */
package com.allevio.mobile.siswa.ui.danapintar.detailpinjaman

import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.core2.RupiahFormatter
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Pinjaman

/**
 * One DanaPintar loan ("pinjamanId", a Long, from the loan lists' rows: click4.ClickDispatcher
 * kind 14, clicks.ClickDispatcher kind 16): provider, campus, amount, tenor and status.
 */
class DetailPinjamanActivity : NetworkAwareActivity(), DetailPinjamanPresenter.DetailPinjamanView {
    var presenter: DetailPinjamanPresenter? = null
    var loanId: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_pinjaman)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.dana_pintar))
        // Defaults to 0 when the extra is absent.
        loanId = intent.getLongExtra("pinjamanId", 0L)
        presenter = DetailPinjamanPresenter(this, this)
        presenter!!.loadPinjaman(loanId)
    }

    override fun showPinjaman(pinjaman: Pinjaman) {
        findViewById<TextView>(R.id.tvIdPinjaman).text = String.format(getString(R.string.dana_id_pinjaman), pinjaman.pinpenid)
        findViewById<TextView>(R.id.tvPenyedia).text = pinjaman.penyedia
        findViewById<TextView>(R.id.tvNamaKampus).text = pinjaman.universityname
        findViewById<TextView>(R.id.tvAlamatKampus).text = pinjaman.universityaddress
        // A missing total is formatted as zero.
        findViewById<TextView>(R.id.tvCicilan).text = RupiahFormatter.formatCurrency(pinjaman.totalbiaya ?: 0)
        // A missing tenor shows as 0 months.
        findViewById<TextView>(R.id.tvTenor).text = getString(R.string.tenor_n_bulan, pinjaman.tenordalambulan ?: 0)
        findViewById<TextView>(R.id.tvStatus).text = pinjaman.statuspinpendisplayed
        // The status time is stored in epoch form and is shown as day, full month name and year,
        // then hours and minutes.
        findViewById<TextView>(R.id.tvWaktu).text = AppUtils.formatDate(pinjaman.statusdatepinpenepoch, "dd MMMM yyyy - HH:mm")
    }
}
