/*
 * Shows ListRuangPintar rooms as cards, each with a title, a time and a join button.
 * onCreateViewHolder inflates the card, checks its four required children and wraps them in a
 * VelteVikTabBinding, failing with the first missing child's resource name. onBindViewHolder sets
 * the texts and attaches two separate click paths: the join button goes to joinListener, and the
 * whole card goes to itemClickListener. Either listener may be left null, and the matching click
 * then does nothing.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.VelteVikTabBinding
import views.ViewFinder as ViewBindingUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.ruangpintar.ListRuangPintar

class RuangPintarAdapter(val items: ArrayList<ListRuangPintar>) :
    RecyclerView.Adapter<RuangPintarAdapter.RuangPintarViewHolder>() {

    /**
     * Both listeners are read at click time, so they can be assigned after binding and still take
     * effect.
     */
    var joinListener: OnJoinClickListener? = null
    var itemClickListener: OnRuangItemClickListener? = null

    /**
     * A plain interface, so Kotlin callers need an object expression; OnRuangItemClickListener
     * below is a fun interface and accepts a lambda.
     */
    interface OnJoinClickListener {
        fun onJoinClick(item: ListRuangPintar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuangPintarViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_new_ruang_pintar, parent, false)
        // Each required child is looked up in turn; the first missing one is reported by its resource name
        var missingId = R.id.btnGabungRuangPintar
        // missingId is moved forward before each lookup, so the thrown message names the first
        // child that was not found.
        val button = ViewBindingUtils.findChildViewById(R.id.btnGabungRuangPintar, view) as AppCompatButton?
        if (button != null) {
            missingId = R.id.ivClock
            val ivClock = ViewBindingUtils.findChildViewById(R.id.ivClock, view) as ImageView?
            if (ivClock != null) {
                missingId = R.id.tvTime
                val tvTime = ViewBindingUtils.findChildViewById(R.id.tvTime, view) as TextView?
                if (tvTime != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = ViewBindingUtils.findChildViewById(R.id.tvTitle, view) as TextView?
                    if (tvTitle != null) {
                        // The layout's root must be a CardView, or this cast throws
                        // ClassCastException.
                        val cardView = view as CardView
                        val binding = VelteVikTabBinding(cardView, button, ivClock, tvTime, tvTitle, 3)
                        return RuangPintarViewHolder(binding)
                    }
                }
            }
        }
        // Thrown only when a lookup returned null, for example when tvTime is missing the message
        // names R.id.tvTime.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * The item is captured at bind time by both lambdas, so a click reports the item that was
     * bound, even if the list has changed since without a rebind.
     */
    override fun onBindViewHolder(holder: RuangPintarViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            (tvTitle as TextView).text = item.namaRuang
            (tvTime as TextView).text = item.waktu
            (btnGabung as AppCompatButton).setOnClickListener {
                joinListener?.onJoinClick(item)
            }
        }
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(item)
        }
    }

    override fun getItemCount(): Int = items.size

    fun interface OnRuangItemClickListener {
        fun onItemClick(item: ListRuangPintar)
    }

    inner class RuangPintarViewHolder(val binding: VelteVikTabBinding) :
        RecyclerView.ViewHolder(binding.root as CardView)
}
