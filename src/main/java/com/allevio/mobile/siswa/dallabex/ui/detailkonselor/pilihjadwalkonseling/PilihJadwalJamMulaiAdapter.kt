/*
 * A RecyclerView ListAdapter for session start times that also works as a Filterable. It keeps an
 * unfiltered base list so that prefix searches on jamAwal always start from the full set, not from
 * the last result. Rows for items that are not available are greyed out and take no clicks. A tap
 * passes the row's adapter position and item to the constructor lambda. DiffUtil compares items by
 * waktuSesiId and selection state.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailkonselor.pilihjadwalkonseling

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.data.model.JamSesi
import com.allevio.mobile.siswa.dallabex.R
import com.allevio.mobile.siswa.dallabex.databinding.ItemPilihJadwalJamMulaiBinding

class PilihJadwalJamMulaiAdapter(
    private val onClickListener: (position: Int, JamSesi) -> Unit
) : ListAdapter<JamSesi, PilihJadwalJamMulaiAdapter.ViewHolder>(diffUtil), Filterable  {
    /**
     * Only submitDefaultList sets this; calling submitList directly changes what is shown but not
     * what the filter searches.
     */
    private var defaultJamSesis = listOf<JamSesi>()

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(query: CharSequence?): FilterResults {
                // A null query becomes the text "null" here, not an empty string, so only an empty
                // query brings back the full list.
                val char = query.toString()
                val results = FilterResults()
                if (char.isEmpty()) {
                    results.values = defaultJamSesis
                } else {
                    // The match is a prefix match: "09" keeps "09:00" and "09:30" but not "10:09".
                    val filtered = defaultJamSesis.filter {
                        it.jamAwal.startsWith(char)
                    }
                    results.values = filtered
                }
                return results
            }

            override fun publishResults(query: CharSequence?, results: FilterResults?) {
                // publishResults runs on the main thread, and submitList diffs the result against
                // the list shown now.
                submitList(results?.values as List<JamSesi>)
            }
        }
    }

    fun submitDefaultList(newList: List<JamSesi>) {
        defaultJamSesis = newList
        submitList(newList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPilihJadwalJamMulaiBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding(getItem(position))
    }

    // region View Holder
    inner class ViewHolder(
        private val bind: ItemPilihJadwalJamMulaiBinding
    ) : RecyclerView.ViewHolder(bind.root) {
        fun binding(data: JamSesi) {
            bind.tvJamMulaiItem.text = data.jamAwal
            // Unavailable items get their listener removed, so a recycled row cannot keep a click
            // handler from an earlier available item.
            if (data.isTersedia) {
                bind.root.setOnClickListener {
                    // The position is read when the click happens, so it matches the list shown at
                    // that moment.
                    onClickListener(bindingAdapterPosition, data)
                }
            } else {
                bind.root.setOnClickListener(null)
            }

            bind.tvJamMulaiItem.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (data.isTersedia) R.color.dark_grey else R.color.silver_grey
                )
            )

            bind.ivCheckedJamMulaiItem.isVisible = data.isSelected
        }
    }
    // endregion

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<JamSesi>() {
            // Because isSelected is part of item identity, an item whose selection flips is
            // treated as a different item rather than a changed one.
            override fun areItemsTheSame(oldItem: JamSesi, newItem: JamSesi) =
                oldItem.waktuSesiId == newItem.waktuSesiId && oldItem.isSelected == newItem.isSelected

            override fun areContentsTheSame(oldItem: JamSesi, newItem: JamSesi) =
                oldItem.waktuSesiId == newItem.waktuSesiId &&
                        oldItem.jamAwal == newItem.jamAwal &&
                        oldItem.jamAkhir == newItem.jamAkhir &&
                        oldItem.isTersedia == newItem.isTersedia &&
                        oldItem.isSelected == newItem.isSelected
        }
    }
}
