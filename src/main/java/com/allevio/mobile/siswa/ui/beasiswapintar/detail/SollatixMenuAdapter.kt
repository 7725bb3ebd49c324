/*
 * Shows each string of items as a one-line platform list row, one row per string. Each bind gives
 * the click dispatcher this adapter and the row's holder rather than the string itself.
 */
package com.allevio.mobile.siswa.ui.beasiswapintar.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.certificate.ClickDispatcher

/** A scholarship's menu rows (their labels); a tap goes to [listener] (app.certificate.ClickDispatcher 2). */
class SollatixMenuAdapter(val items: List<String>, val listener: OnMenuItemClickListener) :
    RecyclerView.Adapter<SollatixMenuAdapter.MenuViewHolder>() {

    fun interface OnMenuItemClickListener {
        fun onMenuItemClick(menu: String)
    }

    class MenuViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemCount() = items.size

    /**
     * simple_list_item_1 has a TextView as its root, which makes the cast hold. attachToRoot is
     * false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MenuViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.textView.text = items[position]
        // Holders are recycled, so the listener is set again on every bind and replaces the one
        // left from the row's earlier position.
        holder.itemView.setOnClickListener(ClickDispatcher(2, this, holder))
    }
}
