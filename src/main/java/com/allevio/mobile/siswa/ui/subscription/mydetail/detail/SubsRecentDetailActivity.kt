/*
 * Shows one use of a subscribed voucher. onCreate reads the voucher id and builds the presenter. A
 * SubsRefreshListener then serves pull-to-refresh and also does the first load, because onRefresh
 * is called on it directly. Results come back through showDetail.
 */
package com.allevio.mobile.siswa.ui.subscription.mydetail.detail

import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.subscription3.SubsRefreshListener
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.SubsRecent
import com.allevio.mobile.siswa.ui.subscription.SubsListBinding

/** One use of a subscribed voucher ("voucherId"), loaded and refreshed by SubsRefreshListener. */
class SubsRecentDetailActivity : NetworkAwareActivity() {
    var binding: SubsListBinding? = null
    var presenter: SubsRecentDetailPresenter? = null
    /**
     * Filled from the voucherId extra, and 0 when that extra is absent.
     */
    var userVoucherId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only swipeRefresh is used from this binding; its recyclerView is nullable, so a layout
        // without a list still binds.
        binding = SubsListBinding(layoutInflater.inflate(R.layout.activity_subs_recent_detail, null))
        setContentView(binding!!.root)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.langganan))
        userVoucherId = intent.getLongExtra("voucherId", 0L)
        presenter = SubsRecentDetailPresenter(this)
        val refresh = SubsRefreshListener(this, presenter!!)
        binding!!.swipeRefresh.setOnRefreshListener(refresh)
        // Calling onRefresh by hand runs the same path as a pull, which gives the first load.
        refresh.onRefresh()
    }

    fun showDetail(data: SubsRecent) {
        // Underscores in the transaction type become spaces for display.
        findViewById<TextView>(R.id.tvNama).text = data.transactionType.replace("_", " ")
        findViewById<TextView>(R.id.tvTanggal).text = AppUtils.formatDate(data.date, "dd MMMM yyyy - HH:mm")
        findViewById<TextView>(R.id.tvKeterangan).text = data.deskripsiPenggunaan
    }
}
