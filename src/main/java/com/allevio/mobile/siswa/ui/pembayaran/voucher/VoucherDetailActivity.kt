/*
 * Shows one voucher's name, code, description and usage steps. onCreate asks the presenter for the
 * detail with the two ids from the intent. onVoucherDetailFetched keeps the answer and fills the
 * four text views.
 */
package com.allevio.mobile.siswa.ui.pembayaran.voucher

import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.promo.detail.DallabexVoucherDetailPresenter
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran

/**
 * One of the user's vouchers, opened from app.voucher.VoucherAdapter (dorveno.ActionClickListener
 * kind 15) with the extras "id" (voucherId) and "subs" (subsVoucherId); the detail comes from
 * /vcrbaru.voucherv2/get-detail-voucher through the voucher-detail presenter.
 */
class VoucherDetailActivity : NetworkAwareActivity(), DallabexVoucherDetailPresenter.View {
    lateinit var presenter: DallabexVoucherDetailPresenter
    var voucher: VoucherPembayaran? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voucher_detail)
        enableToolbarBackButton()
        setToolbarTitle("Detail Voucher")
        presenter = DallabexVoucherDetailPresenter(this, this)
        // A missing extra reads as 0, so the request is still sent, with id 0 in its place.
        presenter.getVoucherDetail(intent.getLongExtra("id", 0), intent.getLongExtra("subs", 0))
    }

    /**
     * Required by the presenter's view interface. This screen never checks a voucher, so the call
     * does nothing.
     */
    override fun onVoucherChecked(voucherCheck: VoucherCheck) {}

    override fun onVoucherDetailFetched(voucher: VoucherPembayaran) {
        // The fetched voucher replaces any earlier one before the views are filled from it.
        this.voucher = voucher
        findViewById<TextView>(R.id.tv_nama_voucher).text = voucher.namaVoucher
        findViewById<TextView>(R.id.tv_kode_voucher).text = voucher.kodeVoucher
        findViewById<TextView>(R.id.tv_keterangan).text = voucher.keterangan
        findViewById<TextView>(R.id.tv_cara_pakai).text = voucher.carapakai
    }
}
