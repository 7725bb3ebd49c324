/*
 * Shows a list of Seltedor as cards, each with a name, a price, an optional struck-through old
 * price, a featured label, a background image and a nested list of locations. A tapped item is
 * passed to an optional listener. onCreateViewHolder finds six child views to build an
 * ItemSoalTerbaruBinding, and onBindViewHolder resets and refills each view on every bind because
 * rows are recycled. Each bind also gives the nested RecyclerView its own CourseLocationAdapter,
 * built from the item's lokasiArray.
 */
package app.home

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSoalTerbaruBinding
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import courselocation.CourseLocationAdapter

class SeltedorAdapter(
    val items: ArrayList<Seltedor>
) : RecyclerView.Adapter<SeltedorAdapter.SeltedorViewHolder>() {

    var listener: SeltedorClickListener? = null

    inner class SeltedorViewHolder(
        val binding: ItemSoalTerbaruBinding
    ) : RecyclerView.ViewHolder(binding.root)

    interface SeltedorClickListener {
        fun onSeltedorClick(seltedor: Seltedor)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SeltedorViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_new_seltedor, parent, false)
        // id tracks the lookup in progress, so the exception names the first missing view, checked
        // in the order background, locations, discount, featured, name, price.
        var id = io.hansel.R.id.ivBackground
        val background = ViewLookup.findChildView(io.hansel.R.id.ivBackground, view) as ImageView?
        if (background != null) {
            id = R.id.rvLokasi
            val lokasi = ViewLookup.findChildView(R.id.rvLokasi, view) as RecyclerView?
            if (lokasi != null) {
                id = R.id.tvDiscount
                val discount = ViewLookup.findChildView(R.id.tvDiscount, view) as TextView?
                if (discount != null) {
                    id = R.id.tvFeatured
                    val featured = ViewLookup.findChildView(R.id.tvFeatured, view) as TextView?
                    if (featured != null) {
                        id = R.id.tvName
                        val name = ViewLookup.findChildView(R.id.tvName, view) as TextView?
                        if (name != null) {
                            id = R.id.tvPrice
                            val price = ViewLookup.findChildView(R.id.tvPrice, view) as TextView?
                            if (price != null) {
                                // The inflated root must be a CardView, or this cast throws
                                // ClassCastException.
                                val binding = ItemSoalTerbaruBinding(
                                    view as CardView, background, lokasi, discount, featured, name, price, 0
                                )
                                return SeltedorViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(
        holder: SeltedorViewHolder,
        position: Int
    ) {
        val item = items[position]

        with(holder.binding) {
            name.text = item.nama

            // A null price skips this step, so the row shows no price.
            price.text = null
            // The price is cleared just above, so a recycled row never keeps the previous item's
            // price.
            item.hargaString?.let {
                // For example, Rp0 and Rp - both show GRATIS, while any other string such as
                // Rp50.000 is shown unchanged.
                price.text = if (it == "Rp -" || it == "Rp0") "GRATIS" else it
            }

            //harga coret
            discount.visibility = View.GONE
            // The discount view is hidden just above for the same reason: a recycled row may still
            // hold the last item's old price.
            if (item.ishargacoret != null) {

                // Only true shows the struck-through old price; a null flag leaves the discount
                // view hidden.
                if (item.ishargacoret!!) {
                    discount.text = item.hargacoretString
                    // The or adds the strike-through while keeping any flags already set on the
                    // view's paint.
                    discount.paintFlags = (discount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                    discount.visibility = View.VISIBLE

                } else {
                    discount.visibility = View.GONE
                }
            }

            val requestManager = Glide.with(holder.itemView.context)
            // The logo path is appended to a fixed base address, and a failed load shows
            // placeholder_course.
            requestManager.load("https://portal.example" + item.logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.placeholder_course)
                .into(background as ImageView)

            // Every item must carry a non-null isfeatured, since !! throws on null; true shows the
            // featured label and false hides it.
            if (item.isfeatured!!) {
                featured.visibility = View.VISIBLE
            } else {
                featured.visibility = View.GONE
            }

            val courseLocationList = item.lokasiArray
            // A new CourseLocationAdapter is made on each bind and replaces the nested list's
            // previous adapter, so the shown locations always match the bound item.
            val adapter = CourseLocationAdapter(holder.itemView.context, courseLocationList)
            (lokasi as RecyclerView).adapter = adapter

            // The listener is read at tap time, so one set after binding still gets clicks, and a
            // null listener ignores them.
            holder.itemView.setOnClickListener {
                listener?.onSeltedorClick(item)
            }
        }
    }
}
