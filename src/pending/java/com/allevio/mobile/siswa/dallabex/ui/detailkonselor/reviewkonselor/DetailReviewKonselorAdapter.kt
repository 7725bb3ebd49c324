package com.allevio.mobile.siswa.dallabex.ui.detailkonselor.reviewkonselor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.dallabex.data.ReviewKonselor
import com.allevio.mobile.siswa.dallabex.databinding.ItemReviewDetailBinding
import app.core2.ImageLoaderUtils as ImageLoader
import ux.InputSanitizer
import java.util.Locale

/**
 * Keeps the caller's list as given. The caller changes that list and sends the notify calls.
 */
class DetailReviewKonselorAdapter(private val list: List<ReviewKonselor>) :
    RecyclerView.Adapter<DetailReviewKonselorAdapter.ViewHolder?>() {

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReviewDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding(list[holder.bindingAdapterPosition])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private val bind: ItemReviewDetailBinding) :
        RecyclerView.ViewHolder(bind.getRoot()) {
        fun binding(data: ReviewKonselor) {
            ImageLoader.loadImage(bind.ivReview, data.pemesanPotraitURL, false)
            bind.tvNama.text = data.namaPemesan
            bind.tvGrade.text = data.namaKelas
            // A ratingRata of exactly 0f falls back to the whole-number rating. For example, 4.26
            // shows as "4.3", with the decimal mark set by the device locale.
            if (data.ratingRata != 0f) {
                bind.tvRating.text = String.format(Locale.getDefault(), "%.1f", data.ratingRata)
            } else {
                bind.tvRating.text = data.rating.toString()
            }
            bind.tvReview.text = InputSanitizer.sanitize(data.komentar)

            // Both are set again on every bind, so a recycled row never shows the previous
            // review's rating items. Vertical scrolling is off, so drags go to the outer list.
            bind.rvReviewDetail.layoutManager =
                object : LinearLayoutManager(itemView.getContext()) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            bind.rvReviewDetail.adapter = HasilDetailReviewKonselorAdapter(data.detailRating)
        }
    }
}
