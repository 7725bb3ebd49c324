/*
 * Backs a RecyclerView of discussion entries held in items, with one row layout bound by an inner
 * view holder. A loading flag and a blank Diskusi at the end of items stand for a skeleton row.
 * showLoading appends it, hideLoading removes the last element, and binding draws that last
 * position as a skeleton while the flag is set. Every other row shows author, title, relative
 * time, content, vote state and counts. Its buttons are wired to separate click listener objects
 * that call back into this adapter.
 */
package app.community

import app.click4.ClickDispatcher
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.CommentItemBinding
import app.callbacks3.ItemClickListener2
import app.gardevan.quiz.ClickHandler
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Diskusi
import com.bumptech.glide.Glide
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.github.marlonlom.utilities.timeago.TimeAgoMessages
import android.widget.TextView
import java.util.Locale

class DiscussionAdapter(val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Diskusi>()
    var itemListener: DiscussionItemListener? = null
    var voteListener: VoteListener? = null
    /**
     * True only while the placeholder row sits at the end of items; it stops the placeholder from
     * being added or removed twice.
     */
    var loading: Boolean = false

    // an empty placeholder item is shown as a skeleton while loading
    fun showLoading() {
        // Example: with five entries, the placeholder goes to index 5 and notifyItemInserted(5) is
        // sent; a second call while loading does nothing.
        if (!loading) {
            loading = true
            val diskusi = Diskusi()
            items.add(diskusi)
            notifyItemInserted(items.size - 1)
        }
    }

    fun hideLoading() {
        if (loading) {
            loading = false
            // Whatever is last gets removed, so real items must not be appended after showLoading
            // until this runs; with six entries, index 5 is dropped.
            val position = items.size - 1
            if (items.size > 0) {
                items.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position uses the same view type, so this adapter never reaches the else branch in
        // onCreateViewHolder, which would throw IllegalStateException through error().
        return TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bindPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = CommentItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                DiscussionViewHolder(binding)
            }
            else -> {
                error("State tidak ditemukan")
            }
        }
    }

    companion object {
        private const val TYPE_ITEM = 1
    }

    inner class DiscussionViewHolder(val binding: CommentItemBinding) :
            BaseViewHolder(binding.rootLayout) {

        override fun bindPosition(position: Int) {
            val diskusi: Diskusi = items[position]

            // The placeholder is identified by position, not by content: only the last row while
            // loading is drawn as a skeleton.
            if (loading && position == items.size - 1) {
                with(binding) {
                    (skeletonLayout as SkeletonLayout).showSkeleton()
                }
            } else {
                with(binding) {
                    (skeletonLayout as SkeletonLayout).showOriginal()
                    if (diskusi.getPortraitURL().isNotEmpty()) {
                        Glide.with(rootLayout.context).load("https://media.example" + diskusi.getPortraitURL())
                                .into(replyButton)
                    }
                    namaText.text = diskusi.fullname
                    waktuText.visibility = View.VISIBLE
                    dotView.visibility = View.VISIBLE

                    (waktuText as TextView).text = diskusi.title + context.resources.getString(R.string.hair_space)

                    // Relative times are phrased for the Indonesian locale, and createDate is
                    // converted with toLong before TimeAgo formats it; rows without a createDate
                    // skip this step.
                    val timeStr = TimeAgoMessages.Builder().withLocale(Locale.forLanguageTag("id")).build()
                    if (diskusi.createDate != null) {
                        typeText.text = context.resources.let {
                            TimeAgo.using(
                                    diskusi.createDate!!.toLong(), timeStr
                            ) + it.getString(
                                    R.string.hair_space
                            )
                        }
                    }
                    isiText.text = diskusi.content

                    // mengubah item layout untuk memperlihatkan icon vote
                    moreImage.tag = "off"
                    sendImage.tag = "off"
                    moreImage.imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                    context, R.color.silver_grey
                            )
                    )
                    sendImage.imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                    context, R.color.silver_grey
                            )
                    )

                    // action listener untuk vote diskusi
                    sendImage.setOnClickListener(ItemClickListener2(this@DiscussionAdapter, position, diskusi))
                    // ActionClickListener2, built with this adapter, passes the position and item
                    // captured here to voteListener.
                    moreImage.setOnClickListener(ActionClickListener2(this@DiscussionAdapter, position, diskusi))

                    // At most one icon is highlighted: voteUser "D" turns moreImage red_velvet,
                    // "U" turns sendImage dark_mint, and each sets that icon's tag to "on"; any
                    // other value leaves both off.
                    if (diskusi.voteUser != null && diskusi.voteUser != "") {
                        if (diskusi.voteUser == "D") {
                            moreImage.imageTintList =
                                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_velvet))
                            moreImage.tag = "on"
                        } else if (diskusi.voteUser == "U") {
                            sendImage.imageTintList =
                                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dark_mint))
                            sendImage.tag = "on"
                        }
                    }
                    if (diskusi.totalvote != null) {
                        showReplyText.text = diskusi.totalvote.toString()
                    }

                    balasText.visibility = View.GONE
                    jmlText.visibility = View.VISIBLE
                    jmlText.text = itemView.context.getString(
                            R.string.total_komentar, diskusi.totalreply
                    )

                    val sharedPreferences = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
                    // The current user id is read from the userPreferences store on every bind,
                    // defaulting to 0 when absent.
                    val userId = sharedPreferences.getLong("userId", 0)

                    // For rows by the current user, downImage is hidden with INVISIBLE, which
                    // keeps its space in the layout, and no ClickDispatcher is attached.
                    if (diskusi.userId == userId) {
                        downImage.visibility = View.INVISIBLE
                    } else {
                        downImage.visibility = View.VISIBLE
                        downImage.setOnClickListener(ClickDispatcher(2, this@DiscussionAdapter, diskusi))
                    }

                    voteText.visibility = View.GONE
                    itemView.setOnClickListener(ClickHandler(diskusi, this@DiscussionViewHolder, this@DiscussionAdapter, 1))
                }
            }
        }
    }

    interface DiscussionItemListener {
        fun onItemSelected(position: Int, item: Diskusi?)
    }

    interface VoteListener {
        /**
         * Called from ActionClickListener2 with the position captured at bind time, which can
         * differ from the current position after inserts or removals.
         */
        fun onVote(position: Int, item: Diskusi?)
    }
}
