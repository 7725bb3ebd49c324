/*
 * Shows the details of one subscription voucher transaction whose id arrives in the intent extra
 * "transactionId". onCreate inflates the layout and wires a SubsDetailPresenter, with this
 * activity as its listener and an API client. For a positive id, it attaches a
 * TransactionDetailCallback and then sends a detail request. The parsed transaction comes back
 * through showTransaction, which fills in the status, price, id and time.
 */
package com.allevio.mobile.siswa.ui.subscription.history.detail

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.base.NetworkAwareActivity
import app.binding.ItemDataBinding
import app.core2.RupiahFormatter
import app.di.ServiceLocator
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.SubsTransaksi
import org.json.JSONException
import org.json.JSONObject

class HistorySubsDetailActivity :
    NetworkAwareActivity(),
    SubsDetailPresenter.SubsDetailView {

    /**
     * Stays 0 when the intent carries no id, which skips the detail request.
     */
    var transactionId: Long = 0

    lateinit var binding: ItemDataBinding
    lateinit var presenter: SubsDetailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ItemDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbarCloseButton()
        setToolbarTitle("Pendaftaran")

        presenter = SubsDetailPresenter()
        presenter.listener = this
        presenter.task = ServiceLocator.provideApiClient()

        // defaultId is 0, so a missing extra fails the positive check below.
        transactionId = intent.getLongExtra("transactionId", defaultId.toLong())
        if (transactionId > 0) {
            val task = presenter.task
            // Set before execute, so the client holds a callback for this request; its success
            // path ends in showTransaction.
            task.callback = TransactionDetailCallback(presenter)
            try {
                // The request object maps the endpoint path to its parameters, here only
                // transactionId.
                val request = JSONObject()
                try {
                    val params = JSONObject()
                    params.put("transactionId", transactionId)
                    request.put(
                        "/vcrbaru.transaksisubscribevoucher/get-detail-transaksi-subscribe-voucher",
                        params
                    )
                } catch (e: JSONException) {
                    // A JSON error is rethrown as a plain Exception, so the outer catch prints it
                    // and onCreate carries on without a request.
                    throw Exception(e)
                }
                val response = task.execute(request)
                response?.getJSONObject(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Swipe-to-refresh is wired on every launch, including when no id was given.
        binding.swipeRefresh.setOnRefreshListener(dratero.ui.RefreshDispatcher(this, 2))
    }

    override fun showTransaction(transaksi: SubsTransaksi) {
        // Success and failed, compared ignoring case, each get a label, a color and an icon; any
        // other status shows its raw text with a waiting icon and leaves the text color unchanged.
        when {
            transaksi.statusTransaksi.equals("success", true) -> {
                binding.tvStatus.text = "Berhasil"
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.dark_mint
                    )
                )
                binding.ivStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_success_shadow
                    )
                )
            }
            transaksi.statusTransaksi.equals("failed", true) -> {
                binding.tvStatus.text = "Gagal"
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.red_velvet
                    )
                )
                binding.ivStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_failed
                    )
                )
            }
            else -> {
                binding.tvStatus.text = transaksi.statusTransaksi
                binding.ivStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_waiting_shadow
                    )
                )
            }
        }

        binding.tvHarga.text = (RupiahFormatter.formatCurrency(transaksi.hargaAkhir.toInt()))
        binding.tvTransactionId.text = (transaksi.transactionId.toString())
        // Time comes first here, the reverse order of the list row's date format.
        binding.tvWaktu.text = (AppUtils.formatDate(
                transaksi.tanggal,
                "HH:mm - dd MMMM yyyy"
            ))

        // Each call to showTransaction replaces the previous click listener, so the button acts on
        // the latest transaction.
        binding.bAction.setOnClickListener(app.dispatch.ClickDispatcher(21, this, transaksi))
    }

    companion object {
        private const val defaultId: Int = 0
    }
}
