/*
 * Shows the active search filters as removable chips in a RecyclerView. It reads the fragment's
 * own selectedFilters and selectedFilterTexts lists, which run in parallel: the text at an index
 * labels the filter at the same index. Tapping a chip's image removes that entry from both lists,
 * restarts the search and has the fragment rebuild the chips.
 */
package velvevex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemFilterTerpilihBinding
import filter.FilterItem
import timber.log.Timber

class SelectedFilterAdapter(
    context: Context?,
    fragment: VelveVexFragment,
    selectedFilters: ArrayList<FilterItem>,
    selectedFilterTexts: ArrayList<String>
) : RecyclerView.Adapter<SelectedFilterAdapter.SelectedFilterViewHolder>() {

    var binding: ItemFilterTerpilihBinding? = null

    val fragment: VelveVexFragment = fragment

    /**
     * This is the same list instance the fragment passes in, so changes made through the fragment
     * change the item count.
     */
    val selectedFilters: List<FilterItem> = selectedFilters

    val selectedFilterTexts: List<String> = selectedFilterTexts

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedFilterViewHolder {
        binding = ItemFilterTerpilihBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return SelectedFilterViewHolder(binding!!.root)
    }

    override fun onBindViewHolder(
        holder: SelectedFilterViewHolder,
        position: Int
    ) {
        // bindingAdapterPosition is read instead of position so the index matches the adapter's
        // current contents.
        val filterName = selectedFilterTexts[holder.bindingAdapterPosition]

        Timber.d("filterName: %s", filterName)

        val itemBinding = ItemFilterTerpilihBinding.bind(holder.itemView)
        itemBinding.textView.text = filterName

        itemBinding.imageView.setOnClickListener {
            // Both removals use the same index so the two lists stay parallel; showSelectedFilters
            // then clears them, refills them from searchFilter and installs a new adapter.
            fragment.selectedFilters.removeAt(holder.bindingAdapterPosition)
            fragment.selectedFilterTexts.removeAt(holder.bindingAdapterPosition)
            fragment.resetSearch()
            fragment.showSelectedFilters(fragment.searchFilter!!)
        }
    }

    /**
     * The count comes from the filter list, so the text list must be at least as long.
     */
    override fun getItemCount(): Int {
        return selectedFilters.size
    }

    class SelectedFilterViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
