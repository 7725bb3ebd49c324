/*
 * Binds a mutable list of picked filter items to rows that show each item's name and a close icon.
 * onCreateViewHolder inflates the item binding into a holder, and onBindViewHolder styles that row
 * and gives its close icon a VoucherClickListener built from this adapter, the item and the
 * holder.
 */
package app.top1000.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFilterTerpilihBinding
import com.allevio.mobile.siswa.R
import filter.FilterItem
import voucher.pembayaran.VoucherClickListener

class FilterAdapter(
    val items: MutableList<FilterItem?>,
    val onItemClick: (FilterItem) -> Unit
) : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        //ambil data
        val item = items[position]

        // A null entry still counts in getItemCount, but its row gets no styling, text or click
        // listener.
        if (item != null) {
            holder.binding.run {
                // Background and colors are set on every bind, not once per holder, because
                // holders are recycled between positions.
                root.setBackgroundResource(R.drawable.bg_filter_selected_white)
                tvLabelFilter.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.dark_grey))
                //ikon close jadi silver
                ivCloseFilter.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.silver_grey))

                tvLabelFilter.text = item.nama
                ivCloseFilter.setOnClickListener(VoucherClickListener(this@FilterAdapter, item, holder, 2))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = ItemFilterTerpilihBinding.inflate(LayoutInflater.from(parent.context), parent)
        return FilterViewHolder(binding)
    }

    inner class FilterViewHolder(val binding: ItemFilterTerpilihBinding) : RecyclerView.ViewHolder(binding.root)

}
