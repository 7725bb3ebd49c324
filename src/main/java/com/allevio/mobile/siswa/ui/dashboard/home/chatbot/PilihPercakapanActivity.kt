/*
 * Offers a single button that opens the chatbot chat as a new conversation.
 */
package com.allevio.mobile.siswa.ui.dashboard.home.chatbot

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity

/** Starts a new chatbot conversation: ChatbotChatActivity without a "history" extra begins one. */
class PilihPercakapanActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pilih_percakapan)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.asterbot))
        // Each tap starts another ChatbotChatActivity on top of this page, with no extras.
        findViewById<Button>(R.id.btnPercakapanBaru).setOnClickListener {
            startActivity(Intent(this, ChatbotChatActivity::class.java))
        }
    }
}
