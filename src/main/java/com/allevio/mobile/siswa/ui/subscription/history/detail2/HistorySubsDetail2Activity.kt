/*
 * Displays one subscription transaction entirely from the serialized object in the launching
 * intent, with no network request. The status, final price in rupiah, transaction id and formatted
 * time are written into an item layout binding.
 */
package com.allevio.mobile.siswa.ui.subscription.history.detail2

import android.os.Bundle
import app.base.NetworkAwareActivity
import app.binding.ItemDataBinding
import app.core2.RupiahFormatter
import app.util.AppUtils
import com.allevio.mobile.siswa.data.model.SubsTransaksi

/** A subscription transaction as the history detail passed it ("subsTransaction"), not reloaded. */
class HistorySubsDetail2Activity : NetworkAwareActivity() {
    lateinit var binding: ItemDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ItemDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbarCloseButton()
        setToolbarTitle("Pendaftaran")
        // A missing or wrongly typed extra returns early, leaving the layout's default texts under
        // the toolbar.
        val transaksi = intent.getSerializableExtra("subsTransaction") as? SubsTransaksi ?: return
        binding.tvStatus.text = transaksi.statusTransaksi
        // A null final price is shown as zero.
        binding.tvHarga.text = RupiahFormatter.formatCurrency(transaksi.hargaAkhir ?: 0)
        binding.tvTransactionId.text = transaksi.transactionId.toString()
        binding.tvWaktu.text = AppUtils.formatDate(transaksi.tanggal, "HH:mm - dd MMMM yyyy")
    }
}
