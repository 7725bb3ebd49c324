/*
 * Binds the newest questions as rows showing the dots-formatted price, subject and level, title
 * and a time-left text, and reports taps to an OnSoalTerbaruClickListener. Unlike
 * PertanyaanAdapter it keeps no context and runs no timer, so the time text changes only when the
 * row is bound again. soalTerbaruList and listener are lateinit and must be set before the list is
 * shown.
 */
package com.allevio.mobile.siswa.ui.lorlalin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.data.model.SoalTerbaru
import app.binding.ItemSoalTerbaruBinding
import formatting.formatWithDots
import app.util.AppUtils

class SoalTerbaruAdapter : RecyclerView.Adapter<SoalTerbaruAdapter.SoalTerbaruViewHolder>() {
    lateinit var soalTerbaruList: ArrayList<SoalTerbaru>
    lateinit var listener: OnSoalTerbaruClickListener

    fun interface OnSoalTerbaruClickListener {
        fun onSoalTerbaruClick(soalTerbaru: SoalTerbaru)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoalTerbaruViewHolder =
        SoalTerbaruViewHolder(ItemSoalTerbaruBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = soalTerbaruList.size

    override fun onBindViewHolder(holder: SoalTerbaruViewHolder, position: Int) {
        val soalTerbaru = soalTerbaruList[position]
        holder.binding.apply {
            tvReward.text = soalTerbaru.harga.formatWithDots()
            tvJenjang.text = "${soalTerbaru.mataPelajaran} - ${soalTerbaru.jenjang}"
            tvJudulSoal.text = soalTerbaru.judulPertanyaan
            tvWaktu.text = AppUtils.describeDurationUntil(soalTerbaru.sisaWaktu)
        }
        holder.itemView.setOnClickListener { listener.onSoalTerbaruClick(soalTerbaruList[holder.adapterPosition]) }
    }

    inner class SoalTerbaruViewHolder(val binding: ItemSoalTerbaruBinding) : RecyclerView.ViewHolder(binding.root)
}
