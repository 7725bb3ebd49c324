/*
 * Binds a fixed list of campus activities into RecyclerView rows that show each title. Each
 * holder's row is inflated once and rebound with a new click listener on every bind. A tap is
 * routed through ClickActionListener 3 with the adapter, the row view and its holder, so the
 * dispatcher can find the item by the holder's position.
 */
package com.allevio.mobile.siswa.ui.dratero.kegiatankampus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.ClickActionListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.dratero.KegiatanKampus

/** The campus activities list; a row tap (app.base.ClickActionListener 3) hands the item to [listener]. */
class KegiatanKampusAdapter(val items: List<KegiatanKampus>) :
    RecyclerView.Adapter<KegiatanKampusAdapter.KegiatanKampusViewHolder>() {
    /**
     * Stays null until a caller sets it, and nothing in this adapter sets it.
     */
    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(kegiatan: KegiatanKampus)
    }

    class KegiatanKampusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvJudul: TextView = view.findViewById(R.id.tvJudulKegiatanItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = KegiatanKampusViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_kegiatan_kampus, parent, false)
    )

    override fun onBindViewHolder(holder: KegiatanKampusViewHolder, position: Int) {
        holder.tvJudul.text = items[position].judul
        // A new listener is attached on each bind, so a recycled row view always carries the
        // holder for its current row.
        holder.itemView.setOnClickListener(ClickActionListener(this, holder.itemView, holder, 3))
    }

    /**
     * Follows the size of the list given at construction, which this adapter never replaces.
     */
    override fun getItemCount() = items.size
}
