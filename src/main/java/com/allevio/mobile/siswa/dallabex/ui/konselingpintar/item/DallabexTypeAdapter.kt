/*
 * Shows a list of JenisDallabex entries as an icon and a name, with Glide loading each icon from a
 * fixed host prefix joined to the item's logo path. The adapter reads the passed list by position,
 * so later changes to that list appear only after the owner notifies the adapter. isVertical
 * controls the separator dot: it is hidden on every item in vertical mode, and shown on every item
 * except the first in horizontal mode.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.allevio.mobile.siswa.data.model.dallabex.JenisDallabex
import com.allevio.mobile.siswa.dallabex.R
import com.allevio.mobile.siswa.dallabex.databinding.ItemDallabexTypeBinding
import com.bumptech.glide.Glide

class DallabexTypeAdapter(val jenisList: ArrayList<JenisDallabex>, val isVertical: Boolean) : RecyclerView.Adapter<DallabexTypeAdapter.ViewHolder>() {

    class ViewHolder(var binding: ItemDallabexTypeBinding) : RecyclerView.ViewHolder(binding.root)



    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDallabexTypeBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        val jenis = jenisList[position]

        // The dot is set in every branch because holders are recycled. A holder last bound at
        // position 3 and reused at position 0 must have its dot hidden again.
        if (isVertical) {
            holder.binding.ivDot.visibility = View.GONE
        } else {
            if (position == 0) {
                holder.binding.ivDot.visibility = View.GONE
            } else {
                holder.binding.ivDot.visibility = View.VISIBLE
            }
        }

        // image
        Glide.with(holder.itemView.context)
            .load("https://app.example" + jenis.jenisDallabexLogoURL)
            .placeholder(R.drawable.bg_gradient_blue_ksl)
            .into(holder.binding.ivSessionType)

        // text
        holder.binding.tvSessionType.text = jenis.namaJenisDallabex
    }

    override fun getItemCount(): Int {
        return jenisList.size
    }
}
