/*
 * Lists payment vouchers for one registration form, lets the user search them, and returns the
 * chosen voucher to the caller. onCreate copies the form id and payment method from the intent
 * into the view model, attaches the adapter and search listeners, then requests the unfiltered
 * list and observes it. Tapping a voucher checks its validity window before opening the detail
 * screen with the voucher, form id and method. When that screen returns RESULT_OK with a voucher,
 * this activity passes the voucher on as its own result and closes.
 */
package com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.detail.DetailVoucherZenteTecActivity
import app.factory.ViewModelFactory
import app.binding.VoucherPaymentBinding2 as VoucherPaymentBinding
import payment.PaymentMethod
import app.date.currentTimeGmtMillis
import views.ViewFinder
import voucher.pembayaran.VoucherListObserver
import voucher.pembayaran.VoucherPendaftaranViewModel as VoucherListViewModel
import voucher.pembayaran.VoucherPembayaranAdapter
import voucher.pembayaran.VoucherSearchActionListener
import voucher.pembayaran.VoucherSearchTextWatcher
import app.core2.setupExplodeTransitions
import app.core2.setupTransparentStatusBar

class VoucherZenteTecActivity : NetworkAwareActivity() {
    lateinit var binding: VoucherPaymentBinding

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Only vouchers with isMasaBerlaku == true are checked against the clock; null or false open
     * directly. A missing bound counts as 0, so a missing end date always reads as expired.
     */
    val adapter =
        VoucherPembayaranAdapter(this) { voucher, options ->
            val isInDateRange = voucher.isMasaBerlaku == true &&
                currentTimeGmtMillis() <= (voucher.masaBerlakuAkhirLong ?: 0L) &&
                currentTimeGmtMillis() >= (voucher.masaBerlakuAwalLong ?: 0L)

            // Example: with start 1000, end 2000 and now 2500, now is past the end, so the expired
            // message shows; with now 500, the not-yet-valid message shows.
            if (voucher.isMasaBerlaku == true && !isInDateRange) {
                ViewFinder.showMessage(
                    this,
                    getString(
                        if (currentTimeGmtMillis() > (voucher.masaBerlakuAkhirLong ?: 0L))
                            R.string.voucher_tidak_berlaku
                        else
                            R.string.voucher_belum_berlaku
                    )
                )
                return@VoucherPembayaranAdapter
            }

            val intent = Intent(this, DetailVoucherZenteTecActivity::class.java)
            intent.putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherPembayaranKey", voucher)
            // This is -1 when the launching intent carried no form id.
            intent.putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.FormId", viewModel.lastRequestId)
            // The cast needs PaymentMethod to implement Parcelable; otherwise it throws
            // ClassCastException.
            intent.putExtra("payment_method_key", viewModel.paymentMethod as Parcelable)
            resultLauncher.launch(intent, options)
        }

    /**
     * Empties the shared list and shows the empty copy, so old results disappear before the new
     * query runs. It also hides the keyboard, then queries with the typed text.
     */
    fun performSearch() {
        viewModel.vouchers.clear()
        adapter.submitList(viewModel.vouchers.toList())

        val inputManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(
            binding.rootLayout.windowToken,
            0
        )

        viewModel.getListVoucher(binding.searchField.text.toString())
    }

    /**
     * true shows three blank placeholder vouchers; false drops entries without a voucherId from
     * the view-model list but does not resubmit that list to the adapter.
     */
    fun setLoading(isLoading: Boolean) {
        if (!isLoading) {
            viewModel.vouchers.removeAll { it.voucherId == null }
        } else {
            // Empty placeholder items shown while the list loads
            val dummyVouchers = List(3) { VoucherPembayaran() }
            adapter.submitList(dummyVouchers)
        }
    }

    /**
     * Registered while the activity is being constructed, before it starts. Result codes other
     * than RESULT_OK are ignored, and a RESULT_OK without a voucher leaves this screen open.
     */
    val resultLauncher =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val voucher =
                        result.data?.getParcelableExtra<VoucherPembayaran>("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherPembayaranKey")

                    if (voucher != null) {
                        setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherPembayaranKey", voucher)
                        )
                        finish()
                    }
                }
            }
        }

    val viewModel: VoucherListViewModel by viewModels {
        ViewModelFactory.getInstance(application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = VoucherPaymentBinding.inflateVoucher(layoutInflater)
        // -1 when no form id was passed.
        viewModel.lastRequestId = intent.getLongExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.FormId", -1L)
        val paymentMethod: PaymentMethod? = intent.getParcelableExtra("payment_method_key")
        // Falls back to XENDIT when the intent has no payment method.
        viewModel.paymentMethod = paymentMethod ?: PaymentMethod.XENDIT
        this
            .window
            .setupExplodeTransitions()
        setContentView(binding.rootLayout)
        setupTransparentStatusBar(binding.rootLayout)
        binding.voucherList.adapter = adapter
        binding.searchField.setOnEditorActionListener(VoucherSearchActionListener(this))
        binding.searchField.addTextChangedListener(VoucherSearchTextWatcher(this))


        // An empty query asks for the unfiltered list.
        viewModel.getListVoucher("")
        viewModel.voucherList.observe(this, Observer(VoucherListObserver(this)))
    }
}
