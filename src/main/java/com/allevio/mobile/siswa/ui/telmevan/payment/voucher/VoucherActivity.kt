/*
 * Shows a searchable list of payment vouchers for one transaction and opens a detail screen when a
 * voucher is picked. onCreate wires the views, reads the transaction id and payment method from
 * the launching intent, then asks VoucherPresenter for vouchers, whose results come back through
 * onVoucherFetched. The activity's transactionId, paymentMethod and detailLauncher fields are
 * shared with VoucherItemClickListener, which reads them when a row is tapped.
 */
package com.allevio.mobile.siswa.ui.telmevan.payment.voucher

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import app.base.NetworkAwareActivity
import app.feed.MultiCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.core2.setupTransparentStatusBar
import databinding.ActivityVoucherBinding
import app.listeners4.DispatchingClickListener
import payment.PaymentMethod
import views.ViewFinder
import voucher.VoucherEditorActionListener
import voucher.VoucherSearchWatcher

class VoucherActivity : NetworkAwareActivity(), VoucherPresenter.VoucherListView {
  lateinit var binding: ActivityVoucherBinding
  lateinit var presenter: VoucherPresenter
  val vouchers = ArrayList<VoucherPembayaran>()
  /**
   * The adapter is built on this same list instance, so changing vouchers in place and sending
   * notify calls is how the list on screen gets updated.
   */
  val voucherAdapter = VoucherAdapter(vouchers)
  var transactionId: Long? = null
  var paymentMethod: PaymentMethod? = null
  var detailLauncher: ActivityResultLauncher<Intent>? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityVoucherBinding.inflateVoucher(layoutInflater)
    setContentView(binding.rootLayout)

    setupTransparentStatusBar(binding.rootLayout)

    binding.backButton.setOnClickListener(DispatchingClickListener(this, 9))
    binding.searchField.setOnEditorActionListener(VoucherEditorActionListener(this))

    // Must be registered in onCreate, before the activity starts, as the Activity Result API
    // requires; VoucherItemClickListener launches the detail screen through it.
    detailLauncher = registerForActivityResult(StartActivityForResult(), MultiCallback(this, 3))

    // getLongExtra returns 0 when the key is absent, so transactionId is never null after this
    // line.
    transactionId = intent.getLongExtra("transaction_id_key", 0)
    // This stays null if the extra is missing, and VoucherItemClickListener then throws when it
    // unwraps it.
    paymentMethod = intent.getParcelableExtra("payment_method_key")

    voucherAdapter.itemClickListener = VoucherItemClickListener(this)
    binding.searchField.addTextChangedListener(VoucherSearchWatcher(this))
    binding.voucherList.adapter = voucherAdapter

    presenter = VoucherPresenter(this, this)
    // Runs after the adapter is attached, so the first result has somewhere to appear.
    presenter.fetchVouchers("")
  }

  /**
   * An empty result leaves the current list in place and only shows a not-found message; a
   * non-empty one replaces it completely. For example, with 3 rows shown and 5 fetched, rows 0 to
   * 2 are reported removed and then rows 0 to 4 reported inserted.
   */
  override fun onVoucherFetched(list: ArrayList<VoucherPembayaran>) {
    dismissProgressDialog()
    if (list.size > 0) {
      val prevSize = vouchers.size
      vouchers.clear()
      voucherAdapter.notifyItemRangeRemoved(0, prevSize)
      vouchers.addAll(list)
      voucherAdapter.notifyItemRangeInserted(0, vouchers.size)
    } else {
      ViewFinder.showMessage(this, getString(R.string.voucher_tidak_ditemukan))
    }
  }

  companion object {
    const val DEFAULT_INDEX: Int = 0
  }
}
