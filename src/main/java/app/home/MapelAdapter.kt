/*
 * Shows the mapels list in a RecyclerView, one row per Mapel with a short name and a Glide-loaded
 * icon. onCreateViewHolder inflates item_new_mapel and wraps its icon and title views in a
 * SeltedorFasilitasItemBinding. onBindViewHolder fills the row from the item at that position and
 * attaches a ClickListener built from this adapter and the holder.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.SeltedorFasilitasItemBinding
import app.click3.ClickListener
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Mapel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import de.hdodenhof.circleimageview.CircleImageView

class MapelAdapter(
    val mapels: ArrayList<Mapel>,
) : RecyclerView.Adapter<MapelAdapter.MapelViewHolder>() {

    /**
     * Stays null until the owner assigns it.
     */
    var clickListener: OnMapelClickListener? = null

    interface OnMapelClickListener {
        fun onMapelClick(mapel: Mapel)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapelViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_new_mapel, parent, false)

        // Remembers the first required view that could not be found
        var missingId = R.id.ivIcon
        val icon = ViewFinder.findChild(R.id.ivIcon, view) as CircleImageView?
        if (icon != null) {
            // missingId advances only after ivIcon is found, so if the icon exists but tvTitle
            // does not, the exception below names tvTitle.
            missingId = R.id.tvTitle
            val title = ViewFinder.findChild(R.id.tvTitle, view) as TextView?
            if (title != null) {
                val binding = SeltedorFasilitasItemBinding(view as ConstraintLayout, icon, title, 4)
                return MapelViewHolder(binding)
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name of
        // missingId.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: MapelViewHolder, position: Int) {
        val mapel = mapels[position]
        val binding = holder.binding

        (binding.tvKelas as TextView).text = mapel.namaPendek

        Glide.with(holder.itemView.context)
            .load(mapel.icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.mata_pelajaran_icon)
            .into(binding.tvJumlah as ImageView)

        // A new listener is set on every bind, so a recycled row gets a listener tied to its
        // current holder.
        holder.itemView.setOnClickListener(ClickListener(1, this, holder))
    }

    override fun getItemCount(): Int = mapels.size

    inner class MapelViewHolder(val binding: SeltedorFasilitasItemBinding) : RecyclerView.ViewHolder(binding.rootView)
}
