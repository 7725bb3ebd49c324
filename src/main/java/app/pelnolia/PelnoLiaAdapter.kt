/*
 * Feeds a RecyclerView from a list of PelnoLia entries, where a null entry becomes a loading row.
 * getItemViewType picks TYPE_ITEM or TYPE_LOADING from nullness, onCreateViewHolder builds a
 * ProfileItemBinding from item_berita_kampus or a plain loading holder, and onBindViewHolder fills
 * only BeritaViewHolder rows. Each bound row loads its image with Glide, shows title, publish
 * date, like icon and formatted like and comment counts, and attaches click listeners that receive
 * the item, the adapter, the position or the hosting activity. Both context and items must be
 * assigned before the adapter is attached, since both are lateinit.
 */
package app.pelnolia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.ItemLoadingBinding
import app.binding.ProfileItemBinding
import app.click4.MultiClickListener
import app.core2.IndonesianNumberFormat
import dorveno.ActionClickListener as DispatchClickListener
import app.util2.CommonUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.PelnoLia
import com.allevio.mobile.siswa.ui.dratero.pelnolia.BeritaPintarActivity
import com.bumptech.glide.Glide
import zensarel.ActionClickListener
import androidx.viewbinding.ViewBindings

class PelnoLiaAdapter : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Used for inflating, for Glide and as the BeritaPintarActivity that listeners receive, so it
     * must be that activity before any row is bound.
     */
    lateinit var context: Context
    // A null entry stands for the loading row
    lateinit var items: ArrayList<PelnoLia?>

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (viewHolder is BeritaViewHolder) {
            val viewer = viewHolder
            // The cast throws ClassCastException when context is any other kind of Context.
            val activity = context as BeritaPintarActivity
            val records = items[position]

            val baseUrl = "https://app.example"
            val requestManager = Glide.with(context)
            // The !! holds only while this position still has the non-null entry that
            // getItemViewType saw when the holder type was chosen; the image path is appended to a
            // fixed base address.
            requestManager.load(baseUrl + records!!.image)
                    .into(viewer.binding.imageView)

            viewer.binding.subtitleText.text = records.judulberita
            (viewer.binding.actionView as TextView).text = records.tanggalterbit
            (viewer.binding.firstView as ImageView).setImageDrawable(CommonUtils.getFavoriteIcon(context, records.isliked))
            // The like icon comes from isliked through CommonUtils, and its ActionClickListener
            // gets the holder and adapter as well as the item.
            val cList = ActionClickListener(records, viewHolder, this, activity)
            viewer.binding.firstView.setOnClickListener(cList)
            viewer.binding.badgeView.setOnClickListener(BeritaClickListener(activity, records, position))

            (viewer.binding.footerView as TextView).text = IndonesianNumberFormat.formatInteger(records.jumlahlike)
            viewer.binding.titleText.text = IndonesianNumberFormat.formatInteger(records.jumlahkomentar)
            viewer.binding.thirdView.setOnClickListener(MultiClickListener(activity, records, position))
            viewer.binding.secondView.setOnClickListener(DispatchClickListener(7, this, records))
        }
    }

    /**
     * The count includes any null loading entry, so a loading row occupies a real adapter
     * position.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] != null) TYPE_ITEM else TYPE_LOADING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)

        return when (viewType) {
            TYPE_ITEM -> {
                val view = inflater.inflate(R.layout.item_berita_kampus, parent, false)

                // Each required child view must be present; a missing one is reported by its resource name
                fun missingView(id: Int): Nothing =
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

                // Each lookup searches the inflated tree by id; a null result goes to missingView,
                // which throws instead of returning.
                val ivPelnoLia = ViewBindings.findChildViewById<View>(view, R.id.ivPelnoLia) as ImageView? ?: missingView(R.id.ivPelnoLia)
                val ivComment = ViewBindings.findChildViewById<View>(view, R.id.ivComment) as ImageView? ?: missingView(R.id.ivComment)
                val ivLike = ViewBindings.findChildViewById<View>(view, R.id.ivLike) as ImageView? ?: missingView(R.id.ivLike)
                val ivShare = ViewBindings.findChildViewById<View>(view, R.id.ivShare) as ImageView? ?: missingView(R.id.ivShare)
                // The layout root itself must be a CardView, otherwise this cast throws
                // ClassCastException.
                val cardView = view as CardView
                val tvComments = ViewBindings.findChildViewById<View>(view, R.id.tvComments) as TextView? ?: missingView(R.id.tvComments)
                val tvJudulBerita = ViewBindings.findChildViewById<View>(view, R.id.tvJudulBerita) as TextView? ?: missingView(R.id.tvJudulBerita)
                val tvLastCreated = ViewBindings.findChildViewById<View>(view, R.id.tvLastCreated) as TextView? ?: missingView(R.id.tvLastCreated)
                val tvLikes = ViewBindings.findChildViewById<View>(view, R.id.tvLikes) as TextView? ?: missingView(R.id.tvLikes)

                // cardView fills two constructor slots: the first argument and the sixth.
                val binding = ProfileItemBinding(cardView, ivPelnoLia, ivComment, ivLike, ivShare, cardView,
                        tvComments, tvJudulBerita, tvLastCreated, tvLikes)
                val holder = BeritaViewHolder(cardView)
                holder.binding = binding
                holder
            }
            else -> EmptyViewHolder(ItemLoadingBinding.inflate(inflater, parent).root)
        }
    }

    class BeritaViewHolder(itemView: View) : ViewHolder(itemView) {
        lateinit var binding : ProfileItemBinding
    }

    class EmptyViewHolder(itemView: View) : ViewHolder(itemView)

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_LOADING = 1
    }
}
