/*
 * Lists Institusi entries in one of two card layouts, and a tap on a card is handed to a click
 * listener. fullMode picks the layout for every row at once: compact cards bound by
 * InstitusiViewHolder, or full cards bound by SkeletonViewHolder. The full card can show the last
 * row as a skeleton placeholder while loadingMore is set. While that flag is true the last entry
 * of items counts as a loading footer, and removeLoadingFooter drops it. Both holders bind through
 * BaseViewHolder.bindPosition.
 */
package app.seltedor.institusi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.ResultItemBinding
import app.binding.SekolahItemBinding
import app.certificate.ClickDispatcher
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Institusi
import com.bumptech.glide.Glide
import com.faltenreich.skeletonlayout.SkeletonLayout
import courselocation.CourseLocationAdapter
import views.ViewFinder as ViewLookup

class InstitusiAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds Institusi entries plus, while loadingMore is set, a trailing footer entry that may be
     * null. The no-argument constructor leaves this list and context unset, so assign both before
     * the list is shown.
     */
    lateinit var items: ArrayList<Any?>
    /**
     * True while the last entry of items is a loading footer. SkeletonViewHolder renders that row
     * as a skeleton, and removeLoadingFooter clears the flag.
     */
    var loadingMore = false
    /**
     * Picks the layout for every row: false gives the compact card (type 1), true gives the full
     * card with skeleton support (type 2).
     */
    var fullMode = false
    lateinit var context: Context

    constructor()

    constructor(context: Context) {
        items = ArrayList()
        this.context = context
    }

    override fun getItemViewType(position: Int): Int {
        // The type does not depend on position, so all rows share one layout.
        return if (fullMode) 2 else 1
    }

    fun removeLoadingFooter() {
        // Does nothing unless a footer is present, and clears the flag first, so a second call
        // removes nothing more.
        if (loadingMore) {
            loadingMore = false
            val position = items.size - 1
            // Guards against an empty list, where the computed position would be -1.
            if (items.size > 0) {
                items.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseViewHolder = holder as BaseViewHolder
        // Binding is left to each holder, which knows its own layout.
        baseViewHolder.bindPosition(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Id of the first view missing from the inflated layout
        var missingId = R.id.tvNama
        val inflater = LayoutInflater.from(context)
        // Each branch looks up the required child views in a fixed order and builds the binding
        // only when all of them are found. For example, in layout 1 with ivLogo and rvLokasi
        // present but tvFeatured absent, missingId becomes tvFeatured and the thrown exception
        // names it. A view type other than 1 or 2 throws IllegalStateException.
        when (viewType) {
            1 -> {
                val view = inflater.inflate(R.layout.item_seltedor_institusi, viewGroup, false)
                val ivLogo = ViewLookup.findChildById(R.id.ivLogo, view) as ImageView?
                if (ivLogo != null) {
                    val rvLokasi = ViewLookup.findChildById(R.id.rvLokasi, view) as RecyclerView?
                    if (rvLokasi != null) {
                        val tvFeatured = ViewLookup.findChildById(R.id.tvFeatured, view) as TextView?
                        if (tvFeatured != null) {
                            val tvNama = ViewLookup.findChildById(R.id.tvNama, view) as TextView?
                            if (tvNama != null) {
                                val binding = SekolahItemBinding(view as CardView, ivLogo, rvLokasi, tvFeatured, tvNama, 0)
                                return InstitusiViewHolder(binding)
                            }
                        } else {
                            missingId = R.id.tvFeatured
                        }
                    } else {
                        missingId = R.id.rvLokasi
                    }
                } else {
                    missingId = R.id.ivLogo
                }
                // Reached only when a lookup failed. If tvNama was the missing view, no branch
                // reassigned missingId, so its starting value is the right one.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            2 -> {
                // The full layout also needs the SkeletonLayout, which is checked between ivLogo
                // and rvLokasi.
                val view = inflater.inflate(R.layout.item_seltedor_institusi_full, viewGroup, false)
                val ivLogo = ViewLookup.findChildById(R.id.ivLogo, view) as ImageView?
                if (ivLogo != null) {
                    val lySkeleton = ViewLookup.findChildById(R.id.lySkeleton, view) as SkeletonLayout?
                    if (lySkeleton != null) {
                        val rvLokasi = ViewLookup.findChildById(R.id.rvLokasi, view) as RecyclerView?
                        if (rvLokasi != null) {
                            val tvFeatured = ViewLookup.findChildById(R.id.tvFeatured, view) as TextView?
                            if (tvFeatured != null) {
                                val tvNama = ViewLookup.findChildById(R.id.tvNama, view) as TextView?
                                if (tvNama != null) {
                                    val binding = ResultItemBinding(view as CardView, ivLogo, lySkeleton, rvLokasi, tvFeatured, tvNama)
                                    return SkeletonViewHolder(binding)
                                }
                            } else {
                                missingId = R.id.tvFeatured
                            }
                        } else {
                            missingId = R.id.rvLokasi
                        }
                    } else {
                        missingId = R.id.lySkeleton
                    }
                } else {
                    missingId = R.id.ivLogo
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            else -> throw IllegalStateException("State not found")
        }
    }

    /**
     * Compact card holder; a tap goes to ItemClickListener with code 0, which opens the
     * institution detail screen.
     */
    inner class InstitusiViewHolder(private val binding: SekolahItemBinding) :
        BaseViewHolder(binding.rootView) {
        override fun bindPosition(position: Int) {
            val institusi = items[position] as Institusi

            // Bind logo
            Glide.with(context).clear(binding.imageView as ImageView)
            institusi.logo?.let { logo ->
                val logoUrl =
                    if (logo.startsWith("http")) logo else "https://portal.example$logo"
                // An empty logo string skips loading and leaves the image cleared.
                if (institusi.logo != "") {
                    Glide.with(context)
                        .load(logoUrl)
                        .into(binding.imageView as ImageView)
                }
            }

            // Show / hide featured tag
            institusi.isfeatured?.let { isFeatured ->
                binding.secondaryText.visibility = if (isFeatured) View.VISIBLE else View.GONE
            }

            // Bind nama
            binding.primaryText.text = institusi.nama

            // Bind lokasi list
            val lokasiAdapter = CourseLocationAdapter(context, institusi.lokasiArray)
            // A fresh CourseLocationAdapter is built on every bind, so a recycled row shows only
            // this institution's locations.
            binding.recyclerView.adapter = lokasiAdapter

            // Click
            itemView.setOnClickListener(
                ItemClickListener(0, this@InstitusiAdapter, institusi)
            )
        }
    }

    /**
     * Full card holder, rooted at the binding's card view. Taps go to ClickDispatcher with code 9,
     * not to ItemClickListener.
     */
    inner class SkeletonViewHolder(private val binding: ResultItemBinding) :
        BaseViewHolder(binding.ltHasilSkor as CardView) {
        override fun bindPosition(position: Int) {
            // Nullable because the footer entry may be null. While loadingMore, the last row calls
            // showSkeleton() and binds no data. Every other row calls showOriginal() and must hold an
            // Institusi.
            val institusi = items[position] as Institusi?

            if (loadingMore && position == items.size - 1) {
                (binding.skeletonLayout as SkeletonLayout).showSkeleton()
            } else {
                (binding.skeletonLayout as SkeletonLayout).showOriginal()

                // Bind logo
                Glide.with(context).clear(binding.imageView as ImageView)
                // Same logo rules as the compact card: absolute http values are used as is, other
                // values get the portal base, and an empty string loads nothing.
                institusi!!.logo?.let { logo ->
                    val logoUrl =
                        if (logo.startsWith("http")) logo else "https://portal.example$logo"
                    if (institusi.logo != "") {
                        Glide.with(context)
                            .load(logoUrl)
                            .into(binding.imageView as ImageView)
                    }
                }

                // Show / hide featured tag
                institusi.isfeatured?.let { isFeatured ->
                    (binding.secondaryText as TextView).visibility = if (isFeatured) View.VISIBLE else View.GONE
                }

                // Bind nama
                (binding.primaryText as TextView).text = institusi.nama

                // Bind lokasi list
                val lokasiAdapter = CourseLocationAdapter(context, institusi.lokasiArray)
                (binding.recyclerView as RecyclerView).adapter = lokasiAdapter

                // Click
                itemView.setOnClickListener(
                    ClickDispatcher(9, this@InstitusiAdapter, institusi)
                )
            }
        }
    }
}
