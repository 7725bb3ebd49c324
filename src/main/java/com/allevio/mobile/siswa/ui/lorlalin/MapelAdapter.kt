/*
 * Shows subjects as rows with a short label and an icon found by name, and hands the tapped
 * subject to an OnMapelClickListener. mapelList, listener and context are lateinit and are read
 * while counting and binding, so the caller must set all three before the RecyclerView asks for
 * items.
 */
package com.allevio.mobile.siswa.ui.lorlalin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.data.model.Mapel
import app.binding.ItemMelraBexBinding
import java.util.Locale

class MapelAdapter() : RecyclerView.Adapter<MapelAdapter.MapelViewHolder>() {
    lateinit var mapelList : ArrayList<Mapel>
    lateinit var listener : OnMapelClickListener
    lateinit var context: Context

    fun interface OnMapelClickListener {
        fun onMapelClick(mapel: Mapel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapelViewHolder =
        MapelViewHolder(ItemMelraBexBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = mapelList.size

    override fun onBindViewHolder(holder: MapelViewHolder, position: Int) {
        val mapel = mapelList[position]
        // The new name is written into the model itself, so after binding the listener and anyone
        // else holding this list see "Matematika".
        if(mapel.namaMapel == "Matematika IPA") {
            mapel.namaMapel = "Matematika"
        }
        holder.binding.apply {
            if(mapel.namaMapel == "Bahasa Indonesia") {
                tvMelraBex.text = "B. Indonesia"
            } else if(mapel.namaMapel == "Bahasa Inggris") {
                tvMelraBex.text = "B. Inggris"
            } else {
                tvMelraBex.text = mapel.namaMapel
            }

            // Icon drawable is named after the first ';'-separated part of the subject name
            val s = mapel.namaMapel.split(";".toRegex()).toTypedArray()[0]
            // For example "Bahasa Inggris" becomes "icon_bahasa_inggris": the name is lowercased
            // and each hyphen or space becomes an underscore.
            val resName = "icon_${s.lowercase(Locale.getDefault())
                .replace("[- ]".toRegex(), "_")}"
            val resId = context.resources.getIdentifier(resName, "drawable", context.packageName)
            ivMelraBex.setImageResource(resId)

            layoutMelraBex.setOnClickListener {}
            // The position is read at tap time rather than bind time, so the listener gets the
            // item now at this row.
            holder.itemView.setOnClickListener { listener.onMapelClick(mapelList[holder.adapterPosition]) }
        }
    }

    inner class MapelViewHolder(val binding: ItemMelraBexBinding) : RecyclerView.ViewHolder(binding.root)
}
