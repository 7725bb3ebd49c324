/*
 * Lists calendar sessions, one row per KalenderSesi, with the start time, title, description,
 * teacher name, teacher photo and a type label whose colour and dot depend on the type. Rows are
 * inflated from item_kalender_sesi and their child views are looked up by hand, failing right away
 * if one is missing. A tap passes the tapped session to onItemClickCallback when it has been set.
 */
package app.kalender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.KalenderSesiBinding
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView

class KalenderSesiAdapter(private val items: ArrayList<KalenderSesi>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The listener is nullable, so taps made before it is set are ignored and do not crash.
     */
    var onItemClickCallback: OnSesiClickListener? = null


    inner class KalenderSesiViewHolder(var binding: KalenderSesiBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int { return items.size }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as KalenderSesiViewHolder
        val binding = holder.binding
        val data = items[position]
        // waktuMulai is shown in 24-hour form, so a start at 2:05 in the afternoon reads "14:05".
        binding.tvJam.text = AppUtils.formatDate(data.waktuMulai, "HH:mm")
        binding.tvJudul.text = data.judul
        binding.tvKeterangan.text = data.deskripsi
        binding.tvNama.text = data.namaGuru
        binding.tvStatus.text = data.tipe
        // The teacher photo path from the data is appended to a fixed prefix and loaded into
        // ivFoto with Glide.
        Glide.with(holder.itemView.context).load("https://app.example" + data.imgSrcGuru).into(binding.ivFoto)
        // The type is matched as an exact, case-sensitive string. "TUGAS" and unknown types hide
        // the dot and use silver grey, "ONLINE" shows a green dot with mint text, and "OFFLINE"
        // shows a yellow dot with orange text. Every branch sets both the visibility and the
        // colour, so a recycled row never keeps the previous row's look.
        if (data.tipe == "TUGAS") {
            binding.ivDot.visibility = View.GONE
            binding.tvStatus.setTextColor(holder.itemView.context.resources.getColor(R.color.silver_grey))
        } else if (data.tipe == "ONLINE") {
            binding.ivDot.visibility = View.VISIBLE
            binding.ivDot.setImageDrawable(f0.a_2.c_2.b(holder.itemView.context, R.drawable.shape_circle_green))
            binding.tvStatus.setTextColor(holder.itemView.context.resources.getColor(R.color.dark_mint))
        } else if (data.tipe == "OFFLINE") {
            binding.ivDot.visibility = View.VISIBLE
            binding.ivDot.setImageDrawable(f0.a_2.c_2.b(holder.itemView.context, R.drawable.shape_circle_yellow))
            binding.tvStatus.setTextColor(holder.itemView.context.resources.getColor(R.color.yellow_orange))
        } else {
            binding.ivDot.visibility = View.GONE
            binding.tvStatus.setTextColor(holder.itemView.context.resources.getColor(R.color.silver_grey))
        }
        holder.itemView.setOnClickListener {
            // The session is read at tap time from bindingAdapterPosition, not from the position
            // captured at bind time.
            onItemClickCallback?.onSesiClick(items[holder.bindingAdapterPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_kalender_sesi, parent, false)
        // Fails with the name of the first child view that the layout lacks
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each lookup either returns the view or throws with the missing ID's resource name, so a
        // broken layout fails when the row is created rather than later during a bind.
        val ivDot = view.findViewById<ImageView>(R.id.ivDot) ?: throw missingView(R.id.ivDot)
        val ivFoto = view.findViewById<CircleImageView>(R.id.ivFoto) ?: throw missingView(R.id.ivFoto)
        val tvJam = view.findViewById<TextView>(R.id.tvJam) ?: throw missingView(R.id.tvJam)
        val tvJudul = view.findViewById<TextView>(R.id.tvJudul) ?: throw missingView(R.id.tvJudul)
        val tvKeterangan = view.findViewById<TextView>(R.id.tvKeterangan) ?: throw missingView(R.id.tvKeterangan)
        val tvNama = view.findViewById<TextView>(R.id.tvNama) ?: throw missingView(R.id.tvNama)
        val tvStatus = view.findViewById<TextView>(R.id.tvStatus) ?: throw missingView(R.id.tvStatus)
        // The root of item_kalender_sesi must be a LinearLayout, or this cast throws
        // ClassCastException.
        val binding = KalenderSesiBinding(
            (view as LinearLayout),
            ivDot,
            ivFoto,
            tvJam,
            tvJudul,
            tvKeterangan,
            tvNama,
            tvStatus,
        )
        return KalenderSesiViewHolder(binding)
    }

    interface OnSesiClickListener {
        fun onSesiClick(sesi: KalenderSesi)
    }
}
