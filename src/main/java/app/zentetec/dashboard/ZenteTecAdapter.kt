/*
 * Shows the dashboard campus list in a RecyclerView. Rows whose universityId is null act as
 * shimmer placeholders, and the other rows show university data. onCreateViewHolder inflates the
 * row layout and builds a ShimmerSkeletonBinding by hand from required child views, which
 * onBindViewHolder then fills from the item at that position. DiffUtil compares items by id and
 * featured flag, then by equality. A tap passes the parsed id and a scene-transition
 * ActivityOptions built from the row's views to the onItemClick callback.
 */
package app.zentetec.dashboard

import android.app.Activity
import android.app.ActivityOptions
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShimmerSkeletonBinding
import app.core2.ImageLoaderUtils
import app.core2.toggleShimmer
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTec
import com.facebook.shimmer.ShimmerFrameLayout

class ZenteTecAdapter(val activity: Activity, val onItemClick: (Long,String?,ActivityOptions) -> Unit) :
    ListAdapter<ListZenteTec, ZenteTecAdapter.ZenteTecViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListZenteTec>() {
            override fun areItemsTheSame(oldItem: ListZenteTec, newItem: ListZenteTec): Boolean {
                // Null ids compare as empty strings, so placeholder rows match each other, and a
                // change of isFeatured makes a row count as a different item rather than as a
                // content change.
                return (oldItem.universityId ?: "") == (newItem.universityId ?: "") &&
                        oldItem.isFeatured == newItem.isFeatured
            }

            override fun areContentsTheSame(oldItem: ListZenteTec, newItem: ListZenteTec): Boolean {
                // Relies on the equals of ListZenteTec to decide whether a row must be
                // rebound.
                return oldItem == newItem
            }
        }
    }

    class ZenteTecViewHolder(binding: ShimmerSkeletonBinding) :
        RecyclerView.ViewHolder(binding.shimmerTop) {
        /**
         * Kept so that onBindViewHolder can reach the row's views without further lookups.
         */
        val binding : ShimmerSkeletonBinding
        init {
            this.binding = binding
        }
        companion object {
            val viewType : Int = 0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ZenteTecViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_pendaftaran_kampus, parent, false)
        // Fails the same way a generated view binding does when a required child view is missing
        fun <T : View> requireView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val asal = requireView<TextView>(R.id.asalItemZenteTec)
        val asalLoading = requireView<ShimmerFrameLayout>(R.id.asalItemZenteTecLoading)
        val biaya = requireView<TextView>(R.id.biayaPendaftaranItemZenteTec)
        val biayaLoading = requireView<ShimmerFrameLayout>(R.id.biayaPendaftaranItemZenteTecLoading)
        val featured = requireView<CardView>(R.id.featuredItemDashboardZenteTec)
        val foto = requireView<ImageView>(R.id.fotoProfiiItemlZenteTec)
        val fotoLoading = requireView<ShimmerFrameLayout>(R.id.fotoProfiiItemlZenteTecLoading)
        // Checked for presence only and not kept, so a missing view still throws here.
        requireView<ImageView>(R.id.imageView4)
        val nama = requireView<TextView>(R.id.namaItemZenteTec)
        val namaLoading = requireView<ShimmerFrameLayout>(R.id.namaItemZenteTecLoading)
        val prodi = requireView<TextView>(R.id.prodiTersediaItemZenteTec)
        val prodiLoading = requireView<ShimmerFrameLayout>(R.id.prodiTersediaItemZenteTecLoading)
        requireView<TextView>(R.id.textView10)
        requireView<TextView>(R.id.textView11)
        // The cast requires the layout's root to be a CardView, and any other root throws
        // ClassCastException.
        return ZenteTecViewHolder(
            ShimmerSkeletonBinding(
                view as CardView,
                asal,
                asalLoading,
                biaya,
                biayaLoading,
                featured,
                foto,
                fotoLoading,
                nama,
                namaLoading,
                prodi,
                prodiLoading
            )
        )
    }

    /**
     * Every bind sets visibility and shimmer on all fields for both kinds of row, because holders
     * are reused across them.
     */
    override fun onBindViewHolder(holder: ZenteTecViewHolder, position: Int) {
        val item = getItem(position)
        val b = holder.binding
        // Placeholders skip all text and image setup; their badge is hidden and click cleared, and the
        // visibility and shimmer steps below apply to them.
        if(item.universityId != null){
            // A null image URL is passed as an empty string.
            ImageLoaderUtils.loadImage(b.fotoProfiiItemlZenteTec,item.univImage?:"",false)
            b.namaItemZenteTec.text = item.universityName
            b.asalItemZenteTec.text = item.alamat
            b.biayaPendaftaranItemZenteTec.text = item.biayaFormString
            // jumlahProdi is formatted into the jumlah_prodi string resource using the row's own
            // context.
            b.prodiTersediaItemZenteTec.text = holder.itemView.context.getString(R.string.jumlah_prodi,item.jumlahProdi)
            b.featuredItemDashboardZenteTec.visibility = if(item.isFeatured){
                View.VISIBLE
            } else{
                View.GONE
            }
            holder.itemView.setOnClickListener{
                // A non-numeric id falls back to 0L, so "abc" gives 0L while "42" gives 42, and
                // the second argument is always an empty string.
                onItemClick(item.universityId?.toLongOrNull() ?: 0L,"",
                    ActivityOptions.makeSceneTransitionAnimation(
                        activity,
                        Pair.create<View, String>(b.fotoProfiiItemlZenteTec, "profile_transition_dashboard"),
                        Pair.create<View, String>(b.namaItemZenteTec, "name_transition_dashboard"),
                        Pair.create<View, String>(b.asalItemZenteTec, "location_transition_dashboard"),
                        Pair.create<View, String>(b.biayaPendaftaranItemZenteTec, "biaya_transition_dashboard"),
                        Pair.create<View, String>(b.prodiTersediaItemZenteTec, "prodi_tersedia_transition_dashboard"),
                        Pair.create<View, String>(b.featuredItemDashboardZenteTec, "featured_transition_dashboard")
                    )
                )
            }
        } else {
            b.featuredItemDashboardZenteTec.visibility = View.GONE
            // A recycled holder may still carry the listener of an earlier data row, so the
            // listener is cleared for placeholders.
            holder.itemView.setOnClickListener(null)
        }
        // INVISIBLE rather than GONE keeps each view's space, so the row keeps its layout while
        // the shimmer shows.
        b.fotoProfiiItemlZenteTec.visibility = if(item.universityId == null) View.INVISIBLE else View.VISIBLE
        b.namaItemZenteTec.visibility = if(item.universityId == null) View.INVISIBLE else View.VISIBLE
        b.asalItemZenteTec.visibility = if(item.universityId == null) View.INVISIBLE else View.VISIBLE
        b.biayaPendaftaranItemZenteTec.visibility = if(item.universityId == null) View.INVISIBLE else View.VISIBLE
        b.prodiTersediaItemZenteTec.visibility = if(item.universityId == null) View.INVISIBLE else View.VISIBLE
        // The shimmer overlays run only for placeholder rows and are switched off once real data
        // is bound.
        b.fotoProfiiItemlZenteTecLoading.toggleShimmer(item.universityId == null) {}
        b.namaItemZenteTecLoading.toggleShimmer(item.universityId == null) {}
        b.asalItemZenteTecLoading.toggleShimmer(item.universityId == null) {}
        b.biayaPendaftaranItemZenteTecLoading.toggleShimmer(item.universityId == null) {}
        b.prodiTersediaItemZenteTecLoading.toggleShimmer(item.universityId == null) {}
    }
}
