package com.allevio.mobile.siswa.ui.subscription.mydetail

import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Subscription

/**
 * A subscribed package ("subsVoucherId"): its voucher code, uses left, expiry and how to use it.
 * My packages' rows open it (app.click4.ClickDispatcher 18). Its recent-uses tap ("Riwayat pemakaian") is
 * app.clicks.ClickDispatcher 21 (opens SubsRecentActivity); members.MemberRefreshListener's other kind refreshes it, but this plain page has no
 * pull-to-refresh view.
 */
class MySubsDetailActivity : NetworkAwareActivity() {
    var presenter: MySubsDetailPresenter? = null
    var voucherId = 0L
    var subscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_subs_detail)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.langganan))
        voucherId = intent.getLongExtra("subsVoucherId", 0L)
        presenter = MySubsDetailPresenter(this)
        refreshDetail()
    }

    fun refreshDetail() {
        if (voucherId > 0L) presenter!!.load(voucherId)
    }

    fun showSubscription(data: Subscription) {
        subscription = data
        findViewById<TextView>(R.id.tvNama).text = data.namaPaket
        findViewById<TextView>(R.id.tvJumlah).text = "${data.jumlah}X"
        findViewById<TextView>(R.id.tvKode).text = data.kodeVoucher
        findViewById<TextView>(R.id.tvTanggal).text = "Exp " + AppUtils.formatDate(data.tanggalKadaluarsa, "dd MMMM yyyy")
        findViewById<TextView>(R.id.tvKeterangan).text = data.keterangan
        findViewById<TextView>(R.id.tvCaraPakai).text = data.carapakai
        findViewById<TextView>(R.id.tvRiwayat).setOnClickListener(app.clicks.ClickDispatcher(21, this, data))
    }
}
