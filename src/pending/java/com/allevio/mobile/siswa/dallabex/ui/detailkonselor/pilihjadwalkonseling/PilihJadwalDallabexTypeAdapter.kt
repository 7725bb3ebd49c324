package com.allevio.mobile.siswa.dallabex.ui.detailkonselor.pilihjadwalkonseling

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.data.model.dallabex.JenisDallabex
import com.allevio.mobile.siswa.dallabex.databinding.ItemDallabexTypeButtonBinding
import com.bumptech.glide.Glide
import app.core2.RupiahFormatter as CurrencyFormatter

/**
 * Holds the caller's list itself, so later edits to it only show after a notify call.
 */
class PilihJadwalDallabexTypeAdapter(private val typeList: ArrayList<JenisDallabex>) :
    RecyclerView.Adapter<PilihJadwalDallabexTypeAdapter.ViewHolder>() {

    /**
     * Stays null until setOnClickListener is called, and row taps do nothing until then.
     */
    private var onClickListener: OnClickListener? = null

    class ViewHolder(val binding: ItemDallabexTypeButtonBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onItemClickListener(
            type: JenisDallabex,
            position: Int
        )
    }

    override fun getItemCount(): Int {
        return typeList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = typeList[position]

        Glide.with(holder.itemView.context)
            .load("https://app.example${type.jenisDallabexLogoURL}")
            .into(holder.binding.ivLogo)

        holder.binding.tvTitle.text = type.namaJenisDallabex
        // A null isSelected counts as unchecked.
        holder.binding.cbJenisDallabex.isChecked = type.isSelected == true

        // A discounted price replaces the base price when present. A missing base price is
        // formatted as 0.
        if (type.biayaDiskon != null) {
            holder.binding.tvHargaSesi.text =
                CurrencyFormatter.formatRupiah(type.biayaDiskon ?: 0)
        } else {
            holder.binding.tvHargaSesi.text = CurrencyFormatter.formatRupiah(type.biaya ?: 0)
        }

        holder.binding.layoutItem.setOnClickListener {
            // Reads the position at tap time rather than the bound one, so it stays correct after
            // items move. It is NO_POSITION if the row was removed.
            onClickListener?.onItemClickListener(type, holder.bindingAdapterPosition)
        }

        // Checkbox taps are forwarded to the row so both share one handler
        holder.binding.cbJenisDallabex.setOnClickListener {
            holder.binding.layoutItem.performClick()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDallabexTypeButtonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
