package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.bumptech.glide.Glide

/**
 * The school rows of the Sekolah Pintar lists (followed, recently viewed, recommended, related).
 * origin names the list and goes with a tapped school to its detail screen (app.clicks.ClickDispatcher
 * 19; "Banding": the school goes back to the compare screen instead).
 */
class RelatedSekolahAdapter(
    val context: Context,
    val listener: RelatedSekolahLoader.RelatedSekolahListener,
    val list: ArrayList<Sekolah>,
    val origin: String
) : RecyclerView.Adapter<RelatedSekolahAdapter.SekolahViewHolder>() {

    class SekolahViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivLogo: ImageView = view.findViewById(R.id.ivLogo)
        val tvNama: TextView = view.findViewById(R.id.tvNama)
        val tvLokasi: TextView = view.findViewById(R.id.tvLokasi)
        val tvStatus: TextView = view.findViewById(R.id.tvStatus)
        val ivSubscribe: ImageView = view.findViewById(R.id.ivSubscribe)
        val ivUnsubscribe: ImageView = view.findViewById(R.id.ivUnsubscribe)
        /** The row's views, as app.click2.ClickHandler reads them. */
        val binding get() = this
        /** The subscribe icons under the names voucher.pembayaran.VoucherClickListener 1 and app.click2.ReportClickListener use. */
        val subscribeIcon get() = ivSubscribe
        val subscribedIcon get() = ivUnsubscribe
        val ivSubscribed get() = ivUnsubscribe
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SekolahViewHolder =
        SekolahViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sekolah_veltevik, parent, false))

    override fun onBindViewHolder(holder: SekolahViewHolder, position: Int) {
        val item = list[position]
        holder.tvNama.text = item.namasekolah
        // The distance is shown when the server knows it ("-" when it does not).
        holder.tvLokasi.text = if (item.jarak.isNullOrEmpty() || item.jarak == "-") item.lokasisekolah
            else "${item.lokasisekolah ?: ""} ${item.jarak} km"
        holder.tvStatus.text = item.statussekolah
        holder.itemView.setOnClickListener(app.clicks.ClickDispatcher(19, this, item))
        Glide.with(context).load(config.ApiConstants.BASE_URL + (item.logosekolah ?: "")).into(holder.ivLogo)
    }
}
