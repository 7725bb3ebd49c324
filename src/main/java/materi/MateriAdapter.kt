/*
 * Lists the modules of one subject in a RecyclerView, one row per Materi.ModulArray. Each row is
 * built from the same layout, then bound one of two ways: an item without kerjaPaketLatihan is a
 * module with its own icon and a done mark for status "sudah", while an item with it is a practice
 * package with a fixed icon, a done mark for "selesai", and the subject name copied from
 * mapelProgress. The two kinds get different click handlers.
 */
package materi

import app.click3.DiscussionClickHandler
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.melrabex.MapelProgress
import com.allevio.mobile.siswa.data.model.melrabex.Materi
import com.bumptech.glide.Glide
import databinding.ItemMateriBelajarBinding
import views.ViewFinder

/**
 * modules may be null, which shows an empty list; mapelProgress may be null only when no row is a
 * practice package, since binding such a row dereferences it.
 */
class MateriAdapter(
    private val modules: List<Materi.ModulArray>?,
    val context: Context,
    private val mapelProgress: MapelProgress?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the adapter's context, not the parent's, so the row's theme follows that
        // context.
        val view = LayoutInflater.from(context).inflate(R.layout.item_materi_belajar, parent, false)
        // Look up the child views; the first one missing is reported below
        var missingId = R.id.ivDone
        val ivDone = ViewFinder.findChildViewById(R.id.ivDone, view) as ImageView?
        if (ivDone != null) {
            missingId = R.id.ivIcon
            val ivIcon = ViewFinder.findChildViewById(R.id.ivIcon, view) as ImageView?
            if (ivIcon != null) {
                missingId = R.id.tvMateri
                val tvMateri = ViewFinder.findChildViewById(R.id.tvMateri, view) as TextView?
                if (tvMateri != null) {
                    return MateriViewHolder(
                        ItemMateriBelajarBinding(
                            view as RelativeLayout,
                            ivDone,
                            ivIcon,
                            tvMateri
                        )
                    )
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * A null list counts as empty, so bindPosition is never called and its !! on modules is not
     * reached.
     */
    override fun getItemCount(): Int = modules?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bindPosition(position)
    }

    inner class MateriViewHolder(private val binding: ItemMateriBelajarBinding) :
        BaseViewHolder(binding.root) {
        override fun bindPosition(position: Int) {
            with(binding) {
                val data: Materi.ModulArray = modules!![position]
                tvMateri.text = data.namamodul

                if (data.kerjaPaketLatihan == null){
                    // An empty icon URL skips the image request and clears the icon.
                    if (data.iconmodul != "") {
                        Glide.with(context)
                            .load(data.iconmodul)
                            .into(ivIcon)
                    } else {
                        Glide.with(context).clear(ivIcon)
                    }

                    // Reset before the check so a recycled row never keeps a previous item's done
                    // mark.
                    ivDone.visibility = View.GONE
                    if (data.kerjaModul != null && data.kerjaModul.statusmodul != null) {
                        if (data.kerjaModul.statusmodul == "sudah") {
                            ivDone.visibility = View.VISIBLE
                        }
                    }

                    // Module rows use DiscussionClickHandler in mode 1 with this item.
                    itemView.setOnClickListener(DiscussionClickHandler(1, this@MateriAdapter, data))
                }
                else {
                    ivIcon.setImageDrawable(ContextCompat.getDrawable(
                        context,
                        R.drawable.kerja_paket
                    ))

                    ivDone.visibility = View.GONE
                    if (data.kerjaPaketLatihan != null && data.kerjaPaketLatihan.statuspaketlatihan != null) {
                        if (data.kerjaPaketLatihan.statuspaketlatihan == "selesai") {
                            ivDone.visibility = View.VISIBLE
                        }
                    }
                    // Writes the subject name into the item itself, so the click handler set next
                    // receives it; throws if mapelProgress is null.
                    data.namamapel = mapelProgress!!.namamapel
                    // Practice rows use a different ClickDispatcher, in mode 3.
                    itemView.setOnClickListener(app.dispatch.ClickDispatcher(3, this@MateriAdapter, data))
                }
            }
        }
    }
}
