/*
 * Binds a list of Seltedor items into cards. The full layout adds a skeleton and a location list;
 * the other layout is smaller. Each card is wired to a click handler that receives its item. Items
 * arrive through addItems, and each holder's bindPosition reads them by index. Child views are
 * looked up once, when a holder is created, so binding only reads the stored binding. The loading
 * flag marks the last item as a placeholder: the full layout shows a skeleton for it, and
 * removeLoading drops it from the list.
 */
package app.seltedor.list

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.FullItemBinding
import app.binding.ItemLayoutBinding
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import com.bumptech.glide.Glide
import app.click3.DiscussionClickHandler
import app.dispatch.ClickDispatcher
import com.faltenreich.skeletonlayout.SkeletonLayout
import courselocation.CourseLocationAdapter

/**
 * Lists Seltedor items in one of two layouts, chosen once per adapter rather than per row.
 */
class SeltedorAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row; holders read it by position, and removeLoading treats its last
     * entry as the placeholder.
     */
    val items = ArrayList<Seltedor>()
    /**
     * While true, the last item counts as a loading placeholder, not a real entry.
     */
    var loading: Boolean = false
    var compact: Boolean = false

    /**
     * Choosing this constructor sets compact, which selects view type 2 and the item_seltedor_full
     * layout.
     */
    constructor(context: Context, int: Int) : this(context) {
        compact = true
    }

    /**
     * Every row gets the same type, so one adapter never mixes the two layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return when (compact) {
            true -> 2
            else -> 1
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The holder must be a BaseViewHolder; each holder reads its own item from items by position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bindPosition(position)
    }

    /**
     * Inflates the layout for viewType, then looks up each required child. If all are found, the
     * holder is returned from inside run. If one is missing, run yields its id and an exception is
     * thrown that names that resource. Any viewType other than 1 or 2 throws
     * IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                // Passes false for attach because RecyclerView adds the row itself.
                val view = LayoutInflater.from(context).inflate(R.layout.item_seltedor_full, parent, false)
                // Yields the id of the first required child view that is missing
                val missingId = run {
                    val ivLogo = ViewLookup.findChildView(R.id.ivLogo, view) as ImageView?
                        ?: return@run R.id.ivLogo
                    val lySkeleton = ViewLookup.findChildView(R.id.lySkeleton, view) as SkeletonLayout?
                        ?: return@run R.id.lySkeleton
                    val rvLokasi = ViewLookup.findChildView(R.id.rvLokasi, view) as RecyclerView?
                        ?: return@run R.id.rvLokasi
                    val tvFeatured = ViewLookup.findChildView(R.id.tvFeatured, view) as TextView?
                        ?: return@run R.id.tvFeatured
                    val tvHarga = ViewLookup.findChildView(R.id.tvHarga, view) as TextView?
                        ?: return@run R.id.tvHarga
                    val tvHargaCoret = ViewLookup.findChildView(R.id.tvHargaCoret, view) as TextView?
                        ?: return@run R.id.tvHargaCoret
                    val tvInstitusi = ViewLookup.findChildView(R.id.tvInstitusi, view) as TextView?
                        ?: return@run R.id.tvInstitusi
                    val tvNama = ViewLookup.findChildView(R.id.tvNama, view) as TextView?
                        ?: return@run R.id.tvNama
                    // A non-local return leaves onCreateViewHolder with the holder, so the throw
                    // below is reached only when a child lookup failed.
                    return FullViewHolder(
                        FullItemBinding(
                            view as CardView,
                            ivLogo,
                            lySkeleton,
                            rvLokasi,
                            tvFeatured,
                            tvHarga,
                            tvHargaCoret,
                            tvInstitusi,
                            tvNama
                        )
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_seltedor, parent, false)
                // Yields the id of the first required child view that is missing
                val missingId = run {
                    val ivLogo = ViewLookup.findChildView(R.id.ivLogo, view) as ImageView?
                        ?: return@run R.id.ivLogo
                    val tvFeatured = ViewLookup.findChildView(R.id.tvFeatured, view) as TextView?
                        ?: return@run R.id.tvFeatured
                    val tvHarga = ViewLookup.findChildView(R.id.tvHarga, view) as TextView?
                        ?: return@run R.id.tvHarga
                    val tvHargaCoret = ViewLookup.findChildView(R.id.tvHargaCoret, view) as TextView?
                        ?: return@run R.id.tvHargaCoret
                    val tvInstitusi = ViewLookup.findChildView(R.id.tvInstitusi, view) as TextView?
                        ?: return@run R.id.tvInstitusi
                    val tvNama = ViewLookup.findChildView(R.id.tvNama, view) as TextView?
                        ?: return@run R.id.tvNama
                    // Same pattern as the full layout, minus the skeleton and location list.
                    return CompactViewHolder(
                        ItemLayoutBinding(
                            view as CardView,
                            ivLogo,
                            tvFeatured,
                            tvHarga,
                            tvHargaCoret,
                            tvInstitusi,
                            tvNama
                        )
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> throw IllegalStateException("State not found")
        }
    }

    inner class FullViewHolder(val binding: FullItemBinding) : BaseViewHolder(binding.root) {

        /**
         * When loading is set and this is the last position, only the skeleton is shown, and the
         * row gets no data or click listener. Otherwise every field is set again, because holders
         * are reused across positions.
         */
        override fun bindPosition(position: Int) {
            val item = items[position]

            if (loading && position == items.size - 1) {
                binding.lySkeleton.showSkeleton()
            } else {
                binding.lySkeleton.showOriginal()

                if (item.logo != null) {
                    // A logo starting with "http" is used as is, which covers https too. Anything
                    // else is appended to a fixed base URL: "/img/a.png" becomes the base followed
                    // by "/img/a.png".
                    val logoLink =
                        if (item.logo.startsWith("http")) item.logo
                        else "https://portal.example" + item.logo
                    // An empty logo loads nothing into ivLogo.
                    if (item.logo != "") {
                        Glide.with(context).load(logoLink).into(binding.ivLogo)
                    }
                }

                // A null isfeatured leaves tvFeatured's visibility as the last binding set it.
                if (item.isfeatured != null) {
                    if (item.isfeatured == true) binding.tvFeatured.visibility = View.VISIBLE
                    else binding.tvFeatured.visibility = View.GONE
                }

                // Hidden first, so a row with null or false ishargacoret never shows a previous
                // row's struck-out price.
                binding.tvHargaCoret.visibility = View.GONE
                if (item.ishargacoret != null) {
                    if (item.ishargacoret == true) {
                        binding.tvHargaCoret.apply {
                            text = item.hargacoretString
                            // OR adds strike-through while keeping the paint flags already on the
                            // view.
                            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            visibility = View.VISIBLE
                        }
                    } else binding.tvHargaCoret.visibility = View.GONE
                }

                // Cleared first, so a null hargaString shows an empty price, not a reused row's
                // price.
                binding.tvHarga.text = null
                if (item.hargaString != null) {
                    // Only the exact strings "Rp -" and "Rp0" become "GRATIS"; for example, "Rp 0"
                    // is shown unchanged.
                    val hargaString = if (item.hargaString == "Rp -" || item.hargaString == "Rp0")
                        "GRATIS" else item.hargaString
                    binding.tvHarga.text = hargaString
                }

                binding.apply {
                    tvNama.text = item.nama
                    tvInstitusi.text = item.namaInstitusi

                    var lokasiArray = item.lokasiArray
                    // A new location adapter is built on every bind, from this item's lokasiArray.
                    val locationAdapter = CourseLocationAdapter(context, lokasiArray)
                    rvLokasi.adapter = locationAdapter
                }

                // ClickDispatcher receives 13, this adapter and the item.
                itemView.setOnClickListener(ClickDispatcher(13, this@SeltedorAdapter, item))
            }
        }
    }

    inner class CompactViewHolder(val binding: ItemLayoutBinding) :
        BaseViewHolder(binding.root) {

        /**
         * Binds the smaller layout through generic binding fields: firstView holds the logo,
         * titleText the featured mark, thirdView the struck-out price, subtitleText the price,
         * fourthView the name and secondView the institution. This holder has no skeleton branch,
         * so a placeholder row is bound like any other item.
         */
        override fun bindPosition(position: Int) {
            val item = items[position]

            if (item.logo != null) {
                // Same rule as the full layout: paths not starting with "http" get the fixed base
                // URL in front.
                val logoLink =
                    if (item.logo.startsWith("http")) item.logo
                    else "https://portal.example" + item.logo
                if (item.logo != "") {
                    Glide.with(context).load(logoLink)
                        .into(binding.firstView as ImageView)
                }
            }

            if (item.isfeatured != null) {
                val Seltedor = item.isfeatured == true
                if (Seltedor) binding.titleText.visibility = View.VISIBLE
                else binding.titleText.visibility = View.GONE
            }

            // Reset to GONE before the check, as in the full layout, so recycled rows start
            // hidden.
            binding.thirdView.visibility = View.GONE
            if (item.ishargacoret != null) {
                if (item.ishargacoret == true) {
                    binding.thirdView.apply {
                        (this as TextView).text = item.hargacoretString
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        visibility = View.VISIBLE
                    }
                } else binding.thirdView.apply { (this as TextView).visibility = View.GONE }
            }

            // Cleared first, so a null price leaves the field empty.
            binding.subtitleText.text = null
            if (item.hargaString != null) {
                val hargaString = if (item.hargaString == "Rp -" || item.hargaString == "Rp0")
                    "GRATIS" else item.hargaString
                binding.subtitleText.text = hargaString
            }

            binding.fourthView.let { (it as TextView).text = item.nama }

            binding.secondView.let { (it as TextView).text = item.namaInstitusi }

            // DiscussionClickHandler receives 5, this adapter and the item.
            itemView.setOnClickListener(DiscussionClickHandler(5, this@SeltedorAdapter, item))
        }
    }

    /**
     * Appends to the end and rebinds every row through notifyDataSetChanged; the loading flag is
     * left as it is.
     */
    fun addItems(items: List<Seltedor>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Does nothing unless loading is set. Otherwise it clears the flag and removes the last item.
     * For example, with 5 items it removes index 4 and calls notifyItemRemoved(4). The size check
     * prevents removeAt(-1) on an empty list.
     */
    fun removeLoading() {
        if (loading) {
            loading = false
            val position = items.size - 1
            if (items.size > 0) {
                items.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }
}
