package com.allevio.mobile.siswa.dallabex.ui.detailkonselor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.data.model.dallabex.JenisDallabex
import com.allevio.mobile.siswa.dallabex.databinding.ItemDallabexTypeDetailBinding
import com.bumptech.glide.Glide
import app.core2.RupiahFormatter as PriceFormatter
import java.util.ArrayList

/**
 * One row per counseling type, with logo, name, price and description.
 */
class DallabexTypeDetailAdapter(private val typeList: ArrayList<JenisDallabex>) : RecyclerView.Adapter<DallabexTypeDetailAdapter.ViewHolder>() {
    class ViewHolder(var binding: ItemDallabexTypeDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDallabexTypeDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return typeList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dallabexType = typeList[position]

        Glide
                .with(holder.itemView.context)
                .load("https://portal.example" + dallabexType.jenisDallabexLogoURL)
                .into(holder.binding.ivSessionType)
        holder.binding.tvSessionType.text = dallabexType.namaJenisDallabex
        // A null price is formatted as 0.
        val hargaSesi = PriceFormatter.format(dallabexType.biaya ?: 0)
        // A discount price means a promo is active: show it and keep the normal price as the struck-through one
        holder.binding.layoutPromo.setVisibility(if (dallabexType.biayaDiskon != null) View.VISIBLE else View.GONE)
        // With biaya 100000 and biayaDiskon 75000, the row shows 75000 as the price and 100000 as
        // the struck-through price.
        holder.binding.tvHargaSesi.setText(if (dallabexType.biayaDiskon != null) PriceFormatter.format(dallabexType.biayaDiskon ?: 0) else hargaSesi)

        // The old-price text is set only with a promo. Otherwise its layout is hidden, so leftover
        // text from a recycled row is not visible.
        if (dallabexType.biayaDiskon != null) {
            holder.binding.tvHargaSebelumPromo.text = hargaSesi
        }
        holder.binding.tvDescription.text = dallabexType.deskripsi
    }
}
