/*
 * Shows a list of Sekolah as cards with name, status, location and a logo, and passes a tapped
 * school to an optional listener. onCreateViewHolder finds the four child views to build an
 * ItemRekomendasiSekolahBinding and throws if any of them is missing. onBindViewHolder fills them
 * from the item at the given position and checks the location permission again on every bind. The
 * adapter holds the caller's list, so changes to it appear only after the adapter is notified.
 */
package app.home

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRekomendasiSekolahBinding
import compat.ContextCompatHelper
import app.core2.IndonesianNumberFormat
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class SekolahAdapter(
    val items: ArrayList<Sekolah>
) : RecyclerView.Adapter<SekolahAdapter.SekolahViewHolder>() {

    var listener: SekolahClickListener? = null

    inner class SekolahViewHolder(
        val binding: ItemRekomendasiSekolahBinding
    ) : RecyclerView.ViewHolder(binding.root)

    interface SekolahClickListener {
        fun onSekolahClick(sekolah: Sekolah)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SekolahViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_new_rekomendasi_sekolah, parent, false)
        // Each lookup first stores its id, so the exception reports the first view that came back
        // null, checked in the order logo, location, name, status.
        var id = R.id.ivLogo
        val logo = ViewLookup.findChildView(R.id.ivLogo, view) as ImageView?
        if (logo != null) {
            id = R.id.tvLokasi
            val lokasi = ViewLookup.findChildView(R.id.tvLokasi, view) as TextView?
            if (lokasi != null) {
                id = R.id.tvNama
                val nama = ViewLookup.findChildView(R.id.tvNama, view) as TextView?
                if (nama != null) {
                    id = R.id.tvStatus
                    val status = ViewLookup.findChildView(R.id.tvStatus, view) as TextView?
                    if (status != null) {
                        // The inflated root must be a CardView, or this cast throws
                        // ClassCastException.
                        val binding = ItemRekomendasiSekolahBinding(view as CardView, logo, lokasi, nama, status)
                        return SekolahViewHolder(binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(
        holder: SekolahViewHolder,
        position: Int
    ) {
        val item = items[position]

        with(holder.binding) {
            nama.text = item.namasekolah
            // The status value is joined to a fixed label by string concatenation, so a null
            // statussekolah shows as the text null.
            status.text = "Status : " + item.statussekolah

            // the distance is only shown when it is known and location permission is granted
            val jaraksekolah =
                if (item.jarak != "-" && (ContextCompatHelper.checkSelfPermission(
                        holder.itemView.context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED)
                ) {
                    item.lokasisekolah + " " +
                        IndonesianNumberFormat.formatDecimal(item.jarak!!.toDouble()) + " km"
                } else {
                    item.lokasisekolah
                }
            lokasi.text = jaraksekolah

            val requestManager = Glide.with(holder.itemView.context)
            // The logo path is appended to a fixed base address; centerCrop scales the image to
            // fill the view and crops the overflow, and a failed load shows placeholder_logo.
            requestManager.load("https://portal.example" + item.logosekolah)
                .apply(RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
                .error(R.drawable.placeholder_logo)
                .into(logo)

            // The listener is read at tap time, so taps do nothing while it is null.
            holder.itemView.setOnClickListener {
                listener?.onSekolahClick(item)
            }
        }
    }
}
