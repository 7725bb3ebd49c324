/*
 * Binds Konselor items from a ListAdapter into vertical cards showing photo, name, STR number,
 * rating, experience, cost range and a favourite icon. A null entry in the submitted list is drawn
 * as a shimmer placeholder instead of content. Taps on the card and on the favourite icon go to
 * onItemClickListener along with the holder's current position and the bound Konselor. While no
 * listener is set, taps do nothing.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar.item

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.dallabex.databinding.ItemKonselorVerticalBinding

import extensions.ShimmerType
import extensions.setImageUrlWithMotif
import extensions.setShimmerLoading

import java.util.Locale

import logging.AppLogger

class KonselorLongAdapter : ListAdapter<Konselor, KonselorLongAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Konselor>() {
    override fun areItemsTheSame(oldItem: Konselor, newItem: Konselor): Boolean {
        // Rows are matched by konselorId alone, so a Konselor with the same id counts as the same
        // row and is updated in place.
        return oldItem.konselorId == newItem.konselorId
    }

    override fun areContentsTheSame(oldItem: Konselor, newItem: Konselor): Boolean {
        return false
    }

}) {

    class ViewHolder(var binding: ItemKonselorVerticalBinding) : RecyclerView.ViewHolder(binding.root)

    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemKonselorVerticalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val konselor = getItem(position)

        // firstloading
        val isLoading = konselor == null
        // Both the content and loading containers are set on every bind, because a recycled holder
        // may still show the other state.
        viewHolder.binding.contentKonselor.isVisible = !isLoading
        viewHolder.binding.contentKonselorLoading.isVisible = isLoading


        // Shimmer is switched off for real items as well as on for placeholders, so a reused
        // placeholder holder stops animating.
        viewHolder.binding.ivKonselorLoading.setShimmerLoading(isLoading, ShimmerType.ITEM)
        viewHolder.binding.nameLoading.setShimmerLoading(isLoading, ShimmerType.ITEM)
        viewHolder.binding.tvExperienceLoading.setShimmerLoading(isLoading, ShimmerType.ITEM)
        viewHolder.binding.tvCostLoading.setShimmerLoading(isLoading, ShimmerType.ITEM)

        // Every line below reads fields of konselor, which is known to be non-null past this
        // point.
        if (isLoading) return

        // photo profile
        viewHolder.binding.ivKonselor.setImageUrlWithMotif(
            konselor.url_fotoProfil ?: "",
            changeMotifColor = false
        )

        // name
        viewHolder.binding.tvNamaKonselor.text = konselor.userName

        // nomor str
        viewHolder.binding.tvStr.text =
            viewHolder.itemView.context.getString(R.string.nomor_str, konselor.nomorSTR)

        // rating + jumlah feedback
        viewHolder.binding.tvRating.text = String.format(Locale.getDefault(), "%.1f", konselor.ratingFloat)
        // The review count is filled into the dallabex_jumlah_ulasan resource. The rating above
        // uses one decimal in the default locale, so 4.26 shows as 4.3, or 4,3 where a comma is
        // the decimal mark.
        viewHolder.binding.tvRatingCount.text = viewHolder.itemView.context.getString(R.string.dallabex_jumlah_ulasan, konselor.jumlahFeedback)

        // pengalaman
        viewHolder.binding.tvExperience.text = konselor.nilaiPengalamanString

        // biaya per sesi
        if (konselor.biayaPerSesi != null) {
            // // NO PROMO //
            viewHolder.binding.cost.text = konselor.rangeBiaya
        } else {
            // The cost is cleared rather than left as it was, so a recycled holder never shows the
            // previous counselor's price.
            viewHolder.binding.cost.text = ""
            AppLogger.log("BIAYA PER SESI NULL!!!")
        }

        // isLike fav
        if (konselor.isLike ==  true) {
            // Comparing with true makes a null isLike count as not liked, which shows the inactive
            // icon.
            viewHolder.binding.ivFavorite.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.ic_fav_active))
        } else {
            viewHolder.binding.ivFavorite.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.ic_fav))
        }

        // Listeners are set again on each bind so they capture this row's Konselor. The position
        // is read at tap time, so it reflects any moves since binding.
        viewHolder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(viewHolder.bindingAdapterPosition, konselor)
        }

        viewHolder.binding.ivFavorite.setOnClickListener {
            onItemClickListener?.onLikeClick(viewHolder.bindingAdapterPosition, konselor)
        }
    }

    // Receives the position at tap time and the non-null Konselor that was bound to that row.
    interface OnItemClickListener {
        fun onItemClick(position: Int, konselor: Konselor)
        fun onLikeClick(position: Int, konselor: Konselor)
    }

}
