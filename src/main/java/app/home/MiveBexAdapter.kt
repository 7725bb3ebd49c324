/*
 * Shows TesMiveBex tests as cards in a RecyclerView. onCreateViewHolder inflates the card layout
 * and collects its required children into a JurusanDashboardBinding, failing with the first
 * missing child's resource name. onBindViewHolder fills in the title, the icon and the done or
 * not-done status, and adds one small icon per result for done tests. Row clicks go through
 * ItemClickListener to onItemClickCallback, which must be assigned before the first click.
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
import app.binding.JurusanDashboardBinding
import logging.AppLogger as Logger
import views.ViewFinder as ViewBindingUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.TesMiveBex
import com.bumptech.glide.Glide

class MiveBexAdapter(val items: ArrayList<TesMiveBex>) :
    RecyclerView.Adapter<MiveBexAdapter.MiveBexViewHolder>() {

    /**
     * Read only when a row is clicked; if nothing has been assigned by then, the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickCallback: OnMinatItemClickListener

    interface OnMinatItemClickListener {
        fun onItemClick(item: TesMiveBex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiveBexViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_new_minat_pintar, parent, false)
        // Each required child is looked up in turn; the first missing one is reported by its resource name
        var missingId = R.id.ivLogo
        // Each lookup sets missingId before it runs, so when a null result drops out of the
        // nesting, missingId still names that child.
        val ivLogo = ViewBindingUtils.findChildViewById(R.id.ivLogo, view) as ImageView?
        if (ivLogo != null) {
            missingId = R.id.ivOval
            val ivOval = ViewBindingUtils.findChildViewById(R.id.ivOval, view) as ImageView?
            if (ivOval != null) {
                missingId = R.id.ivStatus
                val ivStatus = ViewBindingUtils.findChildViewById(R.id.ivStatus, view) as ImageView?
                if (ivStatus != null) {
                    missingId = R.id.lyIconHasil
                    val lyIconHasil = ViewBindingUtils.findChildViewById(R.id.lyIconHasil, view) as LinearLayout?
                    if (lyIconHasil != null) {
                        missingId = R.id.tvStatus
                        val tvStatus = ViewBindingUtils.findChildViewById(R.id.tvStatus, view) as TextView?
                        if (tvStatus != null) {
                            missingId = R.id.tvTitle
                            val tvTitle = ViewBindingUtils.findChildViewById(R.id.tvTitle, view) as TextView?
                            if (tvTitle != null) {
                                missingId = R.id.vFlag
                                val vFlag = ViewBindingUtils.findChildViewById(R.id.vFlag, view)
                                if (vFlag != null) {
                                    // The layout's root must be a CardView, or this cast throws
                                    // ClassCastException.
                                    val cardView = view as CardView
                                    val binding = JurusanDashboardBinding(
                                        cardView, ivLogo, ivOval, ivStatus, lyIconHasil, tvStatus, tvTitle, vFlag
                                    )
                                    return MiveBexViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, for example when ivLogo and ivOval exist but
        // ivStatus does not, the message names R.id.ivStatus.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * Binding field names do not match their roles here: the text goes into tvJumlahUniversitas,
     * the test icon into cvFavorite, the status text into tvNama, the done marker is rtJurusan and
     * the result icon row is ivIcon.
     */
    override fun onBindViewHolder(holder: MiveBexViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            (tvJumlahUniversitas as TextView).text = item.name
            Glide.with(holder.itemView.context)
                .load(item.icon)
                .into(cvFavorite as ImageView)

            val container = ivIcon as LinearLayout
            // A recycled holder still holds the icons from its last item, so the row is emptied
            // before any icons are added.
            container.removeAllViews()
            // A done test shows the done text and the marker and adds result icons; any other test
            // hides the marker with GONE, which frees its space, and leaves the row empty.
            if (item.isDone) {
                tvNama.text = "Sudah dikerjakan"
                (rtJurusan as ImageView).visibility = View.VISIBLE
                // A null result list adds no icons, while an empty list adds none and logs
                // nothing.
                item.hasil?.let { hasilList ->
                    for (hasil in hasilList) {
                        Logger.debug(hasil.name + " : " + hasil.score + " - size : " + item.hasil?.size)
                        val v = LayoutInflater.from(holder.itemView.context)
                            .inflate(R.layout.item_icon_hasil_tes, null)
                        // If the icon cannot be loaded, Glide shows the lock drawable instead;
                        // results are cached on disk at every stage.
                        Glide.with(holder.itemView.context)
                            .load(hasil.icon)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_sharp_lock_outline_24px)
                            .into(v.findViewById<ImageView>(R.id.ivIcon))
                        container.addView(v)
                    }
                }
            } else {
                tvNama.text = "Belum dikerjakan"
                (rtJurusan as ImageView).visibility = View.GONE
            }
        }
        // The listener keeps the position from bind time, and ItemClickListener looks up
        // adapter.items[position] only when the row is clicked.
        holder.itemView.setOnClickListener(ItemClickListener(this, position))
    }

    override fun getItemCount(): Int = items.size

    inner class MiveBexViewHolder(val binding: JurusanDashboardBinding) :
        RecyclerView.ViewHolder(binding.root as CardView)
}
