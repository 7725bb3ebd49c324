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
 * Filter chips: a tap selects or deselects the item in [selected] (only one at a time unless
 * [isMultiple]) and tells [listener]. Rating chips show [activeIcon] when selected.
 */
class FilterAdapter(
    private val context: Context,
    private val listener: FilterListener,
    private val items: List<FilterItem>,
    private val selected: MutableList<FilterItem>,
    private val isMultiple: Boolean,
) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {
    var activeIcon: Drawable? = null
    var inactiveIcon: Drawable? = null
    var isRating = false
    /** Rows shown at most (the city list shows 10 until its more link). */
    var maxVisibleItems = Int.MAX_VALUE

    class ViewHolder(val binding: ItemPillBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPillBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = minOf(items.size, maxVisibleItems)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val isSelected = selected.any { it.id == item.id }
        item.isSelected = isSelected
        holder.binding.tvPill.text = item.nama
        holder.binding.tvPill.isSelected = isSelected
        if (isRating) {
            holder.binding.tvPill.setCompoundDrawablesWithIntrinsicBounds(if (isSelected) activeIcon else inactiveIcon, null, null, null)
        }
        holder.binding.root.setOnClickListener {
            if (isSelected) {
                selected.removeAll { it.id == item.id }
            } else {
                if (!isMultiple) selected.clear()
                selected.add(item)
            }
            notifyDataSetChanged()
            listener.onFilterSelected()
        }
    }
}
