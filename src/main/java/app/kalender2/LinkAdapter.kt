/*
 * Lists link strings in a RecyclerView, one item_kalender_detail row per entry. onCreateViewHolder
 * inflates a row, checks that ivLogo and tvLink exist, and wraps them in a LoadingIndicatorBinding
 * held by a LinkViewHolder. onBindViewHolder writes the link into the binding's attrs view and
 * attaches a ClickDispatcher built from this adapter and the holder. The host sets listener, and
 * onItemClickCallback exposes it as non-null.
 */
package app.kalender2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingIndicatorBinding
import com.allevio.mobile.siswa.R
import views.ViewFinder
import app.dispatch.ClickDispatcher

class LinkAdapter(val links: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: OnLinkClickListener? = null
    /**
     * Reading this throws if listener has not been set.
     */
    val onItemClickCallback: OnLinkClickListener get() = listener!!

    interface OnLinkClickListener {
        fun onLinkClick(link: String)
    }

    override fun getItemCount(): Int = links.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_kalender_detail, parent, false)

        // Both child views must exist, or inflation fails naming the missing id.
        val id_ivLogo = ViewFinder.find(R.id.ivLogo, view)
        if (id_ivLogo == null) {
            val name = view.resources.getResourceName(R.id.ivLogo)
            throw NullPointerException("Missing required view with ID: $name")
        }
        val id_tvLink = ViewFinder.find(R.id.tvLink, view)
        if (id_tvLink == null) {
            val name = view.resources.getResourceName(R.id.tvLink)
            throw NullPointerException("Missing required view with ID: $name")
        }
        val typedPolynomial =
            LoadingIndicatorBinding(view as LinearLayout, id_ivLogo as ImageView, id_tvLink as TextView, 7)
        return LinkViewHolder(typedPolynomial)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LinkViewHolder

        val link = links[viewHolder.bindingAdapterPosition]

        (viewHolder.binding.attrs as TextView).text = link

        // Each bind attaches a new ClickDispatcher, which replaces the previous listener on a
        // recycled row.
        viewHolder.itemView.setOnClickListener(ClickDispatcher(12, this, holder))
    }

    inner class LinkViewHolder(val binding: LoadingIndicatorBinding) :
        RecyclerView.ViewHolder(binding.root as View)
}
