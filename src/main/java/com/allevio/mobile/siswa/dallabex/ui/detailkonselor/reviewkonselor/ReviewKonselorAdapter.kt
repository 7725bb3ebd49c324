/*
 * Shows counselor reviews as simple rows of portrait, name, score and review text, with no class
 * line or per-aspect ratings. Unlike DetailReviewKonselorAdapter, it inflates the row layout by
 * resource id and binds the views inside the holder.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailkonselor.reviewkonselor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.dallabex.R
import com.allevio.mobile.siswa.dallabex.data.ReviewKonselor
import com.allevio.mobile.siswa.dallabex.databinding.ItemReviewKonselorBinding
import com.bumptech.glide.Glide
import ux.InputSanitizer
import java.util.Locale

/** Adapter untuk menampilkan daftar ulasan konselor.  */
class ReviewKonselorAdapter(private val reviewKonselors: List<ReviewKonselor>) :
    RecyclerView.Adapter<ReviewKonselorAdapter.ViewHolder?>() {

    public override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.item_review_konselor, viewGroup, false)
        return ViewHolder(view)
    }

    public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding(reviewKonselors[holder.bindingAdapterPosition])
    }

    override fun getItemCount(): Int {
        return reviewKonselors.size
    }

    class ViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder, so a recycled row reuses the same binding instead of looking up
         * its views again.
         */
        private val binding: ItemReviewKonselorBinding = ItemReviewKonselorBinding.bind(itemView)

        fun binding(reviewKonselor: ReviewKonselor) {
            // The portrait value is appended to a fixed host prefix before Glide loads it into
            // ivReview, so it is treated as a path rather than a full address.
            Glide.with(itemView.getContext())
                .load("https://app.example" + reviewKonselor.pemesanPotraitURL)
                .into(binding.ivReview)
            binding.tvNama.setText(reviewKonselor.namaPemesan)

            // This follows the same rule as the detail card. A nonzero ratingRata is shown with
            // one decimal in the device locale, e.g. 3.5 as "3.5", or "3,5" where the decimal mark
            // is a comma. A value of 0 shows the raw rating.
            if (reviewKonselor.ratingRata != 0f) {
                binding.tvRating.setText(
                    String.format(
                        Locale.getDefault(),
                        "%.1f",
                        reviewKonselor.ratingRata
                    )
                )
            } else {
                binding.tvRating.setText(reviewKonselor.rating.toString())
            }

            binding.tvReview.setText(InputSanitizer.sanitize(reviewKonselor.komentar))
        }
    }
}
