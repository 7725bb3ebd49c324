/*
 * Binds the shared list of Kelompok to rows showing name, teacher and member count. It reads the
 * list directly, so its owner must notify it after each change. A tap on a row passes that row's
 * group to KelompokItemClickListener.
 */
package com.allevio.mobile.siswa.ui.kelompok

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.Kelompok

/** Rows of the student's groups (name, teacher, member count); a tap goes to the listener. */
class KelompokAdapter(val list: ArrayList<Kelompok>, val listener: KelompokItemClickListener) :
    RecyclerView.Adapter<KelompokAdapter.KelompokViewHolder>() {

    interface KelompokItemClickListener {
        fun onKelompokClick(kelompok: Kelompok)
    }

    class KelompokViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvNama: TextView = view.findViewById(R.id.tvNama)
        val tvGuru: TextView = view.findViewById(R.id.tvGuru)
        val tvAnggota: TextView = view.findViewById(R.id.tvAnggota)
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KelompokViewHolder =
        KelompokViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_kelompok, parent, false))

    override fun onBindViewHolder(holder: KelompokViewHolder, position: Int) {
        val kelompok = list[position]
        holder.tvNama.text = kelompok.nama
        holder.tvGuru.text = kelompok.namaGuru
        // A null member count shows as 0.
        holder.tvAnggota.text = holder.itemView.context.getString(R.string.kelompok_jumlah_anggota, kelompok.jumlahanggota ?: 0)
        // The listener is set again on each bind, so a recycled row reports the group bound now,
        // not the one it was first created for.
        holder.itemView.setOnClickListener { listener.onKelompokClick(kelompok) }
    }
}
