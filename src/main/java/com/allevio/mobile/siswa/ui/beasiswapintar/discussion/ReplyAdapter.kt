/*
 * Displays Reply items in a RecyclerView and can show a fixed acknowledgement dialog after a
 * report. onCreateViewHolder inflates the item layout, checks every required child view and wraps
 * them in a binding kept by ReplyViewHolder. onBindViewHolder fills the avatar, name, content and
 * relative time from the reply at that position. The replies list belongs to the caller, so
 * additions appear only after the caller sends a notify call. Whether sixthView shows depends on
 * whether the reply belongs to the signed-in user.
 */
package com.allevio.mobile.siswa.ui.beasiswapintar.discussion

import app.clicks4.ClickRouter
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.InfoDialogBinding
import app.binding.SollatixReplyBinding as ReplyItemBinding
import app.click3.SolderenDialogClickListener
import app.gardevan.chat.ActionClickListener
import app.ui.UserPreferenceManager
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Reply
import com.bumptech.glide.Glide
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.github.marlonlom.utilities.timeago.TimeAgoMessages
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale

class ReplyAdapter(
    val context: Context,
    val replies: ArrayList<Reply>,
    private val session: UserPreferenceManager
) : RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder>() {

    /**
     * Nullable; the activity assigns EmptyReplyItemClickListener.
     */
    var itemClickListener: OnReplyItemClickListener? = null

    interface OnReplyItemClickListener {
        fun onReplyItemClick(reply: Reply)
    }

    override fun getItemCount(): Int = replies.size

    /**
     * Builds the dialog from the info layout with a fixed Indonesian message. It is made
     * non-cancelable, so back presses and outside taps do not dismiss it. The only shown way out
     * is the action button, whose listener is given the dialog.
     */
    fun showReportDialog() {
        val builder = AlertDialog.Builder(context)
        val dialogBinding = InfoDialogBinding.inflateInfo(LayoutInflater.from(context))
        builder.setView(dialogBinding.root as View)

        // The dialog is created before the button listener so the listener can receive it.
        val dialog = builder.create()

        (dialogBinding.messageView as TextView).text = "Terimakasih, kami sudah menerima laporan Anda dan akan kami proses"

        (dialogBinding.actionButton as AppCompatButton).setOnClickListener(
            SolderenDialogClickListener(
                dialog,
                0
            )
        )

        dialog.setCancelable(false)
        dialog.show()
    }


    /**
     * Inflates with attachToRoot false, since RecyclerView attaches item views itself. Any missing
     * required child throws NullPointerException with the resource name.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_reply_diskusi_sollatix, parent, false)
        val layout = view as ConstraintLayout
        // Reports the first required view missing from the layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val ivAvatar = ViewLookup.findChildViewById(R.id.ivAvatar, view) as CircleImageView?
            ?: throw missingView(R.id.ivAvatar)
        val ivMore = ViewLookup.findChildViewById(R.id.ivMore, view) as ImageView?
            ?: throw missingView(R.id.ivMore)
        val ivThumbDown = ViewLookup.findChildViewById(R.id.ivThumbDown, view) as ImageView?
            ?: throw missingView(R.id.ivThumbDown)
        val ivThumbUp = ViewLookup.findChildViewById(R.id.ivThumbUp, view) as ImageView?
            ?: throw missingView(R.id.ivThumbUp)
        val tvContent = ViewLookup.findChildViewById(R.id.tvContent, view) as TextView?
            ?: throw missingView(R.id.tvContent)
        val tvKomentar = ViewLookup.findChildViewById(R.id.tvKomentar, view) as TextView?
            ?: throw missingView(R.id.tvKomentar)
        val tvName = ViewLookup.findChildViewById(R.id.tvName, view) as TextView?
            ?: throw missingView(R.id.tvName)
        val tvThumbCount = ViewLookup.findChildViewById(R.id.tvThumbCount, view) as TextView?
            ?: throw missingView(R.id.tvThumbCount)
        val tvTime = ViewLookup.findChildViewById(R.id.tvTime, view) as TextView?
            ?: throw missingView(R.id.tvTime)
        val binding = ReplyItemBinding(
            layout, layout, ivAvatar, ivMore, ivThumbDown, ivThumbUp, tvContent,
            tvKomentar, tvName, tvThumbCount, tvTime
        )
        return ReplyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        val reply = replies[position]
        val requestManager = Glide.with(holder.itemView.context)
        // The fixed base and portraitURL are joined by plain concatenation, and no separator is
        // added between them.
        requestManager.load("https://portal.example" + reply.portraitURL)
            .into(holder.binding.fourthView as CircleImageView)

        holder.binding.fifthView.text = reply.fullname
        holder.binding.seventhView.text = reply.content
        // The Indonesian locale makes the relative-time text Indonesian. The messages are rebuilt
        // on every bind.
        val locale = Locale.forLanguageTag("id")
        val messageList = TimeAgoMessages.Builder().withLocale(locale).build()
        // The time text is set when createDate is present and cleared otherwise.
        if (reply.createDate != null) {
            // createDate is copied into a local after the null check, and TimeAgo turns it into
            // text relative to the current time.
            val createDate: Long = reply.createDate!!
            holder.binding.eighthView.text = TimeAgo.using(createDate, messageList)
        } else {
            // The text is cleared so a recycled holder does not keep the previous reply's time.
            holder.binding.eighthView.text = ""
        }

        // sixthView is hidden for the signed-in user's own replies and shown for anyone else's.
        val isCurrentUser = session.getUserId() == reply.userId
        // Both branches set visibility because holders are recycled, and a view left GONE would
        // otherwise stay hidden for another user's reply.
        if(isCurrentUser){
            holder.binding.sixthView.visibility = View.GONE
        }
        else{
            holder.binding.sixthView.visibility = View.VISIBLE
        }
        (holder.binding.secondView as ImageView).visibility = View.GONE
        (holder.binding.firstView as ImageView).visibility = View.GONE

        // Listeners are attached again on every bind. ClickRouter receives this adapter, and
        // ActionClickListener receives both the adapter and the current holder.
        holder.binding.sixthView.setOnClickListener(ClickRouter(this, 8))
        holder.itemView.setOnClickListener(ActionClickListener(3, this, holder))


    }

    /**
     * As an inner class, the holder keeps a reference to its adapter. Its item view is the
     * binding's root ConstraintLayout.
     */
    inner class ReplyViewHolder(val binding: ReplyItemBinding) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout)
}
