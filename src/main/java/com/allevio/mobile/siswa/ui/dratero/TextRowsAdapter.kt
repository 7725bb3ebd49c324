/*
 * A RecyclerView adapter over a mutable list of title and subtitle pairs. show swaps the whole
 * list and redraws it, and a tap on a row reports that row's position to the optional callback.
 */
package com.allevio.mobile.siswa.ui.dratero

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R

/** Rows of a title and a line under it; a tap on row i calls [onClick] with i. */
class TextRowsAdapter(
    val rows: ArrayList<Pair<String?, String?>> = ArrayList(),
    private val onClick: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<TextRowsAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvRowTitle)
        val subtitle: TextView = view.findViewById(R.id.tvRowSubtitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_dratero_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null half of the pair shows as empty text.
        holder.title.text = rows[position].first
        holder.subtitle.text = rows[position].second
        // The position is read when the tap happens, not when the row is bound, so a row that has
        // moved reports its current index. It can be RecyclerView.NO_POSITION (-1) while the row
        // is being removed.
        holder.itemView.setOnClickListener { onClick?.invoke(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = rows.size

    /** Shows [items] in place of the rows. */
    fun show(items: List<Pair<String?, String?>>) {
        rows.clear()
        rows.addAll(items)
        // Every row is redrawn, because the old and new lists are not compared.
        notifyDataSetChanged()
    }
}
