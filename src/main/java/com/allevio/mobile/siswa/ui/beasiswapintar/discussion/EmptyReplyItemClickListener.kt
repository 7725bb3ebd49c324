/*
 * Ignores every reply click, so the adapter gets a listener that does nothing.
 */
package com.allevio.mobile.siswa.ui.beasiswapintar.discussion

import com.allevio.mobile.siswa.data.model.Reply

class EmptyReplyItemClickListener : ReplyAdapter.OnReplyItemClickListener {
    override fun onReplyItemClick(reply: Reply) {
    }
}
