/*
 * Lists testimonials in a RecyclerView: each entry of items fills one item_pelbelio row with the
 * writer's name, their class and the testimonial text.
 */
package pelbelio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.pelbelio.PelbelioFeedbackItem

/** One row per testimonial: who wrote it, their class and what they said. */
class PelbelioAdapter(val items: ArrayList<PelbelioFeedbackItem>) : RecyclerView.Adapter<PelbelioAdapter.PelbelioViewHolder>() {
    /**
     * Looks up the three text views once per inflated row, so binding only has to set their text.
     */
    class PelbelioViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvNama: TextView = view.findViewById(R.id.tvNama)
        val tvKelas: TextView = view.findViewById(R.id.tvKelas)
        val tvPelbelio: TextView = view.findViewById(R.id.tvPelbelio)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PelbelioViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pelbelio, parent, false))

    /**
     * The count is read from items on every call, so after the list changes the caller must notify
     * the adapter for the rows to update.
     */
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PelbelioViewHolder, position: Int) {
        val item = items[position]
        holder.tvNama.text = item.namaUser
        holder.tvKelas.text = item.namaKelas
        holder.tvPelbelio.text = item.pelbelio
    }
}
