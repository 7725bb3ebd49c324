/*
 * Adapter that shows each Spesialisasi as a row with a logo loaded by Glide and the item's name,
 * and reports taps to an optional listener. getItemCount treats a null list as empty. Because of
 * that, onBindViewHolder, which dereferences the list with !!, is only called while a list is
 * present.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.data.model.Spesialisasi
import com.allevio.mobile.siswa.dallabex.R
import com.allevio.mobile.siswa.dallabex.databinding.ItemDallabexCategoryBinding
import com.bumptech.glide.Glide

class DallabexCategoryVerticalAdapter(private var spesialisasiList: ArrayList<Spesialisasi>?) : RecyclerView.Adapter<DallabexCategoryVerticalAdapter.ViewHolder>() {

    class ViewHolder(var binding: ItemDallabexCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(position: Int, spesialisasi: Spesialisasi)
    }

    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount() = spesialisasiList?.size ?: 0

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = spesialisasiList!![position]
        // The logo address is a fixed prefix with urlLogo appended; the placeholder drawable shows
        // until the image loads.
        Glide.with(viewHolder.itemView.context).load("https://assets.example" + item.urlLogo)
            .placeholder(R.drawable.bg_gradient_blue_ksl).into(viewHolder.binding.ivLogo)
        viewHolder.binding.tvTitle.text = item.nama
        // The click listener is set again on every bind, so a recycled row always reports the item
        // it currently shows.
        viewHolder.itemView.setOnClickListener {
            // The position is read at tap time and can be RecyclerView.NO_POSITION if the row has
            // left the adapter, while item is the one captured at bind time.
            onItemClickListener?.onItemClick(viewHolder.bindingAdapterPosition, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDallabexCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
