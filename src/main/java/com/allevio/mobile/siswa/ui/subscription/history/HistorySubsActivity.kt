/*
 * Shows the user's subscription transaction history as a list that grows. The presenter gets this
 * activity as its view and an API client, and its list results arrive in onListLoaded, which
 * appends them to the transactions list the adapter reads. onCreate itself sends no request.
 * Tapping a row opens the detail screen with that transaction's id.
 */
package com.allevio.mobile.siswa.ui.subscription.history

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import announcement.RefreshDispatcher
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.SubsTransaksi
import com.allevio.mobile.siswa.ui.subscription.history.detail.HistorySubsDetailActivity

/**
 * Riwayat langganan: the user's subscription voucher transactions; a row opens its detail.
 * Pull-to-refresh is kind 2 (else) of announcement.RefreshDispatcher. No command for the list is
 * in the code, so rows come in through onListLoaded.
 */
class HistorySubsActivity : NetworkAwareActivity(), SubsHistoryPresenter.SubsHistoryView,
    SubsHistoryAdapter.OnTransactionClickListener {

    /**
     * offset counts the rows received so far and page is the next page number; both only move
     * forward, in onListLoaded.
     */
    var offset = 0
    var page = 1
    var adapter: SubsHistoryAdapter? = null
    var presenter: SubsHistoryPresenter? = null
    private val transactions = ArrayList<SubsTransaksi>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_subs)
        enableToolbarBackButton()
        setToolbarTitle("Riwayat Langganan")
        presenter = SubsHistoryPresenter().also {
            it.view = this
            it.task = ServiceLocator.provideApiClient()
        }
        adapter = SubsHistoryAdapter().also {
            it.context = this
            // The adapter holds this same ArrayList, so appending to transactions in onListLoaded
            // is enough for it to see new rows.
            it.items = transactions
            it.listener = this
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(RefreshDispatcher(this, 2))
    }

    /**
     * The count result is ignored.
     */
    override fun onCountLoaded(count: Int) {}

    /**
     * Appends rather than replaces. For example, two answers of 10 rows each leave 20 rows, offset
     * 20 and page 3.
     */
    override fun onListLoaded(result: List<SubsTransaksi>) {
        offset += result.size
        page++
        transactions.addAll(result)
        adapter!!.notifyDataSetChanged()
    }

    override fun onLoadError() {
        displayFailure("Gagal memuat riwayat")
    }

    override fun onTransactionClick(transaksi: SubsTransaksi) {
        // Only the transaction id is passed on, as the transactionId extra.
        startActivity(Intent(this, HistorySubsDetailActivity::class.java).putExtra("transactionId", transaksi.transactionId))
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
