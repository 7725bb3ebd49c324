/*
 * Shows a list of Kampus entries as cards in a RecyclerView. onCreateViewHolder inflates the card
 * layout and wraps its child views in a binding held by KampusViewHolder, and onBindViewHolder
 * fills those views from the entry at the given position. The adapter reads the items list
 * directly, so changes to it only show after the owner notifies the adapter. A tap on a card goes
 * to the optional listener, along with the entry at the card's current position.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemNewFeaturedKampusBinding
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Kampus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class KampusAdapter2(
    val items: ArrayList<Kampus>
) : RecyclerView.Adapter<KampusAdapter2.KampusViewHolder>() {

    /**
     * Receives card clicks; while it is null, clicks are ignored.
     */
    var listener: KampusClickListener? = null

    interface KampusClickListener {
        fun onItemClick(kampus: Kampus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KampusViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // still passed so the card root's layout params are applied.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_new_featured_kampus, parent, false)
        // Id of the view that is looked up next, reported when it is missing
        var missingId = R.id.ivLogo
        val logo = ViewFinder.findChildView(R.id.ivLogo, view) as ImageView?
        if (logo != null) {
            missingId = R.id.llFollow
            val follow = ViewFinder.findChildView(R.id.llFollow, view) as LinearLayout?
            if (follow != null) {
                missingId = R.id.llUnFollow
                val unFollow = ViewFinder.findChildView(R.id.llUnFollow, view) as LinearLayout?
                if (unFollow != null) {
                    missingId = R.id.tvAkreditasi
                    val akreditasi = ViewFinder.findChildView(R.id.tvAkreditasi, view) as TextView?
                    if (akreditasi != null) {
                        missingId = R.id.tvFeatured
                        val featured = ViewFinder.findChildView(R.id.tvFeatured, view) as TextView?
                        if (featured != null) {
                            missingId = R.id.tvLokasi
                            val lokasi = ViewFinder.findChildView(R.id.tvLokasi, view) as TextView?
                            if (lokasi != null) {
                                missingId = R.id.tvNama
                                val nama = ViewFinder.findChildView(R.id.tvNama, view) as TextView?
                                if (nama != null) {
                                    missingId = R.id.tvStatus
                                    val status = ViewFinder.findChildView(R.id.tvStatus, view) as TextView?
                                    if (status != null) {
                                        // The cast throws ClassCastException if the layout root is
                                        // not a CardView.
                                        val root = view as CardView
                                        val binding = ItemNewFeaturedKampusBinding(
                                            root, logo, follow, unFollow, akreditasi, featured, lokasi, nama,
                                            status
                                        )
                                        return KampusViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: KampusViewHolder, position: Int) {
        val kampus = items[position]
        holder.binding.nama.text = kampus.name
        holder.binding.lokasi.text = kampus.address
        holder.binding.akreditasi.text = kampus.accreditation
        holder.binding.status.text = kampus.statusname

        // Load logo
        val requestManager = Glide.with(holder.itemView.context)
        // The logo address is a fixed host prefix joined to the entry's thumbnail path.
        // DiskCacheStrategy.ALL keeps both the downloaded image and the resized image on disk, and
        // the placeholder logo is shown when loading fails.
        requestManager.load("https://app.example" + kampus.urlLogoThumbnail)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .error(R.drawable.placeholder_logo)
            .into(holder.binding.logo)

        // Handle subscribe state
        val isSubscribed = kampus.subscribe == true
        // A null subscribe flag counts as not subscribed. Both branches set both views because
        // holders are reused, and a row last bound in the other state would otherwise keep its old
        // visibility.
        if (isSubscribed) {
            holder.binding.llFollow.visibility = View.GONE
            holder.binding.llUnFollow.visibility = View.VISIBLE
        } else {
            holder.binding.llFollow.visibility = View.VISIBLE
            holder.binding.llUnFollow.visibility = View.GONE
        }

        // Click listener
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind time, since rows can
            // move after binding. NO_POSITION means the holder no longer maps to an item, and the
            // click is dropped.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) listener?.onItemClick(items[pos])
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The root given to the base ViewHolder is the binding's root, so it must be the same CardView
     * the lookups were done on.
     */
    inner class KampusViewHolder(val binding: ItemNewFeaturedKampusBinding) :
        RecyclerView.ViewHolder(binding.root)
}
