package com.allevio.mobile.siswa.ui.dashboard.home.chatbot

import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.history.ChatbotHistoryActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/** A liked chatbot answer is still liked when its conversation is opened again from the history. */
@RunWith(RobolectricTestRunner::class)
class ChatbotLikeTest {
    /** Later tests read the seeded records. */
    @After
    fun seedAgain() = StandInBackend.reset()

    @Test
    fun likedAnswerShowsLikedInHistory() {
        com.allevio.mobile.siswa.ui.dratero.signInSiswa()
        StandInBackend.reset()
        val landing = Robolectric.buildActivity(ChatbotActivity::class.java).setup().get()
        landing.findViewById<View>(R.id.btnStartChat).performClick()
        val pilih = Robolectric.buildActivity(PilihPercakapanActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        pilih.findViewById<View>(R.id.btnPercakapanBaru).performClick()
        val chat = Robolectric.buildActivity(ChatbotChatActivity::class.java, shadowOf(pilih).nextStartedActivity).setup().get()
        chat.binding.etMessage.setText("Jurusan apa yang cocok untuk saya?")
        chat.binding.ivSend.performClick()
        idleUntil { !chat.isAwaitingReply }
        val list = chat.binding.rvMessage
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_astrid_like).performClick()
        // The like's progress dialog closes when the backend has answered.
        idleUntil { !ShadowDialog.getLatestDialog().isShowing }

        landing.findViewById<View>(R.id.tvLihatSemua).performClick()
        val history = Robolectric.buildActivity(ChatbotHistoryActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        val rows = history.binding.rvHistory
        idleUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val again = Robolectric.buildActivity(ChatbotChatActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        idleUntil { again.messages.size == 2 }
        assertEquals(listOf(0, 1), again.messages.map { it.statusLike })
        val shown = again.binding.rvMessage
        shown.measure(0, 0); shown.layout(0, 0, 1080, 4000)
        val like = shown.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.widget.ImageView>(R.id.iv_astrid_like)
        assertEquals(2131231712, shadowOf(like.drawable).createdFromResId)
    }
}
