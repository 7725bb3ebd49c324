/*
 * Feeds a RecyclerView with campus discussions, where a null list entry becomes a loading row and
 * every other entry becomes a discussion card. onCreateViewHolder builds the card's binding by
 * hand from child views and throws if one is absent. onBindViewHolder then fills in the name,
 * photo, text, counts, relative time and vote state, and attaches click listeners that receive the
 * holder, the adapter and the item. The current user id is read once from shared preferences and
 * decides whether the more button appears. showReportDialog is public so the popup menu listener
 * can call it.
 */
package app.diskusi

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.base.ClickActionListener
import app.binding.BelriNoBinding
import app.binding.InfoDialogBinding
import app.binding.ItemLoadingBinding
import app.click2.ClickHandler
import app.click4.ClickDispatcher
import app.core2.IndonesianNumberFormat
import app.kampus.ads.ClickDispatcher as PopupClickListener
import views.ViewFinder as ViewLookup
import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.DiscussionKampus
import com.bumptech.glide.Glide
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.github.marlonlom.utilities.timeago.TimeAgoMessages
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale

class KampusDiscussionAdapter(
    val context: Context,
    private val discussions: ArrayList<DiscussionKampus?>,
    val eventListener: DiscussionEventListener,
    val kampusId: Long?,
    val kampusName: String?,
    val kampusOwnerId: Long?,
    val kampusOwnerName: String?,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Preferences are read once during construction, so a userId stored later is not seen by this
     * adapter.
     */
    private val pref = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
    /**
     * Defaults to 0 when no userId is stored, so then every item whose userId is not 0 shows the
     * more button.
     */
    private val currentUserId = pref.getLong("userId", 0)

    /**
     * View type for null entries; type 0 marks a discussion, and onCreateViewHolder treats any
     * type other than 0 as a loading row.
     */
    private val emptyViewType = 1

    /**
     * These are public vars, so callers can change them after creation; the secondary constructor
     * sets all three in one step.
     */
    var sortKey: String? = null
    var filterKey: String? = null
    var searchKey: String? = null

    constructor(
        context: Context,
        discussions: ArrayList<DiscussionKampus?>,
        eventListener: DiscussionEventListener,
        kampusId: Long?,
        kampusName: String?,
        kampusOwnerId: Long?,
        kampusOwnerName: String?,
        sortKey: String?,
        filterKey: String?,
        searchKey: String?,
    ) : this(
        context,
        discussions,
        eventListener,
        kampusId,
        kampusName,
        kampusOwnerId,
        kampusOwnerName
    ) {
        // Runs after the primary constructor, so pref and currentUserId are already initialised
        // when these are assigned.
        this.sortKey = sortKey
        this.filterKey = filterKey
        this.searchKey = searchKey
    }

    /**
     * Shows a non-cancelable notice that the report was received; its action button is the only
     * listener shown that dismisses it.
     */
    fun showReportDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        val dialogBinding: InfoDialogBinding = InfoDialogBinding.inflateInfo(LayoutInflater.from(context))
        builder.setView(dialogBinding.getRoot())

        //Bikin dialog dan atur propertynya
        val infoDialog = builder.create()

        //init dialog nya isi
        (dialogBinding.messageView as TextView).text = "Terimakasih, kami sudah menerima laporan Anda dan akan kami proses"

        //on yes no listener
        (dialogBinding.actionButton as View).setOnClickListener { infoDialog.dismiss() }

        infoDialog.setCancelable(false)
        infoDialog.show()
        //end report dialog
    }

    /**
     * Null placeholders are counted too, so a loading row takes up its own position.
     */
    override fun getItemCount(): Int {
        return discussions.size
    }

    override fun getItemViewType(position: Int): Int {
        // Example: the list [a, null] gives view types 0 and 1, so position 1 is inflated as the
        // loading layout.
        return if (discussions[position] != null) 0 else emptyViewType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is DiscussionViewHolder) {
            // The !! holds because a DiscussionViewHolder is created only for view type 0, and
            // getItemViewType returns 0 only for non-null entries.
            val item = discussions[position]!!
            holder.binding.tvNamaPenanya.text = item.fullname
            // item.portraitURL is appended to a fixed prefix, so it has to be a path relative to
            // that host.
            Glide.with(context)
                .load("https://portal.example" + item.portraitURL)
                .into(holder.binding.ivPhotoProfile)
            holder.binding.tvIsiDiskusi.text = item.content
            holder.binding.tvJumlahKomentar.text = "${IndonesianNumberFormat.formatInteger(item.totalreply)} komentar"
            holder.binding.tvJumlahVote.text = IndonesianNumberFormat.formatInteger(item.totalvote)

           // The messages are built for Indonesian on every bind, so the relative time reads in
           // Indonesian whatever the device locale is.
           val locale = Locale.forLanguageTag("id")
           val messages = TimeAgoMessages.Builder().withLocale(locale).build()
           // TimeAgo takes the converted modifiedDate as milliseconds since the epoch and produces
           // a phrase relative to now.
           val formattedDate = TimeAgo.using(item.modifiedDate.toLong(), messages)
           holder.binding.tvWaktuDiskusi.text = formattedDate

            /** Vote Switcher **/
            when (item.voteUser) {
                "U" -> {
                    // U lights only the upvote icon, an empty string dims both and D lights only
                    // the downvote; the on/off tags mirror the icons. Any other value matches no
                    // branch, so a recycled holder keeps the previous item's icons and tags.
                    holder.binding.ivUpvote.setImageDrawable(context.resources.getDrawable(R.drawable.ic_discussion_upvote))
                    holder.binding.ivDownvote.setImageDrawable(context.resources.getDrawable(R.drawable.ic_discussion_downvote_disabled))
                    holder.binding.ivUpvote.tag = "on"
                    holder.binding.ivDownvote.tag = "off"
                }
                "" -> {
                    holder.binding.ivUpvote.setImageDrawable(context.resources.getDrawable(R.drawable.ic_discussion_upvote_disabled))
                    holder.binding.ivDownvote.setImageDrawable(context.resources.getDrawable(R.drawable.ic_discussion_downvote_disabled))
                    holder.binding.ivUpvote.tag = "off"
                    holder.binding.ivDownvote.tag = "off"
                }

                "D" -> {
                    holder.binding.ivUpvote.setImageDrawable(context.resources.getDrawable(R.drawable.ic_discussion_upvote_disabled))
                    holder.binding.ivDownvote.setImageDrawable(context.resources.getDrawable(R.drawable.ic_discussion_downvote))
                    holder.binding.ivUpvote.tag = "off"
                    holder.binding.ivDownvote.tag = "on"
                }
            }

            // Text Color check
            if (holder.binding.tvJumlahVote.text.toString().toInt() > 0) {
                // The colour comes from parsing the formatted vote text back to an Int, so that
                // text has to parse: for example 12 gives mint, -3 gives red and 0 gives grey.
                holder.binding.tvJumlahVote.setTextColor(context.resources.getColor(R.color.dark_mint))
            } else if (holder.binding.tvJumlahVote.text.toString().toInt() < 0) {
                holder.binding.tvJumlahVote.setTextColor(context.resources.getColor(R.color.red_velvet))
            } else {
                holder.binding.tvJumlahVote.setTextColor(context.resources.getColor(R.color.dark_grey))
            }

            // Upvote and downvote get different listener classes with different numbers, and each
            // receives this holder, the adapter and the current item.
            holder.binding.ivUpvote.setOnClickListener(ClickHandler(holder, this, item, 3))
            holder.binding.ivDownvote.setOnClickListener(ClickActionListener(holder, this, item, 2))

            holder.binding.cvRoot.setOnClickListener(ClickDispatcher(5, this, item))

            // The more menu appears only on posts by other users, and visibility is set in both
            // branches so a recycled view never keeps the previous item's state.
            if (item.userId != currentUserId) {
                holder.binding.ivMore.visibility = View.VISIBLE
                // This listener receives only the adapter and a number, not the item.
                holder.binding.ivMore.setOnClickListener(PopupClickListener(this, 6))
            } else {
                holder.binding.ivMore.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 0) {
            // attachToRoot is false because RecyclerView adds the item view to its parent itself.
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_diskusi_kampus, parent, false)
            // id of the first required child view that the layout lacks
            val missingId = run {
                // Each lookup leaves run with that view's id as soon as the view is absent. If all
                // views are found, the return inside run hands back the holder, so the throw below
                // is reached only for an absent view.
                val animDownvote = ViewLookup.findChildViewById(R.id.animDownvote, itemView) as LottieAnimationView?
                    ?: return@run R.id.animDownvote
                val animUpvote = ViewLookup.findChildViewById(R.id.animUpvote, itemView) as LottieAnimationView?
                    ?: return@run R.id.animUpvote
                // The layout's root must itself be a CardView, otherwise this cast throws a
                // ClassCastException instead of the missing-view error.
                val cvRoot = itemView as CardView
                val ivDownvote = ViewLookup.findChildViewById(R.id.ivDownvote, itemView) as ImageView?
                    ?: return@run R.id.ivDownvote
                val ivMore = ViewLookup.findChildViewById(R.id.ivMore, itemView) as ImageView?
                    ?: return@run R.id.ivMore
                val ivPhotoProfile = ViewLookup.findChildViewById(R.id.ivPhotoProfile, itemView) as CircleImageView?
                    ?: return@run R.id.ivPhotoProfile
                val ivUpvote = ViewLookup.findChildViewById(R.id.ivUpvote, itemView) as ImageView?
                    ?: return@run R.id.ivUpvote
                val tvIsiDiskusi = ViewLookup.findChildViewById(R.id.tvIsiDiskusi, itemView) as TextView?
                    ?: return@run R.id.tvIsiDiskusi
                val tvJumlahKomentar = ViewLookup.findChildViewById(R.id.tvJumlahKomentar, itemView) as TextView?
                    ?: return@run R.id.tvJumlahKomentar
                val tvJumlahVote = ViewLookup.findChildViewById(R.id.tvJumlahVote, itemView) as TextView?
                    ?: return@run R.id.tvJumlahVote
                val tvNamaPenanya = ViewLookup.findChildViewById(R.id.tvNamaPenanya, itemView) as TextView?
                    ?: return@run R.id.tvNamaPenanya
                val tvWaktuDiskusi = ViewLookup.findChildViewById(R.id.tvWaktuDiskusi, itemView) as TextView?
                    ?: return@run R.id.tvWaktuDiskusi
                // cvRoot is passed twice, once as the root and once as the named card field.
                val binding = BelriNoBinding(
                    cvRoot, animDownvote, animUpvote, cvRoot, ivDownvote, ivMore,
                    ivPhotoProfile, ivUpvote, tvIsiDiskusi, tvJumlahKomentar, tvJumlahVote, tvNamaPenanya, tvWaktuDiskusi
                )
                val discussionViewHolder = DiscussionViewHolder(cvRoot)
                // binding is lateinit, so it has to be set here before onBindViewHolder reads it.
                discussionViewHolder.binding = binding
                return discussionViewHolder
            }
            // The id is turned into its resource name so the exception message names the absent
            // view.
            val resourceName = itemView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        } else {
            // Every non-zero view type gets the loading layout in an EmptyViewHolder, which
            // onBindViewHolder leaves untouched.
            val binding =
                ItemLoadingBinding.inflate(LayoutInflater.from(context), parent)
            EmptyViewHolder(binding.root)
        }
    }

    interface DiscussionEventListener {
        fun onDiscussionAction(discussionId: Long?, action: String?)
    }

    class DiscussionViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * Set by onCreateViewHolder right after construction; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: BelriNoBinding
    }

    class EmptyViewHolder(itemView: View) : ViewHolder(itemView)
}
