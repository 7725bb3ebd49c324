/*
 * Shows schools in a RecyclerView. Each item fills an item_sekolah_veltevik row with its name, its
 * location with an optional distance, its status and its logo. A tap goes through
 * app.certificate.ClickDispatcher kind 15 with this adapter and the school. A null items list
 * shows no rows.
 */
package sekolah

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core2.IndonesianNumberFormat
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikPresenter
import com.bumptech.glide.Glide
import compat.ContextCompatHelper

/**
 * The school rows of the Sekolah Pintar dashboard. source names the section ("Recommendation",
 * "Recent View", "Subscribe") and goes with a tapped school to its detail screen.
 */
class SekolahAdapter(
    val context: Context,
    val listener: VelteVikPresenter.VelteVikView,
    val items: ArrayList<Sekolah>?,
    val source: String
) : RecyclerView.Adapter<SekolahAdapter.SekolahViewHolder>() {

    class SekolahViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivLogo: ImageView = view.findViewById(R.id.ivLogo)
        val tvNama: TextView = view.findViewById(R.id.tvNama)
        val tvLokasi: TextView = view.findViewById(R.id.tvLokasi)
        val tvStatus: TextView = view.findViewById(R.id.tvStatus)
    }

    /**
     * A null list counts as empty, so the !! in onBindViewHolder is not reached while items is
     * null.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SekolahViewHolder =
        SekolahViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sekolah_veltevik, parent, false))

    override fun onBindViewHolder(holder: SekolahViewHolder, position: Int) {
        val item = items!![position]
        holder.tvNama.text = item.namasekolah
        // the distance is only shown when it is known and location permission is granted
        holder.tvLokasi.text = if (item.jarak != "-" && ContextCompatHelper.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            // The distance is parsed from text. For example, jarak "2.5" gives the location, a
            // space, 2.5 as formatted by IndonesianNumberFormat, then " km". A null jarak, or text
            // that is not a number, throws here.
            item.lokasisekolah + " " + IndonesianNumberFormat.formatDecimal(item.jarak!!.toDouble()) + " km" else item.lokasisekolah
        holder.tvStatus.text = item.statussekolah
        // A new listener is set on each bind, so a recycled row always opens the school it
        // currently shows.
        holder.itemView.setOnClickListener(app.certificate.ClickDispatcher(15, this, item))
        // With no logo path, the base URL alone is requested. Glide loads the image into the row's
        // ImageView.
        Glide.with(context).load(config.ApiConstants.BASE_URL + (item.logosekolah ?: "")).into(holder.ivLogo)
    }
}
