/*
 * Displays a list of subject progress records as cards in a RecyclerView, with an optional
 * skeleton placeholder as the last row while more data loads. Each view holder gets a binding
 * built by hand from the inflated item layout, and binding fills the card from the record at that
 * position. Callers append records to items themselves and set loadingVisible along with a
 * placeholder entry. removeLoadingItem drops that entry once loading ends. Clicks on each card go
 * to a ClickDispatcher built with the adapter and the record.
 */
package app.clicks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDorveNoBinding
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.melrabex.MapelProgress
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatbelajar.RiwayatBelajarActivity
import com.bumptech.glide.Glide
import com.faltenreich.skeletonlayout.SkeletonLayout
import java.util.Locale

class DorveNoAdapter(ctx: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<MapelProgress>()
    val context: Context = ctx
    /**
     * The context passed in must be a RiwayatBelajarActivity, or construction fails with a
     * ClassCastException. The activity is used as the Glide scope for loading logos.
     */
    val activity: RiwayatBelajarActivity = ctx as RiwayatBelajarActivity

    // While true, the last item is shown as a skeleton placeholder
    var loadingVisible = false
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
       val view = LayoutInflater.from(context).inflate(R.layout.item_rapor_belajar, parent, false)

        // Look up every view of the item layout; the first one missing is reported
        var missingId = R.id.item
        val item = ViewFinder.findChildViewById(R.id.item, view) as LinearLayout?
        if (item != null) {
            // missingId is advanced before each lookup so that, when a lookup returns null, the
            // exception names exactly that view. For example, if tvSoal is absent, missingId still
            // holds R.id.tvSoal when control falls through to the throw.
            missingId = R.id.ivLogo
            val ivLogo = ViewFinder.findChildViewById(R.id.ivLogo, view) as ImageView?
            if (ivLogo != null) {
                missingId = R.id.lySkeleton
                val lySkeleton = ViewFinder.findChildViewById(R.id.lySkeleton, view) as SkeletonLayout?
                if (lySkeleton != null) {
                    missingId = R.id.pb_penyelesaian
                    val pbPenyelesaian = ViewFinder.findChildViewById(R.id.pb_penyelesaian, view) as ProgressBar?
                    if (pbPenyelesaian != null) {
                        missingId = R.id.tv_judul
                        val tvJudul = ViewFinder.findChildViewById(R.id.tv_judul, view) as TextView?
                        if (tvJudul != null) {
                            missingId = R.id.tvMateri
                            val tvMateri = ViewFinder.findChildViewById(R.id.tvMateri, view) as TextView?
                            if (tvMateri != null) {
                                missingId = R.id.tv_progress
                                val tvProgress = ViewFinder.findChildViewById(R.id.tv_progress, view) as TextView?
                                if (tvProgress != null) {
                                    missingId = R.id.tvSoal
                                    val tvSoal = ViewFinder.findChildViewById(R.id.tvSoal, view) as TextView?
                                    if (tvSoal != null) {
                                        missingId = R.id.tvWaktu
                                        val tvWaktu = ViewFinder.findChildViewById(R.id.tvWaktu, view) as TextView?
                                        if (tvWaktu != null) {
                                            // The item layout's root must be a LinearLayout; the
                                            // cast throws otherwise.
                                            val rootLayout = view as LinearLayout
                                            val binding = ItemDorveNoBinding(
                                                rootLayout, item, ivLogo, lySkeleton, pbPenyelesaian, tvJudul,
                                                tvMateri, tvProgress, tvSoal, tvWaktu
                                            )
                                            val holder = RaporViewHolder(rootLayout)
                                            holder.binding = binding
                                            return holder
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name turns the numeric id into
        // readable text for the message.
        val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }

    class RaporViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: ItemDorveNoBinding
    }

    /**
     * Assumes the placeholder is the last entry in items. The flag is cleared first, so on an
     * empty list only the flag changes and nothing is removed.
     */
    fun removeLoadingItem() {
        if (loadingVisible) {
            loadingVisible = false
            val position: Int = items.size - 1

            if (items.size > 0) {
                items.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rvHolder = holder as RaporViewHolder
        val rapor = items[position]
        val lastIndex = items.size - 1

        // During loading a record still sits at the last position, but its fields are not read;
        // only the skeleton is shown.
        if (position == lastIndex && loadingVisible) {
            rvHolder.binding.lySkeleton.showSkeleton()
        } else {
            with(rvHolder.binding) {
                // Holders are recycled, and one may last have shown a skeleton, so the real
                // content is restored before filling it.
                lySkeleton.showOriginal()

                // Set logo
                Glide.with(activity).load(rapor.icon).into(ivLogo)

                // Set Judul
                tvJudul.text = rapor.namamapel

                // Set Jumlah Materi
                tvMateri.text = context.resources.getString(R.string.jumlah_materi, rapor.jumlahmateri)

                // Set Jumlah Soal
                tvSoal.text = context.resources.getString(R.string.jumlah_latihan, rapor.jumlahLatihan)

                // Set waktu
                tvWaktu.text = context.resources.getString(
                    R.string.waktu_menit,
                    rapor.lamawaktulatihanLong
                ).lowercase(Locale.getDefault())

                // Set progress
                try {
                    // Progress is the percentage of materials done, truncated by integer division.
                    // For example, 3 done of 8 gives 300 / 8 = 37, shown as "37%". A total of zero
                    // gives 0 instead of dividing by zero, and Long arithmetic keeps the
                    // multiplication by 100 from overflowing Int.
                    val total = rapor.jumlahmateri.toLong()
                    val prog = if (total == 0L) 0 else ((rapor.materitelahdikerjakan.toLong() * 100) /
                            total).toInt()
                    tvProgress.text = "$prog%"
                    pbPenyelesaian.progress = prog
                    pbPenyelesaian.max = 100
                } catch (e: NullPointerException) {
                }


                /**
                 * Set listeners
                 */

                val clickListener = ClickDispatcher(0, this@DorveNoAdapter, rapor)
                // The listener is replaced on every bind, so a recycled card dispatches for its
                // current record.
                root.setOnClickListener(clickListener)
            }
        }
    }

}
