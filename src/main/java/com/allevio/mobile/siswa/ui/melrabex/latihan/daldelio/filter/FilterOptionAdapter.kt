/*
 * Binds each option to a CheckBox and edits the shared selected list in place as boxes are ticked,
 * so the caller sees the choice without any callback.
 */
package com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio.filter

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/** Check boxes of one filter field; a row is checked while its value is in [selected]. */
class FilterOptionAdapter(val options: Array<String>, val selected: ArrayList<String>) :
    RecyclerView.Adapter<FilterOptionAdapter.Holder>() {
    class Holder(val box: CheckBox) : RecyclerView.ViewHolder(box)

    override fun getItemCount() = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(CheckBox(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val option = options[position]
        // The listener is cleared before isChecked is set, so restoring a recycled row's state
        // doesn't add or remove the option it showed before.
        holder.box.setOnCheckedChangeListener(null)
        holder.box.text = option
        holder.box.isChecked = option in selected
        holder.box.setOnCheckedChangeListener { _, checked -> if (checked) selected.add(option) else selected.remove(option) }
    }
}
