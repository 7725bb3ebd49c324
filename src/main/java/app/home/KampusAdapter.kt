/*
 * Binds each Kampus to its row's name, address, accreditation and status, and shows either the
 * follow or the unfollow button depending on the subscribe flag. Taps go to the two lambdas the
 * owner supplies. The adapter changes the follow state on the Kampus objects in items itself after
 * onSubscribe succeeds, so the owner's list and the rows stay in step without a reload.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemNewFeaturedKampusBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Kampus

/**
 * The recommended campuses of RekomendasiKampusFragment, one item_new_featured_kampus row each.
 * The follow and unfollow buttons call onSubscribe, whose true answer flips the row's follow state;
 * a tap on the row calls onClick.
 */
class KampusAdapter(
    val items: ArrayList<Kampus>,
    val onSubscribe: (Kampus) -> Boolean,
    private val onClick: (Kampus) -> Unit
) : RecyclerView.Adapter<KampusAdapter.KampusViewHolder>() {

    /** The name app.dispatch.ClickDispatcher kind 9 reads. */
    val kampusList get() = items

    /** The name app.dispatch.ClickDispatcher kind 9 calls. */
    fun onFollowClick(kampus: Kampus) = onSubscribe(kampus)

    inner class KampusViewHolder(val binding: ItemNewFeaturedKampusBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KampusViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_new_featured_kampus, parent, false)
        // The binding is built by hand from the row's views, and the cast throws if the layout's
        // root is not a CardView.
        return KampusViewHolder(ItemNewFeaturedKampusBinding(v as CardView, v.findViewById(R.id.ivLogo),
            v.findViewById(R.id.llFollow), v.findViewById(R.id.llUnFollow), v.findViewById(R.id.tvAkreditasi),
            v.findViewById(R.id.tvFeatured), v.findViewById(R.id.tvLokasi), v.findViewById(R.id.tvNama),
            v.findViewById(R.id.tvStatus)))
    }

    override fun onBindViewHolder(holder: KampusViewHolder, position: Int) {
        val kampus = items[position]
        val b = holder.binding
        b.nama.text = kampus.name
        b.lokasi.text = kampus.address
        b.akreditasi.text = kampus.accreditation
        b.status.text = kampus.statusname
        // A null subscribe counts as not followed, so it shows Follow and hides Unfollow.
        b.llFollow.visibility = if (kampus.subscribe == true) View.GONE else View.VISIBLE
        b.llUnFollow.visibility = if (kampus.subscribe == true) View.VISIBLE else View.GONE
        val follow = View.OnClickListener {
            if (onSubscribe(kampus)) {
                // The local flag changes only when onSubscribe returns true: null or false becomes
                // true, and true becomes false. Both buttons share this listener, because the
                // button on screen already decides the direction.
                kampus.subscribe = kampus.subscribe != true
                // The position is read when the tap happens rather than captured at bind time, so
                // the redrawn row is the one the holder shows now.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
        b.llFollow.setOnClickListener(follow)
        b.llUnFollow.setOnClickListener(follow)
        holder.itemView.setOnClickListener { onClick(kampus) }
    }
}
