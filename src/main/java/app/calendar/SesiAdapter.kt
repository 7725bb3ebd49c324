/*
 * Shows a list of KalenderSesi entries as cards with a title, a description and a time-remaining
 * label colored by how soon the session starts. The host must assign sesiList and context before
 * the RecyclerView asks for items. onCreateViewHolder builds each card's binding by hand, and
 * onBindViewHolder passes the position to the holder, which reads the entry straight from
 * sesiList. Clicking a card hands the adapter and its entry to an ActionClickListener.
 */
package app.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.SesiItemBinding
import app.core.DelegateHolder
import app.util.AppUtils
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi
import java.util.Date

class SesiAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class PlaceholderViewHolder(itemView: View?) : BaseViewHolder(itemView)
    inner class SesiViewHolder(
        private val binding: SesiItemBinding
    ) : BaseViewHolder(binding.root as CardView) {
        override fun bindPosition(position: Int) {
            val item: KalenderSesi = sesiList.get(position)
            (binding.tvSisa as TextView).text = AppUtils.describeTimeRemaining(item.waktuMulai)
            // Less than 7 whole days left until the session starts
            if ((item.waktuMulai - Date().time) / 1000L / 60L / 60L / 24L < 7L) {
                (binding.tvSisa as TextView).setTextColor(
                    context.resources.getColor(
                        R.color.red_velvet
                    )
                )
            } else {
                (binding.tvSisa as TextView).setTextColor(context.resources.getColor(R.color.dark_blue))
            }
            (binding.tvNama as TextView).setText(item.judul)
            (binding.tvDesk as TextView).setText(item.deskripsi)
            // A new listener is set on every bind, replacing the one left from the entry this
            // recycled view showed before.
            itemView.setOnClickListener(
                    dorveno.ActionClickListener(
                        9, this@SesiAdapter, item
                    )
            )

        }
    }

    /**
     * Both are lateinit with no default, so reading either before assignment throws
     * UninitializedPropertyAccessException, and getItemCount reads sesiList on first layout.
     */
    lateinit var sesiList: List<KalenderSesi>
    lateinit var context: Context

    /**
     * Every position reports type 1, so each holder is built through the item-card branch below.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun getItemCount(): Int {
        return sesiList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bvh = holder as BaseViewHolder
        bvh.bindPosition(position)
    }

    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> return PlaceholderViewHolder(
                DelegateHolder.inflateLoadMore(LayoutInflater.from(parent.context), parent).root as ConstraintLayout
            )
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pertemuan_tugas, parent, false)
                // missingId is moved forward before each lookup, so a failure names the first
                // absent view in the order tvDesk, tvNama, tvSisa. For example, finding tvDesk but
                // not tvNama reports tvNama.
                var missingId = R.id.tvDesk
                val tvDesk = ViewFinder.findChildViewById(R.id.tvDesk, view) as TextView?
                if (tvDesk != null) {
                    missingId = R.id.tvNama
                    val tvNama = ViewFinder.findChildViewById(R.id.tvNama, view) as TextView?
                    if (tvNama != null) {
                        missingId = R.id.tvSisa
                        val tvSisa = ViewFinder.findChildViewById(R.id.tvSisa, view) as TextView?
                        if (tvSisa != null) {
                            return SesiViewHolder(
                                SesiItemBinding(view as CardView, tvDesk, tvNama, tvSisa)
                            )
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> throw IllegalStateException("State tidak ditemukan")
        }
    }
}
