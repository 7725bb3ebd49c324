package com.allevio.mobile.siswa.ui.komunitas.detailkomunitas

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.data.model.KontenKomunitas

/**
 * A community's contents; a tapped row goes to [onItemClickCallback] through
 * dorveno.ActionClickListener (kind 11).
 */
class KontenKomunitasAdapter(val context: Context, val list: ArrayList<KontenKomunitas>) :
    RecyclerView.Adapter<KontenKomunitasAdapter.KontenKomunitasViewHolder>() {

    lateinit var onItemClickCallback: OnItemClickCallback

    interface OnItemClickCallback {
        fun onItemClicked(konten: KontenKomunitas)
    }

    class KontenKomunitasViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KontenKomunitasViewHolder =
        KontenKomunitasViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: KontenKomunitasViewHolder, position: Int) {
        val konten = list[position]
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = konten.namaKonten
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = konten.deskripsi
        // Waits for dorveno.ActionClickListener 11: holder.itemView.setOnClickListener(ActionClickListener(11, this, holder))
    }
}
