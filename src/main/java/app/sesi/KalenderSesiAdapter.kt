/*
 * Lists calendar sessions, and can show a loading footer. `sesiList` and `context` are lateinit
 * and must be assigned before the RecyclerView asks for counts or binds. The footer replaces the
 * last element of `sesiList` rather than adding an extra row. Each session row shows its title,
 * start date and type, with the dot and text colour picked by the type. A tap on a row goes to an
 * `ActionClickListener` that is given this adapter and the session.
 */
package app.sesi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.SesiItemBinding
import app.core.DelegateHolder
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi
import androidx.core.content.ContextCompat

class KalenderSesiAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	lateinit var sesiList: List<KalenderSesi>
	var hasLoadingFooter = false
	lateinit var context: Context

	/** Set by KalenderSesiFragment (SesiClickListener); app.callbacks2.ClickHandler kind 8 calls it for a tapped row. */
	lateinit var onItemClickCallback: OnSesiClickListener
	/**
	 * Alias over `onItemClickCallback`. Reading it before either property is set throws, because
	 * the backing field is lateinit.
	 */
	var onSesiClickListener: OnSesiClickListener
		get() = onItemClickCallback
		set(value) { onItemClickCallback = value }
	val items: List<KalenderSesi> get() = sesiList

	interface OnSesiClickListener {
		fun onSesiClick(sesi: KalenderSesi)
	}

	override fun getItemCount(): Int = sesiList.size


	// 0: loading footer, 1: session item
	override fun getItemViewType(position: Int): Int =
		if (hasLoadingFooter && position == sesiList.size - 1) {
			0
		} else {
			1
		}


	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
	  (holder as BaseViewHolder).bindPosition(position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
	  val holder: RecyclerView.ViewHolder
		// Any view type other than 0 or 1 throws.
		when (viewType) {
			0 ->  {
					val binding = DelegateHolder.inflateLoadMore(
						LayoutInflater.from(parent.context),
						parent
					)
				holder = LoadingViewHolder(binding.root)
			}
			1 -> {
				holder = KalenderSesiViewHolder(binding = SesiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
				}
			else -> throw IllegalStateException("State tidak ditemukan")
			}

			return holder
		}


 /**
  * Does not override `bindPosition`, so binding the footer uses `BaseViewHolder`'s own behaviour.
  */
 private inner class LoadingViewHolder(itemView: View) : BaseViewHolder(itemView)

	inner class KalenderSesiViewHolder(private val binding: SesiItemBinding) : BaseViewHolder(binding.root) {

    override fun bindPosition(position: Int) {
      val sesi = sesiList[position]
      binding.nameView.text = sesi.judul
		  binding.dateView.text = AppUtils.formatDate(sesi.waktuMulai, "d MMM yyyy")
			binding.statusView.text = sesi.tipe

			// Each of the three branches sets both the dot and the text colour, so a recycled row
			// never keeps the previous type's styling. Any type other than "ONLINE" or "OFFLINE"
			// falls to grey.
			if (sesi.tipe == "ONLINE") {
				binding.dotView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.shape_circle_green))
				binding.statusView.setTextColor(context.resources.getColor(R.color.dark_mint))
			} else if (sesi.tipe == "OFFLINE") {
				binding.dotView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.shape_circle_yellow))
				binding.statusView.setTextColor(context.resources.getColor(R.color.yellow_orange))
			} else {
				binding.dotView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.shape_rectangle_rounded_grey))
				binding.statusView.setTextColor(context.resources.getColor(R.color.silver_grey_45))
			}

			itemView.setOnClickListener(dorveno.ActionClickListener(10, this@KalenderSesiAdapter, sesi))
		}
	}

}
