/*
 * Lists calendar tasks, and can show a loading footer that takes the place of the last element.
 * `tugasList` may be null, and then the count is 0. `context` is lateinit and has to be set before
 * binding. Each row shows the description, title, formatted start date and the time remaining. The
 * remaining-time text turns red when fewer than 7 whole days are left, and taps go to a
 * `ClickDispatcher` built with this adapter and the task.
 */
package app.sesi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.LayoutBinding
import app.core.DelegateHolder
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi
import java.util.Date

class KalenderTugasAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	var tugasList: List<KalenderSesi>? = null

	var hasLoadingFooter = false

	lateinit var context: Context


	override fun getItemCount(): Int = if (tugasList == null) 0 else tugasList!!.size

	// 0: loading footer, 1: task item
	override fun getItemViewType(position: Int): Int {
		// The `!!` here depends on the RecyclerView asking for a view type only when
		// `getItemCount` is above 0, which means `tugasList` is non-null.
		return if (hasLoadingFooter && position == tugasList!!.size - 1) {
			0
		} else {
			1
		}
	}


	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as BaseViewHolder).bindPosition(position)
	}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
	        0 -> {
            val binding = DelegateHolder.inflateLoadMore(LayoutInflater.from(parent.context),
                parent)
                    holder = TugasLoadingViewHolder(binding.root)
                }
            1 -> holder = KalenderTugasViewHolder(binding = LayoutBinding.inflate(
		            LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalStateException("State tidak ditemukan")
        }

        return holder
    }

    private inner class TugasLoadingViewHolder(itemView: View) : BaseViewHolder(itemView)

    private inner class KalenderTugasViewHolder(private val binding: LayoutBinding) : BaseViewHolder(binding.getRoot()) {

        override fun bindPosition(position: Int) {
            val sesi: KalenderSesi = tugasList!![position]
	        with(binding) {
		        thirdChild.text = AppUtils.describeTimeRemaining(sesi.waktuMulai)
		        val daysLeft: Long =
			        (sesi.waktuMulai - Date().time) / 1000 / 60 / 60 / 24
			        if (daysLeft < 7) {
				        thirdChild.setTextColor(context.resources.getColor(R.color.red_velvet))
				        } else {
				            thirdChild.setTextColor(context.resources.getColor(R.color.dark_blue))
			        }
		        secondChild.text = sesi.judul
		        (firstChild as TextView).text = sesi.deskripsi
		        (fourthChild as TextView).text = AppUtils.formatDate(sesi.waktuMulai, "d MMM yyyy")
		        itemView.setOnClickListener(app.clicks.ClickDispatcher(11, this@KalenderTugasAdapter, sesi))
	        }
        }
    }

}
