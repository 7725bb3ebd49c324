/*
 * Lists KategoriAwarding items by namaKategori in one-line rows. The click dispatcher is given
 * this adapter and the row's holder rather than the category itself.
 */
package com.allevio.mobile.siswa.ui.bravitec

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.certificate.ClickDispatcher2
import com.allevio.mobile.siswa.data.model.KategoriAwarding

/** BraviTec's content categories (their names); a tap goes to [onItemClickCallback] (app.certificate.ClickDispatcher2 2). */
class BraviTecAdapter(val list: List<KategoriAwarding>, val onItemClickCallback: OnItemClickCallback) :
    RecyclerView.Adapter<BraviTecAdapter.BraviTecViewHolder>() {

    fun interface OnItemClickCallback {
        fun onItemClick(kategori: KategoriAwarding)
    }

    class BraviTecViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemCount() = list.size

    /**
     * The platform row's root is a TextView, which makes this cast hold.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BraviTecViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: BraviTecViewHolder, position: Int) {
        holder.textView.text = list[position].namaKategori
        // Set on every bind, because holders are reused for other positions.
        holder.itemView.setOnClickListener(ClickDispatcher2(2, this, holder))
    }
}
