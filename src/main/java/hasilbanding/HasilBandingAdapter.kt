/*
 * Shows comparison rows in a RecyclerView. Each entry of rows fills one item_hasil_banding view
 * with its title and two values, and the item count is the list's size.
 */
package hasilbanding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kam_sek_pintar.HasilBandingKamSek

/** The compared figures of two majors, one row each: its title, the first and the second value. */
class HasilBandingAdapter(private val rows: List<HasilBandingKamSek>) : RecyclerView.Adapter<HasilBandingAdapter.Holder>() {
    /**
     * Looks up the row's three text views once, when the view is inflated, so binding only has to
     * set their text.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvTitleHasilBanding)
        val first: TextView = view.findViewById(R.id.tvHasilBanding1)
        val second: TextView = view.findViewById(R.id.tvHasilBanding2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_hasil_banding, parent, false))

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        holder.title.text = row.titleBanding
        // Both values are shown as their toString text, with no further formatting.
        holder.first.text = row.banding1.toString()
        holder.second.text = row.banding2.toString()
    }
}
