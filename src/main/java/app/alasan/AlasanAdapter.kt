/*
 * Shows AlasanMemilihJurusan items as numbered cards. Each holder resolves its three text views
 * once, when it is created, so a layout lacking one of them fails at creation rather than at bind.
 * Binding then only copies alasan, deskripsiAlasan and the one-based number into those views.
 */
package app.alasan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAlasanJurusanBinding
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.AlasanMemilihJurusan

class AlasanAdapter(val alasanList: List<AlasanMemilihJurusan>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only AlasanViewHolder is ever created by this adapter, so the cast holds for every
        // holder it is handed.
        val viewHolder = holder as AlasanViewHolder
        val alasan = alasanList[position]
        // The number is one-based: the item at position 0 reads "1" and the third item reads "3".
        viewHolder.binding.tvAlasanNumber.text = (viewHolder.adapterPosition + 1).toString()
        viewHolder.binding.tvAlasanJudul.text = alasan.alasan
        viewHolder.binding.tvAlasanIsi.text = alasan.deskripsiAlasan
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_alasan_jurusan, parent, false)
        return AlasanViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return alasanList.size
    }

    class AlasanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Fails with the resource name of the first child view missing from the layout
        val binding: ItemAlasanJurusanBinding = run {
            // Each id is stored in missingId just before its lookup, so falling out of the nested
            // ifs leaves it on the lookup that returned null.
            var missingId = R.id.tvAlasanIsi
            val tvAlasanIsi = ViewFinder.findChildViewById(R.id.tvAlasanIsi, itemView) as TextView?
            if (tvAlasanIsi != null) {
                missingId = R.id.tvAlasanJudul
                val tvAlasanJudul = ViewFinder.findChildViewById(R.id.tvAlasanJudul, itemView) as TextView?
                if (tvAlasanJudul != null) {
                    missingId = R.id.tvAlasanNumber
                    val tvAlasanNumber = ViewFinder.findChildViewById(R.id.tvAlasanNumber, itemView) as TextView?
                    if (tvAlasanNumber != null) {
                        // The inflated root must itself be a CardView; any other root fails this
                        // cast with a ClassCastException instead of the message below.
                        return@run ItemAlasanJurusanBinding(
                            itemView as CardView,
                            tvAlasanIsi,
                            tvAlasanJudul,
                            tvAlasanNumber
                        )
                    }
                }
            }
            val resourceName = itemView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
