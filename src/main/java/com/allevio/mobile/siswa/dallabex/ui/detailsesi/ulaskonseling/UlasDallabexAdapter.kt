/*
 * Shows one row per review criterion, with its title, description and a rating bar. It passes each
 * rating the user sets back through ratingChangeListener along with the row index.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailsesi.ulaskonseling

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.dallabex.data.UiUlasKonselor
import com.allevio.mobile.siswa.dallabex.databinding.ItemUlasReviewKonselorBinding

class UlasDallabexAdapter(
  private val list: List<UiUlasKonselor>,
  private val ratingChangeListener: (index: Int, rating: Float) -> Unit,
) : RecyclerView.Adapter<UlasDallabexAdapter.ViewHolder>() {

  inner class ViewHolder(private val bind: ItemUlasReviewKonselorBinding) :
    RecyclerView.ViewHolder(bind.root) {

    fun binding(data: UiUlasKonselor) {
      bind.tvTitleUlasReviewKonselor.text = itemView.context.getString(data.title)
      bind.tvMessageUlasReviewKonselor.text = itemView.context.getString(data.desctiption)
      // Only changes made by the user are reported, so ratings set in code never reach the
      // listener. The position is read when the change happens, so the third row reports index 2.
      bind.rbRatingUlasReviewKonselor.setOnRatingBarChangeListener { _, rating, fromUser ->
        if (fromUser) {
          ratingChangeListener(bindingAdapterPosition, rating)
        }
      }
    }
  }

  override fun getItemCount(): Int {
    return list.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding: ItemUlasReviewKonselorBinding =
      ItemUlasReviewKonselorBinding.inflate(inflater, parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.binding(list[holder.bindingAdapterPosition])
  }
}
