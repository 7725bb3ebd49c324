/*
 * Shows a list of FilterItem rows with single selection: a click on a row other than the current
 * one moves the isSelected flag from the old item to the new one, redraws every row and passes the
 * new item to the FilterSelectListener. ViewHolder.binding turns each item's flag into the row's
 * selected state and text color.
 */
package com.allevio.mobile.siswa.dallabex.ui.filterkonselor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.dallabex.R
import com.allevio.mobile.siswa.dallabex.databinding.ItemFilterTransaksiDallabexBinding
import filter.FilterItem
import filter.FilterSelectListener

/**
 * currentFilter should be the item in filters that starts selected, because the first click clears
 * its flag; it is replaced on every accepted click.
 */
class FilterTransaksiAdapter(
    private val view: FilterSelectListener,
    private val filters: List<FilterItem>,
    private var currentFilter: FilterItem
): RecyclerView.Adapter<FilterTransaksiAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return filters.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val filter = filters[holder.bindingAdapterPosition]
        holder.itemView.setOnClickListener {
            // A click on the row that is already selected does nothing, so the listener is not
            // told about the same filter twice.
            if (filter != currentFilter) {
                currentFilter.isSelected = false
                filter.isSelected = true

                currentFilter = filter
                // Every row is rebound because the old row's position is not kept, so both the
                // cleared row and the new row get redrawn.
                notifyItemRangeChanged(0, filters.size)

                view.onFilterSelected(filter)
            }
        }
        holder.binding(filter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFilterTransaksiDallabexBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val bind: ItemFilterTransaksiDallabexBinding): RecyclerView.ViewHolder(bind.root) {
        fun binding(filter: FilterItem) {
            bind.root.isSelected = filter.isSelected
            bind.tvFilter.text = filter.nama
            // The color follows root.isSelected, which was set just above, so selected rows get
            // dark_blue text and the rest get pure_white.
            bind.tvFilter.setTextColor(ContextCompat.getColor(itemView.context, if (bind.root.isSelected) R.color.dark_blue else R.color.pure_white))
        }
    }
}
