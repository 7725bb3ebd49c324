/*
 * Shows subscription voucher transactions in a RecyclerView, each row with a cover image, a
 * voucher count with a feature name, a package name, a date, a price and a colored status. The
 * owner sets items, context, hasMoreItems and listener directly. getItemViewType picks a load-more
 * row or a transaction row, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * then passes the position to the holder's bindPosition. A tap on a row or on its buy button sends
 * that row's transaction to listener.
 */
package com.allevio.mobile.siswa.ui.subscription.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.SubsHistoryItemBinding
import app.core2.RupiahFormatter
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.SubsTransaksi
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.util.regex.Pattern

class SubsHistoryAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until the owner supplies data; getItemCount then reports 0, so no row is bound while it
     * is null.
     */
    var items: List<SubsTransaksi>? = null
    /**
     * Must be assigned before any transaction row binds, because Glide and the color lookups read
     * it.
     */
    lateinit var context: Context
    /**
     * When true, the last position is drawn as a load-more row instead of a transaction.
     */
    var hasMoreItems: Boolean = false

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holder classes here extend BaseViewHolder, so the cast holds and each holder fills
        // itself from the position.
        val viewHolder = holder as BaseViewHolder
        viewHolder.bindPosition(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 1 and any unknown type both inflate a transaction row; only VIEW_TYPE_LOAD_MORE
        // gets the load-more layout.
        return when (viewType) {
            VIEW_TYPE_LOAD_MORE -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.custom_load_more, parent, false)
                LoadMoreViewHolder(view)
            }
            1 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_subs_history, parent, false)
                TransactionViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_subs_history, parent, false)
                TransactionViewHolder(view)
            }
        }
    }

    // The last row becomes a load-more indicator while more items can be fetched
    override fun getItemViewType(position: Int): Int {
        // For example, with 5 items and hasMoreItems true, position 4 returns 0 and shows the
        // indicator in place of the fifth transaction, while positions 0 to 3 return 1.
        return if (hasMoreItems && position == items!!.size - 1) {
            VIEW_TYPE_LOAD_MORE
        } else 1
    }

    private inner class TransactionViewHolder(view: View) : BaseViewHolder(view) {
        private val binding: SubsHistoryItemBinding = SubsHistoryItemBinding.bind(view)

        override fun bindPosition(position: Int) {
            // Reads the outer adapter's list, which is non-null whenever a row exists, because
            // getItemCount is 0 for a null list.
            val transaksi: SubsTransaksi = items!![position]

            // Every cover, remote or bundled, is center-cropped and given rounded corners of
            // radius 6 pixels.
            val options: RequestOptions = RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(6)
            )

            // Underscores are removed only for matching, so "teman_pintar" becomes "lorlalin".
            // The displayed name below turns them into spaces instead.
            val namaFitur = Pattern.compile("_").matcher(transaksi.namaFitur).replaceAll("")
            // An empty cover URL falls back to a bundled background chosen by the underscore-free
            // feature name, with the default voucher image for any other feature.
            if (transaksi.coverURL == "") {
                if (namaFitur.equals("lorlalin", true))
                    Glide.with(context).load(
                        context.resources.getDrawable(R.drawable.bg_lorlalin)
                    )
                        .apply(options)
                        .into(binding.ivCover)
                else if (namaFitur.equals("konselingpintar", true))
                    Glide.with(context).load(
                        context.resources.getDrawable(R.drawable.bg_dallabex)
                    )
                        .apply(options)
                        .into(binding.ivCover)
                else Glide.with(context).load(
                    context.resources.getDrawable(R.drawable.bg_default_voucher)
                )
                    .apply(options)
                    .into(binding.ivCover)
            } else {
                Glide.with(context).load(transaksi.coverURL)
                    .apply(options)
                    .into(binding.ivCover)
            }

            // For example, "dallabex_pintar" shows "Dallabex Pintar", while an unknown "paket_a"
            // shows "paket a".
            val subscriptionName: String = if (namaFitur.equals("lorlalin", true))
                "Teman Pintar"
            else if (namaFitur.equals("konselingpintar", true))
                "Dallabex Pintar"
            else
                transaksi.namaFitur.replace(
                    "_",
                    " "
                )

            // For example, 3 vouchers with feature "lorlalin" read "3 voucher Teman Pintar".
            binding.tvJumlah.text = "${transaksi.jumlahVoucher} voucher $subscriptionName"
            binding.tvNama.text = transaksi.namaPaket
            binding.tvWaktu.text =
                AppUtils.formatDate(transaksi.tanggal, "dd MMMM yyyy - HH:mm")
            binding.tvHarga.text = RupiahFormatter.formatCurrency(transaksi.hargaAkhir.toInt())

            // Only "success" and "failed", compared ignoring case, get a translated label and a
            // color; any other status shows its raw text and leaves the text color unchanged.
            when {
                transaksi.statusTransaksi.equals("success", true) -> {
                    binding.tvStatus.text = "BERHASIL"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.dark_mint))
                }
                transaksi.statusTransaksi.equals("failed", true) -> {
                    binding.tvStatus.text = "GAGAL"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red_velvet))
                }
                else -> binding.tvStatus.text = transaksi.statusTransaksi
            }

            // listener is dereferenced with !! when tapped, so it must be set by then; the row and
            // the buy button report the same transaction.
            itemView.setOnClickListener { listener!!.onTransactionClick(transaksi) }

            binding.bBeli.setOnClickListener { listener!!.onTransactionClick(transaksi) }
        }

    }

    private inner class LoadMoreViewHolder(view: View) : BaseViewHolder(view)

    companion object {
        /**
         * Kept distinct from 1, the transaction row type that getItemViewType returns.
         */
        const val VIEW_TYPE_LOAD_MORE = 0
    }

    var listener: OnTransactionClickListener? = null

    /**
     * Receives the transaction of whichever row or buy button was tapped.
     */
    interface OnTransactionClickListener {
        fun onTransactionClick(transaksi: SubsTransaksi)
    }
}
