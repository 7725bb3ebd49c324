/*
 * Lists the user's vouchers in a swipe-to-refresh list. A SubsListLoader fetches Voucher items
 * from the subscribed-voucher endpoint for the current userId. Its callback replaces the adapter's
 * rows and stops the refresh spinner. The first load runs at the end of onCreate, and each swipe
 * starts another.
 */
package com.allevio.mobile.siswa.ui.pembayaran.voucher

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.NetworkAwareActivity
import app.ui.UserPreferenceManager
import app.voucher.VoucherAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Voucher
import com.allevio.mobile.siswa.ui.subscription.SubsListBinding
import com.allevio.mobile.siswa.ui.subscription.SubsListLoader

/**
 * The user's vouchers (Koin Pintar's voucher tap, kind 17 of clicks.ClickHandler): the vouchers of
 * the subscribed packages. A voucher's tap is kind 15 of dorveno.ActionClickListener (opens
 * VoucherDetailActivity).
 */
class VoucherActivity : NetworkAwareActivity() {
    var binding: SubsListBinding? = null
    val adapter = VoucherAdapter()
    var presenter: SubsListLoader<Voucher>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SubsListBinding(layoutInflater.inflate(R.layout.activity_subs_recent, null))
        setContentView(binding!!.root)
        enableToolbarBackButton()
        setToolbarTitle("Voucher")
        adapter.context = this
        // The list must exist before the loader's callback runs, since that callback clears and
        // refills it through !!.
        adapter.vouchers = mutableListOf()
        binding!!.recyclerView!!.layoutManager = LinearLayoutManager(this)
        binding!!.recyclerView!!.adapter = adapter
        presenter = SubsListLoader(this, Voucher::class.java, "/vcrbaru.subscribedvoucher/get-list-paket-kamu", null,
            mapOf("userId" to UserPreferenceManager(this).userId)) {
            // Clearing first makes each load, a swipe refresh included, replace the rows instead
            // of appending duplicates.
            adapter.vouchers!!.clear()
            adapter.vouchers!!.addAll(it)
            adapter.notifyDataSetChanged()
            // Stops the spinner a swipe started; on the first load it was not showing.
            binding!!.swipeRefresh.isRefreshing = false
        }
        binding!!.swipeRefresh.setOnRefreshListener { presenter!!.load() }
        presenter!!.load()
    }
}
