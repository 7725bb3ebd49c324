/*
 * Lists SaranJurusanKampus suggestions by their departmentgroupname and hands the tapped item to
 * the onItemClick function given at construction. The binding comes from
 * RekomendasiJurusanBinding.inflate, and each row's root must be a LinearLayoutCompat.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.RekomendasiJurusanBinding
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanKampus

class SaranJurusanAdapter(
    val items: ArrayList<SaranJurusanKampus>,
    val onItemClick: (SaranJurusanKampus) -> Unit
) : RecyclerView.Adapter<SaranJurusanAdapter.SaranJurusanViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaranJurusanViewHolder {
        val binding = RekomendasiJurusanBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return SaranJurusanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SaranJurusanViewHolder, position: Int) {
        val item = items[holder.bindingAdapterPosition]
        (holder.binding.tvJudulSaran as TextView).text = item.departmentgroupname
        // The position is read when the row is clicked, not when it is bound, so a row that moved
        // without being rebound still reports the item now at its place.
        holder.itemView.setOnClickListener { onItemClick(items[holder.bindingAdapterPosition]) }
    }

    override fun getItemCount(): Int = items.size

    inner class SaranJurusanViewHolder(val binding: RekomendasiJurusanBinding) :
        RecyclerView.ViewHolder(binding.root as LinearLayoutCompat)
}
