package adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.dallabex.databinding.ItemPillBinding
import filter.FilterItem
import interfaces.FilterListener

/**
 * Filter chips: a tap selects or deselects the item in [selectedFilters] (only one at a time
 * unless [isMultiSelect]) and tells [callback]. Rating chips show [activeIcon] when selected.
 * The dispatchers name this class `app.filter.FilterAdapter` (and its holder ChipViewHolder).
 */
class FilterAdapter(
    private val context: Context,
    val callback: FilterListener,
    var filters: List<FilterItem>,
    var selectedFilters: MutableList<FilterItem>,
    val isMultiSelect: Boolean,
) : RecyclerView.Adapter<FilterAdapter.ChipViewHolder>() {
    var activeIcon: Drawable? = null
    var inactiveIcon: Drawable? = null
    var isRating = false
    /** Whether a picked chip of a single-select list can be tapped off again. */
    var isExpandable = false
    /** Rows shown at most (the city list shows 10 until its more link). */
    var maxVisibleItems = Int.MAX_VALUE

    class ChipViewHolder(val binding: ItemPillBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChipViewHolder(ItemPillBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = minOf(filters.size, maxVisibleItems)

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val item = filters[position]
        item.isSelected = selectedFilters.any { it.id == item.id }
        updateSelectionState(holder, item)
        holder.binding.tvPill.text = item.nama
        holder.binding.root.setOnClickListener {
            if (item.isSelected) {
                selectedFilters.removeAll { it.id == item.id }
            } else {
                if (!isMultiSelect) selectedFilters.clear()
                selectedFilters.add(item)
            }
            // Marked at once, not at the redraw, so a list handed on before it (an apply) carries the picks.
            filters.forEach { f -> f.isSelected = selectedFilters.any { it.id == f.id } }
            notifyDataSetChanged()
            callback.onFilterSelected()
        }
    }

    /** Shows [item]'s selected flag on its chip. */
    fun updateSelectionState(holder: ChipViewHolder, item: FilterItem) {
        holder.binding.tvPill.isSelected = item.isSelected
        if (isRating) {
            holder.binding.tvPill.setCompoundDrawablesWithIntrinsicBounds(if (item.isSelected) activeIcon else inactiveIcon, null, null, null)
        }
    }
}
