/*
 * Lists past search terms in a RecyclerView and reports taps back to the owning
 * CariKonselorActivity. The DiffUtil callback treats entries with the same riwayatPencarianId as
 * one row, and rebinds that row only when its name, id or createDate changes. A tap on the row or
 * on its enter icon sends the stored name to displaySearch. A tap on the delete icon hands the
 * History and its bound position to deleteHistory.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar.carikonselor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.allevio.mobile.siswa.data.model.History
import com.allevio.mobile.siswa.dallabex.databinding.ItemHistoryPencarianKonselorBinding

class HistoryCariKonselorAdapter(private val currentActivity: CariKonselorActivity)
    : ListAdapter<History, HistoryCariKonselorAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<History>() {
        override fun areItemsTheSame(oldItem: History, newItem: History): Boolean {
            // Matching on the id lets a row keep its holder when a new list is submitted, even if
            // the row moves.
            return oldItem.riwayatPencarianId == newItem.riwayatPencarianId
        }

        override fun areContentsTheSame(oldItem: History, newItem: History): Boolean {
            // If any of these three fields differs, the row is rebound.
            return (oldItem.namaPencarian == newItem.namaPencarian
                && oldItem.riwayatPencarianId == newItem.riwayatPencarianId
                && oldItem.createDate == newItem.createDate)
        }
    }
) {

    inner class ViewHolder(var binding: ItemHistoryPencarianKonselorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder (
            ItemHistoryPencarianKonselorBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the item is null, the holder keeps whatever it showed from its previous binding.
        val history = getItem(position) ?: return
        holder.binding.tvItemHistory.text = history.namaPencarian
        // The enter icon and the whole row both start the same search with the stored name.
        holder.binding.ivEnterHistory.setOnClickListener {
            currentActivity.displaySearch(history.namaPencarian)
        }
        holder.binding.itemHistory.setOnClickListener {
            currentActivity.displaySearch(history.namaPencarian)
        }
        holder.binding.ivDeleteHistory.setOnClickListener {
            // position is the index captured when this holder was bound, not one read at the
            // moment of the click.
            currentActivity.deleteHistory(history,position)
        }
    }
}
