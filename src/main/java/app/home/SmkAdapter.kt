/*
 * Binds each SaranJurusanSmk's department group name to its row and sends taps to a listener set
 * from outside. With no listener set, a tap does nothing.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSaranJurusanBinding
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanSmk

/**
 * The suggested SMK department groups of RekomendasiJurusanFragment, one item_saran_jurusan row
 * each; a tap goes to listener.
 */
class SmkAdapter(val items: ArrayList<SaranJurusanSmk>) : RecyclerView.Adapter<SmkAdapter.SmkViewHolder>() {

    var listener: SaranJurusanClickListener? = null

    interface SaranJurusanClickListener {
        fun onItemClick(smk: SaranJurusanSmk)
    }

    inner class SmkViewHolder(val binding: ItemSaranJurusanBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmkViewHolder =
        SmkViewHolder(ItemSaranJurusanBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: SmkViewHolder, position: Int) {
        val smk = items[position]
        holder.binding.tvJudulSaran.text = smk.departmentgroupname
        // The listener is read when the tap happens, not at bind time, so setting it after rows
        // are bound still takes effect.
        holder.itemView.setOnClickListener { listener?.onItemClick(smk) }
    }
}
