/*
 * Shows one voucher passed in from the voucher list and waits for its use button. The discount is
 * formatted by its unit, and the end date is formatted as a date. The presenter is built in
 * onCreate, before any tap can reach it. VoucherDetailCallback parses the check's answer and hands
 * it to onVoucherChecked. That method either returns the check and the voucher to the caller and
 * closes the screen, or shows the failure message and stays open.
 */
package com.allevio.mobile.siswa.ui.telmevan.payment.voucher.detail

import android.content.Intent
import android.os.Bundle
import app.base.NetworkAwareActivity
import app.core2.RupiahFormatter
import app.listeners3.ClickHandler
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.databinding.ActivityDallabexVoucherDetailBinding
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import payment.PaymentMethod

/**
 * One voucher of a course payment (from VoucherActivity: "voucher_key", "transaction_id_key",
 * "payment_method_key"). Its use button checks the code (app.listeners3.ClickHandler 7); a valid
 * check goes back with the voucher under result code 2.
 */
class VoucherDetailSeltedorActivity : NetworkAwareActivity(), VoucherDetailSeltedorPresenter.View {

    lateinit var binding: ActivityDallabexVoucherDetailBinding
    var presenter: VoucherDetailSeltedorPresenter? = null
    var voucher: VoucherPembayaran? = null
    var pendaftarTelmeVanId: Long? = null
    var paymentMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDallabexVoucherDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarTitle("Detail Promo")
        enableToolbarBackButton()
        voucher = intent.getParcelableExtra("voucher_key")
        // getLongExtra gives 0 when the caller passed no transaction id.
        pendaftarTelmeVanId = intent.getLongExtra("transaction_id_key", 0L)
        paymentMethod = intent.getParcelableExtra("payment_method_key")
        presenter = VoucherDetailSeltedorPresenter(this, this)
        binding.tvVoucherName.text = voucher?.namaVoucher
        // "fix" shows the amount as rupiah and "persen" shows it as a percentage. A missing value
        // counts as 0. Any other unit, or no voucher at all, leaves the text empty.
        binding.tvVoucherDiscount.text = when (voucher?.satuanNilaiVoucher) {
            "fix" -> RupiahFormatter.formatCurrency(voucher?.nilaiVoucher ?: 0)
            "persen" -> getString(R.string.angka_persen_int, voucher?.nilaiVoucher ?: 0)
            else -> ""
        }
        // A voucher without an end date passes a null date into the string.
        binding.tvVoucherExp.text = getString(com.allevio.mobile.siswa.dallabex.R.string.voucher_exp,
            voucher?.masaBerlakuAkhirLong?.let { AppUtils.formatDate(it, "d MMMM yyyy") })
        binding.tvDescription.text = voucher?.keterangan
        binding.tvCondition.text = voucher?.carapakai
        binding.btnUsePromo.setOnClickListener(ClickHandler(this, 7))
    }

    override fun onVoucherChecked(voucherCheck: VoucherCheck) {
        if (voucherCheck.actionStatus) {
            displaySuccess(voucherCheck.actionMessage)
            // The result code is 2 and not RESULT_OK, so the caller must test for 2 to read the
            // two extras.
            setResult(2, Intent().putExtra("voucher_check_key", voucherCheck).putExtra("voucher_key", voucher))
            finish()
        } else {
            // The screen stays open after a failed check, so the button can be tapped again.
            displayFailure(voucherCheck.actionMessage)
        }
    }
}
