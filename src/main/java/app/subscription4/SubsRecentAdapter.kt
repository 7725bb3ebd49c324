/*
 * Shows a list of recent subscription transactions, where the last row can be a load-more footer.
 * getItemViewType decides between the footer and item types, and onCreateViewHolder inflates the
 * matching layout. Binding is passed to each holder's bindPosition. The item holder sets the icon,
 * name, date and time from a SubsRecent entry and attaches a click dispatcher. When mode is
 * "list", the row shows the next arrow.
 */
package app.subscription4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.SubsUsedItemBinding
import app.date.formatDate
import compat.ContextCompatHelper
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.SubsRecent
import com.bumptech.glide.Glide
import app.certificate.ClickDispatcher

class SubsRecentAdapter(val context: Context, val subsList: MutableList<SubsRecent>?, val mode: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The footer takes the place of the last list entry rather than adding a row, because
     * getItemCount is just the list size.
     */
    var hasLoadMore: Boolean = false

    override fun getItemViewType(position: Int): Int {
        return if (hasLoadMore) {
            // For example, with 10 items and hasLoadMore true, positions 0 to 8 are items and
            // position 9 is the footer.
            if (position == subsList!!.size - 1) {
                TYPE_FOOTER
            } else {
                TYPE_ITEM
            }
        } else {
            TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        val inflater: LayoutInflater
        holder = when (viewType) {
            TYPE_FOOTER -> {
                inflater = LayoutInflater.from(parent.context)
                LoadMoreViewHolder(inflater.inflate(R.layout.custom_load_more, parent, false))
            }

            TYPE_ITEM -> {
                inflater = LayoutInflater.from(parent.context)
                val v = inflater.inflate(R.layout.item_subs_used, parent, false)
                SubsRecentViewHolder(v)
            }

            else -> {
                // Any unknown view type falls back to the item layout.
                inflater = LayoutInflater.from(parent.context)
                val v = inflater.inflate(R.layout.item_subs_used, parent, false)
                SubsRecentViewHolder(v)
            }
        }
        return holder
    }

    /**
     * Both holder types created here extend BaseViewHolder, so the cast holds, and each holder
     * binds itself.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bindPosition(position)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return subsList?.size ?: 0
    }

    /**
     * Adds nothing to BaseViewHolder, so binding the footer is left entirely to the base class.
     */
    inner class LoadMoreViewHolder(v: View) : BaseViewHolder(v)

    inner class SubsRecentViewHolder(view: View) : BaseViewHolder(view) {
        // Looks up every required child view and fails with the id of the first missing one
        val binding: SubsUsedItemBinding = run {
            // id is updated before each lookup, so if a view is missing, the error names that
            // view's id.
            var id = R.id.ivLogo
            val ivLogo: ImageView? = ViewFinder.findView(R.id.ivLogo, view)
            if (ivLogo != null) {
                id = R.id.ivNext
                val ivNext: ImageView? = ViewFinder.findView(R.id.ivNext, view)
                if (ivNext != null) {
                    id = R.id.tvJam
                    val tvJam: TextView? = ViewFinder.findView(R.id.tvJam, view)
                    if (tvJam != null) {
                        id = R.id.tvNama
                        val tvNama: TextView? = ViewFinder.findView(R.id.tvNama, view)
                        if (tvNama != null) {
                            id = R.id.tvTanggal
                            val tvTanggal: TextView? = ViewFinder.findView(R.id.tvTanggal, view)
                            if (tvTanggal != null) {
                                // The root view must be a LinearLayout for this cast to succeed.
                                // The value 8 is passed through unchanged.
                                return@run SubsUsedItemBinding(view as LinearLayout, ivLogo, ivNext, tvJam, tvNama, tvTanggal, 8)
                            }
                        }
                    }
                }
            }
            // Turns the numeric id of the missing view into its full resource name for the
            // exception message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Visibility is set in both branches because holders are recycled, so a row reused from
         * another mode must not keep the old state. The name text also turns underscores into
         * spaces, so "KONSELING_PINTAR" is shown as "KONSELING PINTAR".
         */
        override fun bindPosition(position: Int) {
            subsList!![position].let {
                if (mode == "list") {
                    (binding.nextIcon as ImageView).visibility = View.VISIBLE
                } else {
                    (binding.nextIcon as ImageView).visibility = View.GONE
                }

                // An empty iconURL selects a bundled drawable by matching transactionType
                // case-insensitively with underscores removed. For example, "TEMAN_PINTAR" becomes
                // "LORLALIN" and matches the first branch.
                if (it.iconURL == "") {
                    // Underscores are stripped before matching, so "SUBS_LORLALIN" becomes
                    // "SUBSLORLALIN" and contains "lorlalin" when case is ignored.
                    val matcher = it.transactionType.replace(Regex("_"), "")
                    if (matcher.contains("lorlalin", true)) {
                        (binding.icon as ImageView).setImageDrawable(ContextCompatHelper.Drawables.getDrawable(context, R.drawable.ic_subs_lorlalin))
                    } else if (it.transactionType.replace(Regex("_"), "").contains("konselingpintar", true)) {
                        (binding.icon as ImageView).setImageDrawable(ContextCompatHelper.Drawables.getDrawable(context, R.drawable.ic_subs_dallabex))
                    } else {
                        (binding.icon as ImageView).setImageDrawable(ContextCompatHelper.Drawables.getDrawable(context, R.drawable.shape_circle_gradient_blue))
                    }
                } else {
                    // A non-empty iconURL is loaded through Glide instead of using a bundled
                    // drawable.
                    Glide.with(context).load(it.iconURL).into(binding.icon as ImageView)
                }
                (binding.nameText as TextView).text = it.transactionType.replace(Regex("_"), " ")
                (binding.dateText as TextView).text = it.date.formatDate("dd MMMM yyyy")
                (binding.timeText as TextView).text = it.date.formatDate("HH:mm")

                // A new listener is set on each bind, so a recycled row always dispatches the item
                // it currently shows.
                itemView.setOnClickListener(ClickDispatcher(18, this@SubsRecentAdapter, it))
            }
        }
    }

    companion object {
        /**
         * The footer uses type 0 and regular rows use type 1.
         */
        private const val TYPE_FOOTER = 0
        private const val TYPE_ITEM = 1
    }
}
