package hasilbanding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kam_sek_pintar.HasilBandingKamSek

/** The compare result's rows: what is compared, then the first and the second one's value. */
class HasilBandingAdapter(private val items: List<HasilBandingKamSek>) :
    RecyclerView.Adapter<HasilBandingAdapter.RowHolder>() {

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvTitleBanding)
        val first: TextView = view.findViewById(R.id.tvBanding1)
        val second: TextView = view.findViewById(R.id.tvBanding2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_hasil_banding, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.titleBanding
        holder.first.text = item.banding1.toString()
        holder.second.text = item.banding2.toString()
    }
}
