/*
 * Lists the per-aspect ratings of one review, each row showing the aspect name and one filled star
 * icon per point. The star views are made in code on each bind rather than inflated from the
 * layout.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailkonselor.reviewkonselor

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.data.UlasKonselor
import com.allevio.mobile.siswa.dallabex.databinding.ItemReviewPointBinding

class HasilDetailReviewKonselorAdapter(private val list: List<UlasKonselor>) :
    RecyclerView.Adapter<HasilDetailReviewKonselorAdapter.ViewHolder?>() {
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemReviewPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding(list[holder.bindingAdapterPosition])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private val bind: ItemReviewPointBinding) :
        RecyclerView.ViewHolder(bind.getRoot()) {
        fun binding(data: UlasKonselor) = with(bind) {
            tvReviewPoint.text = data.namaRating

            // Old stars are cleared first because a recycled holder still holds the stars of its
            // previous row; without this they would pile up.
            layoutStarDetail.removeAllViews()
            val fullStars: Int = data.nilaiRating
            // The range is end-exclusive, so nilaiRating 3 adds exactly three stars and zero or a
            // negative value adds none.
            for (i in 0..<fullStars) {
                val imageView = ImageView(itemView.getContext())
                imageView.setImageResource(R.drawable.ic_star_filled_minor)
                imageView.setLayoutParams(
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                layoutStarDetail.addView(imageView)
            }
        }
    }
}
