/*
 * Shows a chat transcript of Message items in a RecyclerView, drawing each item as either a user
 * bubble or a chatbot bubble with like and unlike icons. onCreateViewHolder inflates
 * item_chatbot_message, looks up each child by ID and packs the results into a
 * DetailPelnoLiaBinding held by MessageViewHolder. onBindViewHolder then picks the bubble from
 * roleMessage. The public typewriterEnabled flag is read on each bind and decides whether chatbot
 * text appears at once or is typed out by the Typewriter view. Like state is drawn by
 * MessageViewHolder.bindLikeState, which the refresh actions in this package call again to redraw
 * a single holder.
 */
package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.Typewriter
import com.allevio.mobile.siswa.data.model.chatbot.Message
import app.binding.DetailPelnoLiaBinding
import app.chatbot.listeners.ChatbotClickListener
import app.ui.clicks.ActionClickListener
import app.util.AppUtils
import logging.AppLogger
import views.ViewFinder

/**
 * Items come from the list given to submitList and are compared with MessageDiffCallback, and
 * getItem reads from that current list.
 */
class ChatbotMessageAdapter(
    val context: ChatbotChatActivity,
    val listener: MessageActionListener
) : ListAdapter<Message, ChatbotMessageAdapter.MessageViewHolder>(MessageDiffCallback()) {

    interface MessageActionListener {
        fun onLikeClicked(position: Int, onReset: () -> Unit)
        fun onUnlikeClicked(position: Int, onReset: () -> Unit)
    }

    /**
     * When false, chatbot text is set in one step. When true, every bind restarts the typing
     * animation, so a recycled or changed row replays it from the first character.
     */
    var typewriterEnabled = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself. The root must be a
        // RelativeLayout, or the cast below throws.
        val view = LayoutInflater.from(context).inflate(R.layout.item_chatbot_message, parent, false)

        // Every required child view must be present in the inflated layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup casts to a nullable type and falls back to missingView, so an absent ID
        // fails at once and reports its resource name. A view of the wrong class throws
        // ClassCastException from the cast instead.
        val animTyping = ViewFinder.findChildView(R.id.anim_typing, view) as LottieAnimationView?
            ?: missingView(R.id.anim_typing)
        val ivAstridLike = ViewFinder.findChildView(R.id.iv_astrid_like, view) as ImageView?
            ?: missingView(R.id.iv_astrid_like)
        val ivAstridUnlike = ViewFinder.findChildView(R.id.iv_astrid_unlike, view) as ImageView?
            ?: missingView(R.id.iv_astrid_unlike)
        val ivProfile = ViewFinder.findChildView(R.id.iv_profile, view) as ImageView?
            ?: missingView(R.id.iv_profile)
        val layoutAstrid = ViewFinder.findChildView(R.id.layout_astrid, view) as ConstraintLayout?
            ?: missingView(R.id.layout_astrid)
        val layoutAstridMessage = ViewFinder.findChildView(R.id.layout_astrid_message, view) as ConstraintLayout?
            ?: missingView(R.id.layout_astrid_message)
        val layoutUser = ViewFinder.findChildView(R.id.layout_user, view) as LinearLayout?
            ?: missingView(R.id.layout_user)
        val tvAstridMessage = ViewFinder.findChildView(R.id.tv_astrid_message, view) as Typewriter?
            ?: missingView(R.id.tv_astrid_message)
        val tvAstridTime = ViewFinder.findChildView(R.id.tv_astrid_time, view) as TextView?
            ?: missingView(R.id.tv_astrid_time)
        val tvUserMessage = ViewFinder.findChildView(R.id.tv_user_message, view) as TextView?
            ?: missingView(R.id.tv_user_message)
        val tvUserTime = ViewFinder.findChildView(R.id.tv_user_time, view) as TextView?
            ?: missingView(R.id.tv_user_time)

        // Arguments are positional and must follow the DetailPelnoLiaBinding constructor order.
        val binding = DetailPelnoLiaBinding(
            view as RelativeLayout,
            animTyping,
            ivAstridLike,
            ivAstridUnlike,
            ivProfile,
            layoutAstrid,
            layoutAstridMessage,
            layoutUser,
            tvAstridMessage,
            tvAstridTime,
            tvUserMessage,
            tvUserTime
        )
        return MessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = getItem(holder.bindingAdapterPosition)
        val binding = holder.binding

        // Role strings are compared exactly, case included.
        if (message.roleMessage == "Siswa") {
            AppLogger.log("Siswa Role")
            // GONE rather than INVISIBLE, so the hidden bubble takes no space in the row.
            binding.layoutAstrid.visibility = RelativeLayout.GONE
            binding.layoutUser.visibility = RelativeLayout.VISIBLE
            binding.tvUserMessage.text = message.message
            // The HH:mm pattern gives 24-hour time, so a message sent at 2:05 pm shows as 14:05.
            binding.tvUserTime.text = AppUtils.formatDate(message.timestamp, "HH:mm")
        } else if (message.roleMessage == "Chatbot") {
            AppLogger.log("Chatbot Role")
            binding.layoutAstrid.visibility = RelativeLayout.VISIBLE
            binding.layoutUser.visibility = RelativeLayout.GONE

            // An empty string hides the text bubble and shows the typing animation in its place.
            // Any non-empty text swaps them back on the next bind.
            if (message.message == "") {
                binding.layoutAstridMessage.visibility = ConstraintLayout.GONE
                binding.animTyping.visibility = LottieAnimationView.VISIBLE
            } else {
                binding.layoutAstridMessage.visibility = ConstraintLayout.VISIBLE
                binding.animTyping.visibility = LottieAnimationView.GONE
            }

            if (!typewriterEnabled) {
                (binding.tvAstridMessage as Typewriter).setText(message.message)
            } else {
                val typewriter = binding.tvAstridMessage as Typewriter
                typewriter.setCharacterDelay(5L) // Atur kecepatan typewriter
                // Restart the typing animation from the first character
                typewriter.text = message.message
                typewriter.charIndex = 0
                typewriter.setText("")
                val typingHandler = typewriter.handler
                val typingRunnable = typewriter.typingRunnable
                // Pending callbacks are removed first, so a typing run started by an earlier bind
                // of this recycled view does not keep writing into it. The first step is then
                // posted after characterDelay.
                typingHandler.removeCallbacks(typingRunnable)
                typingHandler.postDelayed(typingRunnable, typewriter.characterDelay)
            }

            binding.tvAstridTime.text = AppUtils.formatDate(message.timestamp, "HH:mm")

            // Listeners are set again on every bind so they capture this holder and this message,
            // not those of an item the view showed before.
            binding.ivAstridLike.setOnClickListener(
                ActionClickListener(this, holder, message, 2)
            )
            binding.ivAstridUnlike.setOnClickListener(
                ChatbotClickListener(this, holder, message, 0)
            )
            // Runs only for chatbot rows, after the listeners are in place.
            holder.bindLikeState(message)
        }
    }

    class MessageViewHolder(val binding: DetailPelnoLiaBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both icons are first reset to their inactive drawables, because a recycled view may
         * still show the previous message's state. At most one is then activated: statusLike 1
         * lights like, -1 lights unlike, and any other value, such as 0, leaves both inactive.
         */
        fun bindLikeState(message: Message) {
            binding.ivAstridLike.setImageResource(R.drawable.ic_astrid_like)
            (binding.ivAstridUnlike as ImageView).setImageResource(R.drawable.ic_astrid_unlike)

            if (message.statusLike == 1) {
                binding.ivAstridLike.setImageResource(R.drawable.ic_astrid_like_active)
            } else if (message.statusLike == -1) {
                (binding.ivAstridUnlike as ImageView).setImageResource(R.drawable.ic_astrid_unlike_active)
            }
        }
    }
}
