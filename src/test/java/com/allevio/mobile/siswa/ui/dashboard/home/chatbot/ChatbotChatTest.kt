package com.allevio.mobile.siswa.ui.dashboard.home.chatbot

import android.content.Context
import android.os.Looper
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.end.ChatbotEndActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.history.ChatbotHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Chatbot: from its landing screen a new conversation starts; a typed message is sent and the backend's answer takes the reply's place; the history lists past chats. */
@RunWith(RobolectricTestRunner::class)
class ChatbotChatTest {
    @Test
    fun messageGetsAnswer() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()

        val landing = Robolectric.buildActivity(ChatbotActivity::class.java).setup().get()
        landing.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.btnStartChat).performClick()
        val pilih = Robolectric.buildActivity(PilihPercakapanActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        pilih.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.btnPercakapanBaru).performClick()
        val next = shadowOf(pilih).nextStartedActivity
        assertEquals(ChatbotChatActivity::class.java.name, next.component!!.className)
        val chat = Robolectric.buildActivity(ChatbotChatActivity::class.java, next).setup().get()
        chat.binding.etMessage.setText("Jurusan apa yang cocok untuk saya?")
        chat.binding.ivSend.performClick()
        idleUntil { !chat.isAwaitingReply }
        assertEquals("Chatbot", chat.messages.last().roleMessage)
        assertEquals("Coba ikuti tes minat bakat dulu, lalu lihat jurusan yang sesuai dengan hasilnya.",
            chat.messages.last().message)
    
        // Ending the session (no disliked answer) leads to the end screen.
        chat.handleEndSession()
        val end = shadowOf(chat).nextStartedActivity
        assertEquals(ChatbotEndActivity::class.java.name, end.component!!.className)
        Robolectric.buildActivity(ChatbotEndActivity::class.java, end).setup()

        val history = Robolectric.buildActivity(ChatbotHistoryActivity::class.java).setup().get()
        idleUntil { history.binding.rvHistory.adapter != null }
        assertEquals(1, history.binding.rvHistory.adapter!!.itemCount)
        assertEquals("Jurusan apa yang cocok untuk saya?", history.histories[0].percakapanAwal)
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
