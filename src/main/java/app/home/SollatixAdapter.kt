/*
 * Binds Sollatix items to card rows in a RecyclerView. Each holder is inflated once, with its
 * child views looked up and wrapped in a binding. Each bind fills the title, the provider, up to
 * three levels, the provider logo and a bookmark icon. Two optional listeners receive taps: one
 * for the bookmark card and one for the whole row.
 */
package app.home

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemNewBeasiswaBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Sollatix
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Shows each Sollatix as a card, reading items directly by index, so any change to items needs a
 * matching notify call.
 */
class SollatixAdapter(
    val items: ArrayList<Sollatix>
) : RecyclerView.Adapter<SollatixAdapter.SollatixViewHolder>() {

    /**
     * Both listeners are optional, and a tap does nothing while its listener is unset.
     */
    var itemClickListener: OnItemClickListener? = null
    var detailListener: OnSollatixClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(pos: Int, sollatix: Sollatix?)
    }

    interface OnSollatixClickListener {
        fun onScholarshipClick(sollatix: Sollatix)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SollatixViewHolder, position: Int) {
        val satuan = items[position]

        holder.binding.tvTitle.text = satuan.nama
        holder.binding.tvDescription.text = satuan.penyediabeasiswa
        // Holders are recycled, so the dots and level texts are reset first. Without this reset, a
        // row could keep levels from the item it showed before.
        holder.binding.dotS1.visibility = View.GONE
        holder.binding.dotS2.visibility = View.GONE
        holder.binding.tvS1.text = ""
        holder.binding.tvS2.text = ""
        holder.binding.tvS3.text = ""
        // Only the first three levels are shown, and each level after the first gets a dot before
        // it. For example, two levels fill tvS1 and tvS2 and show dotS1, while dotS2 stays hidden
        // and tvS3 stays empty.
        if (satuan.listJenjang != null) {
            val jenjangList = satuan.listJenjang
            if (jenjangList.size >= 1) {
                val jenjang1 = jenjangList[0]
                holder.binding.tvS1.text = jenjang1.jenjang
            }
            if (jenjangList.size >= 2) {
                holder.binding.dotS1.visibility = View.VISIBLE
                val jenjang2 = jenjangList[1]
                holder.binding.tvS2.text = jenjang2.jenjang
            }
            if (jenjangList.size >= 3) {
                holder.binding.dotS2.visibility = View.VISIBLE
                val jenjang3 = jenjangList[2]
                holder.binding.tvS3.text = jenjang3.jenjang
            }
        }

        // The logo URL is a fixed host prefix joined to the thumbnail path. A failed load shows
        // img_dummy, and DiskCacheStrategy.ALL caches both the downloaded image and the
        // transformed one.
        Glide.with(holder.itemView.context)
            .load("https://cdn.example" + satuan.logoPenyediaThumbnail)
            .apply(RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
            .error(R.drawable.img_dummy)
            .into(holder.binding.ivLogo)

        val isFavorite = satuan.isfavorit
        // Both branches set the icon and the tint, so a recycled holder never keeps the other
        // bookmark state. SRC_IN replaces the icon's own colour with the tint.
        if (isFavorite) {
            holder.binding.ivBookmark.setImageDrawable(
                holder.itemView.context.resources.getDrawable(R.drawable.ic_bookmark)
            )
            holder.binding.ivBookmark.setColorFilter(
                ContextCompat.getColor(holder.itemView.context, R.color.dark_blue),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            holder.binding.ivBookmark.setImageDrawable(
                holder.itemView.context.resources.getDrawable(R.drawable.ic_bookmark_none)
            )
            holder.binding.ivBookmark.setColorFilter(
                ContextCompat.getColor(holder.itemView.context, R.color.dark_grey),
                PorterDuff.Mode.SRC_IN
            )
        }

        // Reports the position this holder was bound at, together with its item.
        holder.binding.cvBookmark.setOnClickListener {
            itemClickListener?.onItemClick(position, satuan)
        }

        holder.itemView.setOnClickListener {
            detailListener?.onScholarshipClick(satuan)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SollatixViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself. The layout root must be
        // a CardView or the cast below throws.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_new_sollatix, parent, false)
        // Each lookup throws with the resource name if the layout lacks that id, so a layout
        // mismatch fails when the holder is created and not later during bind.
        val cvBookmark = requireChild<CardView>(view, R.id.cvBookmark)
        val dotS1 = requireChild<View>(view, R.id.dotS1)
        val dotS2 = requireChild<View>(view, R.id.dotS2)
        val ivBookmark = requireChild<ImageView>(view, R.id.ivBookmark)
        val ivLogo = requireChild<ImageView>(view, R.id.ivLogo)
        val tvDescription = requireChild<TextView>(view, R.id.tvDescription)
        val tvS1 = requireChild<TextView>(view, R.id.tvS1)
        val tvS2 = requireChild<TextView>(view, R.id.tvS2)
        val tvS3 = requireChild<TextView>(view, R.id.tvS3)
        val tvTitle = requireChild<TextView>(view, R.id.tvTitle)
        val binding = ItemNewBeasiswaBinding(
            view as CardView, cvBookmark, dotS1, dotS2, ivBookmark, ivLogo,
            tvDescription, tvS1, tvS2, tvS3, tvTitle
        )
        return SollatixViewHolder(binding)
    }

    // Finds a view of the inflated item, failing with its resource name when it is missing.
    private fun <T : View> requireChild(root: View, id: Int): T {
        return root.findViewById(id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(id)
            )
    }

    /**
     * Keeps the binding so that bind can reach the child views without looking them up again.
     */
    inner class SollatixViewHolder(val binding: ItemNewBeasiswaBinding) :
        RecyclerView.ViewHolder(binding.root)
}
