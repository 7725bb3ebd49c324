/*
 * Binds Konselor items into horizontal cards with the same fields as the vertical list, plus a
 * struck-through regular price and a promo price when a discount exists. Null entries are drawn as
 * shimmer placeholders. Both constructors use the single DiffUtil callback held in the companion
 * object. After the one-argument constructor, every bound counselor is shown as liked, and its
 * isLike is written to true on the item itself. Card and favourite taps go to the listener given
 * to setOnItemClickListener.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar.item

import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.dallabex.databinding.ItemKonselorHorizontalBinding

import extensions.ShimmerType
import extensions.setImageUrlWithMotif
import extensions.setShimmerLoading
import app.core2.RupiahFormatter

import java.util.Locale

import logging.AppLogger

class KonselorShortAdapter: ListAdapter<Konselor, KonselorShortAdapter.ViewHolderBiasa> {

    /**
     * Set only by the one-argument constructor; when it is true, binding forces the liked state.
     */
    private var isFromFavorite = false

    constructor() : super(
        itemCallback
    )

    constructor(isFromFavorite: Boolean): super(
        itemCallback
    ) {
        this.isFromFavorite = true
    }

    class ViewHolderBiasa(var binding: ItemKonselorHorizontalBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null until setOnItemClickListener is called, and taps before then are ignored.
     */
    private var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolderBiasa {
        return ViewHolderBiasa(
            ItemKonselorHorizontalBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolderBiasa, position: Int) {
        val konselor = getItem(position)

        // firstloading
        val isLoading = konselor == null
        // Both containers are set on every bind because a recycled holder may still show the other
        // state.
        holder.binding.contentKonselor.isVisible = !isLoading
        holder.binding.contentKonselorLoading.isVisible = isLoading

        holder.binding.ivKonselorLoading.setShimmerLoading(isLoading, ShimmerType.ITEM)

        holder.binding.nameLoading.setShimmerLoading(isLoading, ShimmerType.ITEM)
        holder.binding.tvExperienceLoading.setShimmerLoading(isLoading, ShimmerType.ITEM)
        holder.binding.tvCostLoading.setShimmerLoading(isLoading, ShimmerType.ITEM)

        // Every line below reads fields of konselor, which is non-null past this point.
        if (isLoading) return

        // photo
        holder.binding.ivKonselor.setImageUrlWithMotif(
            konselor.url_fotoProfil ?: "",
            changeMotifColor = false
        )

        // name
        holder.binding.name.text = konselor.userName

        // nomor str
        holder.binding.tvStr.text =
            holder.itemView.context.getString(R.string.nomor_str, konselor.nomorSTR)

        // rating + jumlah feedback
        holder.binding.tvRating.text = String.format(Locale.getDefault(), "%.1f", konselor.ratingFloat)
        holder.binding.tvRatingCount.text = holder.itemView.context.getString(R.string.dallabex_jumlah_ulasan, konselor.jumlahFeedback)

        // pengalaman
        holder.binding.tvExperience.text = konselor.nilaiPengalamanString

        // biaya per sesi
        if (konselor.biayaPerSesi != null) {
            // A discount is shown only when the regular price also exists. With biayaPerSesi
            // 150000 and biayaPerSesiDiskon 100000, cost shows the 150000 price struck through and
            // tvPromo shows the 100000 price, both formatted by RupiahFormatter into
            // dallabex_harga_per_sesi.
            if (konselor.biayaPerSesiDiskon != null) {
                // // IF PROMO //
                // font coret
                val strCost =
                    holder.itemView.context.getString(com.allevio.mobile.siswa.dallabex.R.string.dallabex_harga_per_sesi, RupiahFormatter.format(konselor.biayaPerSesi ?: 0L))
                // With SPANNABLE the TextView stores its text as a Spannable, which is why the
                // next line can cast it and add a span. With another buffer type that cast could
                // fail.
                holder.binding.cost.setText(strCost, TextView.BufferType.SPANNABLE)
                val stringToSpan = holder.binding.cost.text as Spannable
                // The span runs from 0 to the string's length, so the whole price text is struck
                // through.
                stringToSpan.setSpan(STRIKE_THROUGH_SPAN, 0, strCost.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                holder.binding.tvPromo.isVisible = true
                holder.binding.tvPromo.text =
                    holder.itemView.context.getString(com.allevio.mobile.siswa.dallabex.R.string.dallabex_harga_per_sesi,
                        RupiahFormatter.format(konselor.biayaPerSesiDiskon ?: 0L)
                    )

            } else {
                // // NO PROMO //
                holder.binding.cost.text = konselor.rangeBiaya
                // tvPromo is hidden in every path without a discount, so a recycled holder doesn't
                // keep an old promo price.
                holder.binding.tvPromo.isVisible = false
            }
        } else {
            holder.binding.cost.text = ""
            holder.binding.tvPromo.isVisible = false
            AppLogger.log("BIAYA PER SESI NULL!!!")
        }

        // isLike fav
        if (isFromFavorite) {
            // The liked state is written onto the Konselor object itself, so listeners later
            // receive it with isLike true.
            konselor.isLike = true
            holder.binding.ivFavorite.setImageDrawable(
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_fav_active)
            )
        } else {
            if (konselor.isLike == true) {
                holder.binding.ivFavorite.setImageDrawable(
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_fav_active)
                )
            } else {
                holder.binding.ivFavorite.setImageDrawable(
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_fav)
                )
            }
        }

        // The listener lambdas capture this row's konselor. bindingAdapterPosition is read when
        // the tap happens, not when the row is bound.
        holder.itemView.setOnClickListener { mItemClickListener?.onItemClick(holder.bindingAdapterPosition, konselor) }

        holder.binding.ivFavorite.setOnClickListener { mItemClickListener?.onLikeClick(holder.bindingAdapterPosition, konselor) }
    }

    companion object {
        private val STRIKE_THROUGH_SPAN = StrikethroughSpan()
        /**
         * Rows match by konselorId. Contents count as changed only when Konselor's equals reports
         * a difference, and only then is the row rebound.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<Konselor>() {
            override fun areItemsTheSame(oldItem: Konselor, newItem: Konselor): Boolean {
                return oldItem.konselorId == newItem.konselorId
            }

            override fun areContentsTheSame(oldItem: Konselor, newItem: Konselor): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Parameters are nullable here, although onBindViewHolder only passes a non-null Konselor.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, konselor: Konselor?)
        fun onLikeClick(position: Int, konselor: Konselor?)
    }

}
