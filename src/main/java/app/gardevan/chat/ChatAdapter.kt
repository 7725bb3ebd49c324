/*
 * Shows chat messages from the chats list in a RecyclerView. Each new row inflates the item
 * layout, checks that its four child views exist and wraps them in a ConfirmationViewBinding.
 * Binding fills a row from chats with the sender photo, the time, the name and the text. Both
 * lateinit fields must be set before the RecyclerView asks for the item count or binds a row, or
 * UninitializedPropertyAccessException is thrown.
 */
package app.gardevan.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Chat
import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import app.binding.ConfirmationViewBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.util.AppUtils
import views.ViewFinder

class ChatAdapter : RecyclerView.Adapter<ChatAdapter.ChatViewHolder>() {

    lateinit var context: Context
    lateinit var chats: ArrayList<Chat>

    inner class ChatViewHolder(val binding: ConfirmationViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_gardevan, parent, false)
        // missingId holds the id currently being looked up, so the exception names the first view
        // that is absent; when the photo and text views exist but tvChatTime does not, the message
        // names tvChatTime.
        var missingId = R.id.ivChatPhoto
        val chatPhoto = ViewFinder.findChildViewById(R.id.ivChatPhoto, view) as CircleImageView?
        if (chatPhoto != null) {
            missingId = R.id.tvChatText
            val chatText = ViewFinder.findChildViewById(R.id.tvChatText, view) as TextView?
            if (chatText != null) {
                missingId = R.id.tvChatTime
                val chatTime = ViewFinder.findChildViewById(R.id.tvChatTime, view) as TextView?
                if (chatTime != null) {
                    missingId = R.id.tvChatUsername
                    val chatUsername = ViewFinder.findChildViewById(R.id.tvChatUsername, view) as TextView?
                    if (chatUsername != null) {
                        // The cast needs the layout's root view to be a CardView.
                        val binding = ConfirmationViewBinding(view as CardView, chatPhoto, chatText, chatTime, chatUsername, 5)
                        return ChatViewHolder(binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val data = chats[position]
        // The photo URL is a fixed prefix plus the portrait path, with img_dummy shown if loading
        // fails.
        Glide.with(context)
            .load("https://portal.example" + data.getPortrait_url())
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .error(R.drawable.img_dummy)
            .into(holder.binding.messageView as CircleImageView)
        (holder.binding.cancelView as TextView).text = AppUtils.formatDate(data.getCreated_date().toLong() * 1000L, "HH:mm")
        holder.binding.titleView.text = data.getFull_name()
        (holder.binding.confirmView as TextView).text = data.getPesan()
        // A new listener is created on every bind; action 0 leaves the tap unhandled.
        holder.itemView.setOnClickListener(ActionClickListener(0, this, holder))
    }

    override fun getItemCount(): Int = chats.size
}
