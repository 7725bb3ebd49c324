/*
 * Tells DiffUtil when two Message rows are the same item and when their contents match.
 */
package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat

import androidx.recyclerview.widget.DiffUtil
import com.allevio.mobile.siswa.data.model.chatbot.Message

class MessageDiffCallback: DiffUtil.ItemCallback<Message>() {
    override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
        // statusLike is part of the identity check, so toggling a like makes DiffUtil treat the
        // row as removed and re-inserted, not as changed.
        return oldItem.message == newItem.message && oldItem.sessionId == newItem.sessionId
                && oldItem.timestamp == newItem.timestamp && oldItem.statusLike == newItem.statusLike
    }

    override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
        return oldItem == newItem
    }
}
