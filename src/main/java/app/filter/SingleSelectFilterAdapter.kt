/*
 * Shows each filter choice as one text row, with the row's selected state taken from the choice's
 * isSelected flag. Each bind gives the row a new ClickDispatcher of kind 20 that carries the
 * choice and this adapter, so a tap reaches the dispatcher with the adapter's callback and
 * selectedItem at hand.
 */
package app.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import filter.FilterItem
import filtering.FilterSelectionView

/**
 * A row of filters of which one is selected. A tap is kind 20 of app.dispatch.ClickDispatcher
 * (selects it and tells [callback]).
 */
class SingleSelectFilterAdapter(
    val context: Context?,
    val callback: FilterSelectionView,
    val items: List<FilterItem>?,
    var selectedItem: FilterItem,
) : RecyclerView.Adapter<SingleSelectFilterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_filter_single, parent, false))

    /**
     * A null list counts as zero rows, so RecyclerView never binds a position and the !! in
     * onBindViewHolder is never reached on a null list.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items!![position]
        holder.text.text = item.nama
        holder.text.isSelected = item.isSelected
        holder.itemView.setOnClickListener(app.dispatch.ClickDispatcher(20, item, this))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.tvNama)
    }
}
