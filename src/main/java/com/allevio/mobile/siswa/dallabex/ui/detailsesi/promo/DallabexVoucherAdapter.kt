/*
 * Binds vouchers into list rows showing name, discount percent and expiry date, and filters them
 * by name in memory. The adapter keeps the list it was given by reference, plus a second
 * reference, filteredVoucherList, that starts as that same list. Binding and item count always
 * read the second one. The filter either points it back at the full list for an empty query or
 * builds a new list of matches, then publishes it and redraws every row. Row taps go to the single
 * listener set through setOnItemClickListener.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailsesi.promo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import app.util.AppUtils
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import databinding.ItemKonselingVoucherBinding
import java.util.ArrayList
import java.util.Locale

class DallabexVoucherAdapter(private val voucherList: ArrayList<VoucherPembayaran>) :
    RecyclerView.Adapter<DallabexVoucherAdapter.ViewHolder>() {
    /**
     * Starts as the same object as voucherList, so changes the activity makes to that list show
     * here until a non-empty filter swaps in a separate list.
     */
    private var filteredVoucherList = voucherList
    private var onItemClickListener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClicked(voucher: VoucherPembayaran)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    class ViewHolder(var binding: ItemKonselingVoucherBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemKonselingVoucherBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentVoucher = filteredVoucherList[position]

        holder.binding.apply {
            tvVoucherName.text = currentVoucher.namaVoucher
            tvDiscount.text =
                root.context.getString(R.string.angka_persen_int, currentVoucher.nilaiVoucher ?: 0)
            tvExpiry.text = root.context.getString(
                com.allevio.mobile.siswa.dallabex.R.string.voucher_exp,
                currentVoucher.masaBerlakuAkhirLong?.let { AppUtils.formatDate(it, "d MMMM yyyy") }
            )
        }

        // The lambda captures the voucher bound now, so a recycled row reports the voucher it
        // shows after its latest bind.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClicked(currentVoucher) }
    }

    override fun getItemCount(): Int {
        return filteredVoucherList.size
    }

    fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                // An empty query restores the full list itself, not a copy.
                filteredVoucherList = if (charSequence.toString().isEmpty()) {
                    voucherList
                } else {
                    val result = ArrayList<VoucherPembayaran>()
                    for (voucher in voucherList) {
                        // Both sides are lowercased with Locale.ROOT so the match does not depend
                        // on device language. For example, the query "disc" matches a voucher
                        // named "Big DISCOUNT".
                        if (voucher.namaVoucher!!.lowercase(Locale.ROOT)
                            .contains(charSequence.toString().lowercase(Locale.ROOT))
                        ) {
                            result.add(voucher)
                        }
                    }
                    result
                }

                val filterResult = FilterResults()
                filterResult.values = filteredVoucherList
                return filterResult
            }

            override fun publishResults(charSequence: CharSequence,
                                        filterResults: FilterResults
            ) {
                // The whole data set is redrawn because a filter can add and drop rows at any
                // position at once.
                filteredVoucherList = filterResults.values as ArrayList<VoucherPembayaran>
                notifyDataSetChanged()
            }
        }
    }
}
