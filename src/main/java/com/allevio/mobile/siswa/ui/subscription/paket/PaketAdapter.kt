/*
 * Lists a feature's packages with their name, voucher count and price, marking the row at
 * selectedPosition as selected. Each bind installs a click listener built from this adapter, the
 * holder and the package, so selection changes come from that listener rather than from
 * onBindViewHolder.
 */
package com.allevio.mobile.siswa.ui.subscription.paket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core2.RupiahFormatter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.SubsFitur

/**
 * A feature's packages; the chosen one is marked selected. A row's tap is the last kind of
 * app.click3.DispatchClickListener (selects it and tells [listener]).
 */
class PaketAdapter(val items: List<SubsFitur>) : RecyclerView.Adapter<PaketAdapter.PaketViewHolder>() {
    /**
     * -1 means nothing is chosen yet; it matches no position, so no row is selected.
     */
    var selectedPosition = -1
    var listener: OnPaketSelectedListener? = null

    interface OnPaketSelectedListener {
        fun onPaketSelected(paket: SubsFitur)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PaketViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_subs_paket, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PaketViewHolder, position: Int) {
        val paket = items[position]
        holder.tvNama.text = paket.namaPaket
        // A null voucher count shows as 0X, while 5 shows as 5X.
        holder.tvJumlah.text = "${paket.jumlahVoucher ?: 0}X"
        holder.tvHarga.text = RupiahFormatter.format(paket.harga ?: 0)
        // Set on every bind because holders are recycled: a reused view must lose the selection
        // state of the row it showed before.
        holder.itemView.isSelected = position == selectedPosition
        // A new listener replaces the old one on each bind, so it always carries the current
        // package and holder.
        holder.itemView.setOnClickListener(app.click3.DispatchClickListener(this, holder, paket, 6))
    }

    inner class PaketViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvNama: TextView = view.findViewById(R.id.tvNama)
        val tvJumlah: TextView = view.findViewById(R.id.tvJumlah)
        val tvHarga: TextView = view.findViewById(R.id.tvHarga)
    }
}
