/*
 * Shows practice-history rows in a RecyclerView from the result list, binding each row through an
 * ItemRaporBinding that is built by hand from looked-up child views. Callers fill result and set
 * hasLoadingItem, and while that flag is true the last entry is drawn as a skeleton placeholder
 * until removeLoadingItem drops it. Every bound entry is cast to TheRiwayatLatihan, so the
 * placeholder entry must be of that type as well. Tapping a real row opens its report through
 * ActionClickListener with kind 0.
 */
package dorveno

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.rapor.TheRiwayatLatihan
import com.bumptech.glide.Glide
import com.faltenreich.skeletonlayout.SkeletonLayout
import compat.ContextCompatHelper
import databinding.ItemRaporBinding
import app.util.AppUtils
import views.ViewFinder
import java.util.ArrayList

class RiwayatLatihanAdapter(val context: Context) :
    RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * True means the last element of result is a placeholder that is drawn as a skeleton.
     */
    var hasLoadingItem = false
    val result: ArrayList<Any> = ArrayList()
    /**
     * The flag is cleared even when result is empty, in which case nothing is removed. With five
     * items, index 4 is removed and notified.
     */
    fun removeLoadingItem() {
        if (hasLoadingItem) {
            hasLoadingItem = false
            val i = result.size - 1
            if (!result.isEmpty()) {
                result.removeAt(i)
                notifyItemRemoved(i)
            }
        }
    }

    override fun getItemCount(): Int {
        return result.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindPosition(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder {
        // The view is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_rapor, parent, false)
        // binds item_rapor by hand; the id of the first missing view is reported below
        var missingId = R.id.ivLogo
        // missingId is moved to each next id just before that lookup, so on failure it names the
        // first absent view. For example, if tv_soal is missing, the exception reports tv_soal.
        val ivLogo = ViewFinder.findChildViewById(R.id.ivLogo, view) as ImageView?
        if (ivLogo != null) {
            missingId = R.id.lyNilai
            val lyNilai = ViewFinder.findChildViewById(R.id.lyNilai, view) as FrameLayout?
            if (lyNilai != null) {
                // The inflated root must be a SkeletonLayout, and it is passed to the binding both
                // as the root and as its skeleton layout.
                val skeletonLayout = view as SkeletonLayout
                missingId = R.id.tv_judul
                val tvJudul = ViewFinder.findChildViewById(R.id.tv_judul, view) as TextView?
                if (tvJudul != null) {
                    missingId = R.id.tv_nilai
                    val tvNilai = ViewFinder.findChildViewById(R.id.tv_nilai, view) as TextView?
                    if (tvNilai != null) {
                        missingId = R.id.tv_soal
                        val tvSoal = ViewFinder.findChildViewById(R.id.tv_soal, view) as TextView?
                        if (tvSoal != null) {
                            missingId = R.id.tv_tanggal
                            val tvTanggal = ViewFinder.findChildViewById(R.id.tv_tanggal, view) as TextView?
                            if (tvTanggal != null) {
                                missingId = R.id.tv_waktu
                                val tvWaktu = ViewFinder.findChildViewById(R.id.tv_waktu, view) as TextView?
                                if (tvWaktu != null) {
                                    val itemBinding = ItemRaporBinding(
                                        skeletonLayout, ivLogo, lyNilai, skeletonLayout, tvJudul, tvNilai,
                                        tvSoal, tvTanggal, tvWaktu
                                    )
                                    return RiwayatLatihanViewHolder(itemBinding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" form of the id for the error
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    inner class RiwayatLatihanViewHolder(val binding: ItemRaporBinding) :
        BaseViewHolder(binding.rootView as SkeletonLayout) {
        override fun bindPosition(position: Int) {
            // The cast runs before the loading check, so a placeholder entry that is not a
            // TheRiwayatLatihan throws here.
            val item = result[position] as TheRiwayatLatihan
            val pos = result.size - 1 //last index
            // The last row shows a skeleton only while hasLoadingItem is set. That row's click
            // listener is cleared in this bind.
            if (position == pos && hasLoadingItem) {
                (binding.skeletonLayout as SkeletonLayout).showSkeleton()
                itemView.setOnClickListener(null)
            } else {
                val skeletonLayout = binding.skeletonLayout as SkeletonLayout
                // Recycled holders may have shown the skeleton earlier, so the real content is
                // restored explicitly.
                skeletonLayout.showOriginal()

                //set logo
                Glide.with(context)
                    .load(item.iconllatihan)
                    .into(binding.ivLogo as ImageView)
                (binding.tvJudul as TextView).setText(item.namalatihan)
                (binding.tvSoal as TextView).setText(context.resources.getString(R.string.jml_soal, item.jumlahsoal))
                try {
                    // If toInt throws NumberFormatException, the score badge keeps whatever state
                    // it had and binding continues with the date fields.
                    val nilaikerjapaket = item.nilaikerjapaketlatihan.toInt()
                    val tvNilai = binding.tvNilai as TextView
                    val lyNilai = binding.lyNilai as FrameLayout
                    tvNilai.visibility = View.VISIBLE
                    tvNilai.text = nilaikerjapaket.toString()
                    // Scores of 80 and above are mint, below 60 are red, and 60 to 79 are
                    // yellow-orange, so 80 is mint, 60 is yellow-orange and 59 is red.
                    if (nilaikerjapaket >= 80) {
                        tvNilai.setTextColor(ContextCompatHelper.getColor(context, R.color.dark_mint))
                        lyNilai.backgroundTintList = ColorStateList.valueOf(
                            ContextCompatHelper.getColor(context, R.color.dark_mint_15))
                    } else if (nilaikerjapaket < 60) {
                        tvNilai.setTextColor(ContextCompatHelper.getColor(context, R.color.red_velvet))
                        lyNilai.backgroundTintList = ColorStateList.valueOf(
                            ContextCompatHelper.getColor(context, R.color.red_velvet_15))
                    } else {
                        tvNilai.setTextColor(ContextCompatHelper.getColor(context, R.color.yellow_orange))
                        lyNilai.backgroundTintList = ColorStateList.valueOf(
                            ContextCompatHelper.getColor(context, R.color.yellow_orange_15))
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }

                // Date and duration are shown only when both timestamps exist. Otherwise both
                // fields are emptied so a recycled row does not keep old text.
                if (item.waktuselesai != null && item.waktumulai != null) {
                    //tanggal selesai
                    try {
                        (binding.tvTanggal as TextView).setText(
                            AppUtils.formatDate(
                                item.waktuselesai, "dd MMMM yyyy"
                            )
                        )

                        (binding.tvWaktu as TextView).setText(
                            AppUtils.formatDurationDetailed(
                                item.lamapengerjaan.toLong()
                            ).toString()
                        )
                    } catch (e: NumberFormatException) {
                        // A failing lamapengerjaan conversion leaves the duration text as it was,
                        // while the date has already been set.
                        e.printStackTrace()
                    }
                } else {
                    (binding.tvTanggal as TextView).text = ""
                    (binding.tvWaktu as TextView).text = ""
                }
                // The listener is set again on every real-row bind, replacing the null that a
                // placeholder bind may have left on this recycled view.
                itemView.setOnClickListener(ActionClickListener(0, this@RiwayatLatihanAdapter, item))
            }
        }
    }
}
