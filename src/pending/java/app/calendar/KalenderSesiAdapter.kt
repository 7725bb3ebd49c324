/*
 * Lists KalenderSesi items as cards showing a title, a date and a status colored by tipe. context
 * and sesiList are lateinit and must be set before the RecyclerView first asks for the item count
 * or binds a row; otherwise an UninitializedPropertyAccessException is thrown. getItemViewType
 * returns 1 for every position, so onCreateViewHolder builds a SesiViewHolder. onBindViewHolder
 * then hands each position to that holder's bindPosition.
 */
package app.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.d_2
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.gardevan.chat.ActionClickListener
import app.base.BaseViewHolder
import app.binding.ItemPertemuanSesiBinding
import app.compat.ContextCompatHelper
import app.layout.LayoutInflaters
import app.util.AppUtils
import app.view.ViewUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi

class KalenderSesiAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    lateinit var sesiList: List<KalenderSesi>

    override fun getItemCount(): Int = sesiList.size

    override fun getItemViewType(position: Int): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created here extends BaseViewHolder, so the cast holds and all per-row work
        // lives in bindPosition.
        val baseViewHolder = holder as BaseViewHolder
        baseViewHolder.bindPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val view = d_2.d(parent, R.layout.item_pertemuan_sesi, parent, false)
            // missingId is moved to each id just before its lookup. So if ivDot, tvNama and
            // tvStatus are found but tvTanggal isn't, the thrown message names tvTanggal.
            var missingId = R.id.ivDot
            val ivDot = ViewUtils.findChildViewById(R.id.ivDot, view) as ImageView?
            if (ivDot != null) {
                missingId = R.id.tvNama
                val tvNama = ViewUtils.findChildViewById(R.id.tvNama, view) as TextView?
                if (tvNama != null) {
                    missingId = R.id.tvStatus
                    val tvStatus = ViewUtils.findChildViewById(R.id.tvStatus, view) as TextView?
                    if (tvStatus != null) {
                        missingId = R.id.tvTanggal
                        val tvTanggal = ViewUtils.findChildViewById(R.id.tvTanggal, view) as TextView?
                        if (tvTanggal != null) {
                            // The root view is cast to CardView; a root of any other type fails
                            // here with a ClassCastException.
                            val binding = ItemPertemuanSesiBinding(
                                view as CardView,
                                ivDot,
                                tvNama,
                                tvStatus,
                                tvTanggal,
                                0
                            )
                            return SesiViewHolder(binding)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        if (viewType == 0) {
            val layout = LayoutInflaters.inflateLoadMore(LayoutInflater.from(parent.context), parent).root as ConstraintLayout
            return PlaceholderViewHolder(layout)
        }
        // Any view type other than 0 or 1 ends here.
        throw IllegalStateException("State tidak ditemukan")
    }

    /**
     * Both holder classes are inner, so they can reach the adapter's sesiList and context.
     */
    inner class PlaceholderViewHolder(itemView: View) : BaseViewHolder(itemView)

    inner class SesiViewHolder(val binding: ItemPertemuanSesiBinding) : BaseViewHolder(binding.root) {
        override fun bindPosition(position: Int) {
            val sesi = sesiList[position]
            binding.tvNama.text = sesi.judul
            binding.tvTanggal.text = AppUtils.formatDate(sesi.waktuMulai, "d MMM yyyy")
            binding.tvStatus.text = sesi.tipe

            // tipe picks the dot and the status color. "ONLINE" gives the green circle with
            // dark_mint, and "OFFLINE" gives the yellow circle with yellow_orange. Anything else,
            // null included, gives the grey rounded rectangle with silver_grey_45.
            if (sesi.tipe == "ONLINE") {
                binding.ivDot.setImageDrawable(ContextCompatHelper.DrawableLoader.getDrawable(context, R.drawable.shape_circle_green))
                binding.tvStatus.setTextColor(context.resources.getColor(R.color.dark_mint))
            } else if (sesi.tipe == "OFFLINE") {
                binding.ivDot.setImageDrawable(ContextCompatHelper.DrawableLoader.getDrawable(context, R.drawable.shape_circle_yellow))
                binding.tvStatus.setTextColor(context.resources.getColor(R.color.yellow_orange))
            } else {
                binding.ivDot.setImageDrawable(ContextCompatHelper.DrawableLoader.getDrawable(context, R.drawable.shape_rectangle_rounded_grey))
                binding.tvStatus.setTextColor(context.resources.getColor(R.color.silver_grey_45))
            }

            // A new listener is set on every bind, so a click carries the sesi now at this
            // position, not the one from the holder's earlier item.
            itemView.setOnClickListener(ActionClickListener(9, this@KalenderSesiAdapter, sesi))
        }
    }
}
