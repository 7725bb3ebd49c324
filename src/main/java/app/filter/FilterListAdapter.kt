/*
 * Binds FilterItem choices to checkbox rows. Assigning items swaps the whole list and redraws
 * every row. Each bind copies the name and selection from the item and hands the row a
 * DiscussionClickHandler built from kind 9, the item and its holder.
 */
package app.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import filter.FilterItem
import app.click3.DiscussionClickHandler

/**
 * FilterSemuaActivity's list: one checkbox row per choice. A row's tap toggles its choice through
 * `app.click3.DiscussionClickHandler` (its last branch).
 */
class FilterListAdapter(items: List<FilterItem>) : RecyclerView.Adapter<FilterListAdapter.CheckboxViewHolder>() {
    /**
     * Any assignment, even of an equal list, calls notifyDataSetChanged, so all rows are rebound
     * and no diff is computed.
     */
    var items: List<FilterItem> = items
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class CheckboxViewHolder(val binding: ItemFilterCheckboxBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * item_filter_checkbox must have a LinearLayout root holding checkBox and tvNama; otherwise
     * the cast or these lookups fail.
     */
    class ItemFilterCheckboxBinding(val root: LinearLayout) {
        val checkBox: CheckBox = root.findViewById(R.id.checkBox)
        val tvNama: TextView = root.findViewById(R.id.tvNama)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxViewHolder =
        CheckboxViewHolder(ItemFilterCheckboxBinding(
            LayoutInflater.from(parent.context).inflate(R.layout.item_filter_checkbox, parent, false) as LinearLayout))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CheckboxViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvNama.text = item.nama
        // Set on every bind so a recycled row does not keep the previous item's check.
        holder.binding.checkBox.isChecked = item.isSelected
        // Replaced on each bind so the handler gets this position's item and holder, not a
        // recycled row's old ones.
        holder.itemView.setOnClickListener(DiscussionClickHandler(9, item, holder))
    }
}
