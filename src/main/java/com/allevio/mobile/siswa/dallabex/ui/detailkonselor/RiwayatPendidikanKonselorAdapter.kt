/*
 * Shows each counselor education entry as one RecyclerView row whose text is that entry's
 * pendidikan field; the list is fixed when the adapter is built.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailkonselor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.data.model.Pendidikan
import com.allevio.mobile.siswa.dallabex.databinding.ItemRiwayatPendidikanKonselorBinding

/**
 * Adapter to bind riwayat pendidikan konselor data to view
 * @param riwayats List of riwayat Pendidikan
 * */
class RiwayatPendidikanKonselorAdapter(
    private val riwayats: List<Pendidikan>
) : RecyclerView.Adapter<RiwayatPendidikanKonselorAdapter.ViewHolder>() {

    /**
     * attachToParent is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemRiwayatPendidikanKonselorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))

    /**
     * The count always comes from the constructor list, so a later change to that list shows only
     * after the caller calls a notify method.
     */
    override fun getItemCount() = riwayats.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position comes from RecyclerView and stays within 0 until getItemCount, so the list
        // index cannot go out of range.
        holder.binding(riwayats[position])
    }

    // region ViewHolder
    inner class ViewHolder(
        private val bind: ItemRiwayatPendidikanKonselorBinding
    ) : RecyclerView.ViewHolder(bind.root) {
        fun binding(data: Pendidikan) {
            bind.tvRiwayatPendidikan.text = data.pendidikan
        }
    }
    // endregion

}
