/*
 * Binds a list of strings, one per row, to a RecyclerView through ItemStringBinding, with a holder
 * that only carries the binding.
 */
package app.clicks2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemStringBinding

class StringListAdapter(list: List<String>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<String>()

    init {
        // Copies the items, so later changes to the caller's list are not seen; a null list throws
        // at the !! check.
        items.addAll(list!!)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        holder as StringViewHolder

        val item = items[i]
        (holder.binding.tvItem as TextView).text = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return StringViewHolder(ItemStringBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    class StringViewHolder(val binding: ItemStringBinding) : RecyclerView.ViewHolder(binding.root)
}
