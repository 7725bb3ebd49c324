/*
 * Shows a list of nullable ZenteTec entries in a RecyclerView. A present entry becomes a
 * registration card (view type 0), and a null entry becomes a row inflated from ItemLoadingBinding
 * (view type 1). onCreateViewHolder inflates the card and looks up its five required children one
 * by one, then wraps them in an ItemLayoutBinding stored on the holder. onBindViewHolder reads
 * that binding to fill the name and date range and to set the title label's visibility from
 * status. It then attaches two click listeners that receive the adapter and the entry.
 */
package kampus.pendaftaran

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemLayoutBinding
import app.binding.ItemLoadingBinding
import app.community.ActionClickListener
import app.certificate.ActionClickListener as CaseClickListener
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.ZenteTec
import com.allevio.mobile.siswa.ui.dratero.zentetec.ZenteTecActivity
import views.ViewFinder

/**
 * Adapter positions map one to one onto pendaftaranKampuses, which the adapter reads directly, so
 * getItemCount and getItemViewType always see the caller's current list.
 */
class ZenteTecAdapter(val context: Context, val pendaftaranKampuses: ArrayList<ZenteTec?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return pendaftaranKampuses.size
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder relies on these two values: 0 selects the card layout and any other
        // value selects the loading layout.
        return if (pendaftaranKampuses[position] != null) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // EmptyViewHolder rows carry no data, so only card holders are filled.
        if (holder is ZenteTecAdapter.KampusViewHolder) {
            // The adapter must be built with a ZenteTecActivity as its context. Any other
            // context throws ClassCastException when a card is bound.
            val activity = context as ZenteTecActivity
            val zenteTec = pendaftaranKampuses[position]
            (holder.binding!!.fourthView as TextView).text = zenteTec?.namajalurpendaftaran
            // A missing entry or time falls back to 0L before formatting, and both ends use the
            // same pattern, giving text of the form "<start> - <end>".
            holder.binding!!.subtitleText.text = AppUtils.formatDate(
                zenteTec?.waktumulai ?: 0L,
                "dd MMMM yyyy"
            ) + " - "  + AppUtils.formatDate(
                zenteTec?.waktuselesai ?: 0L,
                "dd MMMM yyyy"
            )
            // The label is hidden only when the entry has a status of exactly 0; a null entry, a
            // null status or any other value such as 1 shows it.
            if (zenteTec == null || zenteTec.status == null || zenteTec.status != 0) {
                holder.binding!!.titleText.visibility = View.VISIBLE
            } else {
                holder.binding!!.titleText.visibility = View.GONE
            }
            holder.binding!!.secondView.setOnClickListener(ActionClickListener(activity, zenteTec, this, 1))
            // The !! holds in practice because a KampusViewHolder is created only for view type 0,
            // which getItemViewType returns only for a non-null entry.
            holder.binding!!.root.setOnClickListener(CaseClickListener(8, this, zenteTec!!))
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = context
        if (viewType == 0) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_pendaftaran_kampus, viewGroup, false)
            val cardView = view as CardView
            // Tracks the first required child view that could not be found
            var missingId = R.id.ivMore
            val ivMore = ViewFinder.findChildViewById(R.id.ivMore, view) as ImageView?
            if (ivMore != null) {
                // Each successful lookup moves missingId on to the next id before searching for
                // it, so when the chain stops missingId names exactly the view that was not found.
                missingId = R.id.rlMore
                val rlMore = ViewFinder.findChildViewById(R.id.rlMore, view) as RelativeLayout?
                if (rlMore != null) {
                    missingId = R.id.tvBuka
                    val tvBuka = ViewFinder.findChildViewById(R.id.tvBuka, view) as TextView?
                    if (tvBuka != null) {
                        missingId = R.id.tvDurasiPendaftaran
                        val tvDurasiPendaftaran = ViewFinder.findChildViewById(R.id.tvDurasiPendaftaran, view) as TextView?
                        if (tvDurasiPendaftaran != null) {
                            missingId = R.id.tvJudulPendaftaran
                            val tvJudulPendaftaran = ViewFinder.findChildViewById(R.id.tvJudulPendaftaran, view) as TextView?
                            if (tvJudulPendaftaran != null) {
                                // The card itself fills both of the first two binding slots,
                                // followed by the five children in lookup order.
                                val binding = ItemLayoutBinding(
                                    cardView,
                                    cardView,
                                    ivMore,
                                    rlMore,
                                    tvBuka,
                                    tvDurasiPendaftaran,
                                    tvJudulPendaftaran
                                )
                                val viewHolder = KampusViewHolder(cardView)
                                // The binding is assigned after construction because the holder
                                // field is nullable, and onBindViewHolder unwraps it with !!.
                                viewHolder.binding = binding
                                return viewHolder
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into its readable resource name, so the message
            // identifies the layout child by name.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val view = ItemLoadingBinding.inflate(LayoutInflater.from(context), viewGroup)
        return EmptyViewHolder(view.root)
    }

    class KampusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        var binding: ItemLayoutBinding? = null
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
