/*
 * Shows the details of one payment voucher passed in through the intent, then loads its
 * description and usage terms from the voucher repository. onCreate first fills the header from
 * the passed voucher: name, value, validity date and logo. It then observes the repository flow as
 * LiveData. Loading swaps in placeholders through showLoading, failure shows a message and closes
 * the screen, and success writes the two HTML texts into WebViews before revealing the body.
 * formId and paymentMethod are read from the intent, but nothing shown here reads them again.
 */
package com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.detail

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import app.base.NetworkAwareActivity
import app.binding.DetailVoucherBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import app.core2.ImageLoaderUtils
import app.core2.RupiahFormatter
import app.core2.setupSharedElementTransitions
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.binding.VoucherPaymentBinding
import app.factory.ViewModelFactory
import app.numbering.NumberingAdapter
import payment.PaymentMethod
import result.Result
import app.util.AppUtils
import voucher2.VoucherDetailViewModel

class DetailVoucherZenteTecActivity : NetworkAwareActivity() {
    private lateinit var bind: DetailVoucherBinding
    val viewModel: VoucherDetailViewModel by viewModels { ViewModelFactory.getInstance(application) }
    /**
     * Stays -1 when the launching intent carries no form id extra.
     */
    var formId: Long = -1
    /**
     * Starts as XENDIT and is replaced in onCreate only when the intent holds a payment method
     * extra.
     */
    var paymentMethod: PaymentMethod = PaymentMethod.XENDIT

    /**
     * Header views inside detailHolder, filled once in onCreate from the passed voucher.
     */
    private val statusView get() = bind.detailHolder as VoucherPaymentBinding

    /**
     * INVISIBLE keeps the body's space reserved while loading, whereas GONE would collapse it.
     * contentLayout is disabled for the same period.
     */
    private fun showLoading(show: Boolean) {
        bind.bodyView.visibility = if (show) View.INVISIBLE else View.VISIBLE
        bind.loadingView.visibility = if (show) View.VISIBLE else View.GONE
        bind.syaratView.visibility = if (show) View.VISIBLE else View.GONE
        (bind.syaratView as RecyclerView).adapter = if (show) NumberingAdapter(List(10) { "" }, -1) { _, _ -> } else null
        bind.contentLayout.isEnabled = !show
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DetailVoucherBinding.inflate(layoutInflater)
        window.setupSharedElementTransitions()
        setContentView(bind.rootView)
        enableToolbarBackButton()
        setToolbarTitle("Detail Voucher")

        formId = intent.getLongExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.FormId", -1)
        paymentMethod = intent.getParcelableExtra<PaymentMethod>("payment_method_key") ?: PaymentMethod.XENDIT

        val voucher = intent.getParcelableExtra<VoucherPembayaran>("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherPembayaranKey")
        // With no voucher extra, the header stays empty and the detail request below is also
        // skipped.
        voucher?.let {
            (bind.actionButton as View).setOnClickListener(app.callbacks2.ClickHandler(12, this, it))
            statusView.expiryText.text = it.namaVoucher

            // Both unit and value must be present. For example, unit "fix" with value 50000 gives
            // a rupiah amount, "persen" with 10 fills the percent string resource with 10, and any
            // other unit leaves the text empty.
            if (it.satuanNilaiVoucher != null && it.nilaiVoucher != null) {
                val nilaiVoucher = if (it.satuanNilaiVoucher == "fix") {
                    RupiahFormatter.formatCurrency(it.nilaiVoucher ?: 0)
                } else if (it.satuanNilaiVoucher == "persen") {
                    getString(R.string.angka_persen_int, it.nilaiVoucher ?: 0)
                } else ""

                statusView.termsText.text = nilaiVoucher
            }

            // The end date shows only when isMasaBerlaku is true. A missing end timestamp passes
            // null into the date string.
            statusView.discountText.text = if (it.isMasaBerlaku == true) {
                getString(R.string.sampai_tanggal, it.masaBerlakuAkhirLong?.let { it1 -> AppUtils.formatDateShort(it1) })
            } else {
                ""
            }

            // A null URL becomes an empty path. The last flag is true only for URLs beginning with
            // "http", which separates remote images from other paths.
            ImageLoaderUtils.loadImage(
                statusView.voucherLogo,
                it.smallImageUrl ?: "",
                it.smallImageUrl?.startsWith("http") ?: false
            )
        }

        val voucherPembayaran = intent.getParcelableExtra<VoucherPembayaran>("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherPembayaranKey")
        voucherPembayaran?.let { voucher ->
            viewModel.voucherRepository.getDetailVoucherByVoucherIdSubsVoucherId(voucher.voucherId ?: -1, voucher.subsVoucherId ?: -1).asLiveData().observe(this) {
                when (it) {
                    is Result.Loading -> showLoading(true)
                    is Result.Failure -> {
                        showLoading(false)
                        displayFailure("Terjadi kesalahan, silahkan coba lagi")
                        // The screen closes right after the error message, so no retry happens
                        // here.
                        finish()
                    }
                    is Result.Success -> {
                        val voucherResponse = it.data
                        (bind.bodyView as WebView).loadData(
                            "<html><body>${voucherResponse.keterangan}</body></html>",
                            "text/html",
                            "utf-8"
                        )
                        (bind.termsView as WebView).loadData(
                            "<html><body>${voucherResponse.carapakai}</body></html>",
                            "text/html",
                            "utf-8"
                        )
                        bind.contentLayout.setOnClickListener {
                        }
                        // Revealing the body only after both WebViews have content avoids showing
                        // empty panes.
                        showLoading(false)
                    }
                }
            }
        }
    }
}
