package com.allevio.mobile.siswa.ui.danapintar.danapintar

import app.clicks4.ClickHandler2
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import app.listeners.refresh.RefreshHandler
import app.loan.ActivationCallback
import app.loan.PinjamanAdapter
import app.loan.PinjamanPresenter
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Pinjaman
import config.ApiConstants
import logging.AppLogger

/**
 * DanaPintar home, opened from the home features ("UNIV_ID" when opened from a campus): the
 * student's loans under review, and the way to a loan simulation with a provider
 * (ClickHandler2 kind 19 opens InfoPenyediaPinjamanActivity). Pulling the list down reloads it
 * (RefreshHandler kind 0).
 */
class DanaPintarActivity : NetworkAwareActivity(), PinjamanPresenter.PinjamanView {
    lateinit var presenter: PinjamanPresenter
    var dialog: Dialog? = null
    var univId: Long? = null
    private val pinjamans = ArrayList<Pinjaman>()
    private lateinit var adapter: PinjamanAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dana_pintar)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.dana_pintar))
        univId = intent.getSerializableExtra("UNIV_ID") as Long?
        adapter = PinjamanAdapter().apply {
            pinjamans = this@DanaPintarActivity.pinjamans
            layoutRes = R.layout.item_pinjaman_vertical
        }
        findViewById<RecyclerView>(R.id.rvPinjaman).adapter = adapter
        findViewById<android.view.View>(R.id.bSimulasiPinjaman).setOnClickListener(ClickHandler2(this, 19))
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(RefreshHandler(this, 0))
        presenter = PinjamanPresenter(this, this)
        // A student whose account or e-mail is not yet active is sent to verification first.
        presenter.client.callback = ActivationCallback(presenter)
        try {
            presenter.verificationApi.getProfileSiswaByUserId(ApiConstants.GROUP_ID, UserPreferenceManager(this).getUserId())
        } catch (e: Exception) {
            AppLogger.error(e, "getProfileSiswaByUserId: ")
        }
        presenter.loadPinjamanByStatus("Sedang Direview")
    }

    override fun showPinjaman(pinjamans: ArrayList<Pinjaman>) {
        this.pinjamans.clear()
        this.pinjamans.addAll(pinjamans)
        findViewById<TextView>(R.id.tvPinjamanKosong).visibility = if (pinjamans.isEmpty()) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

    override fun gotoVerificationForm() {
    }
}
