package com.allevio.mobile.siswa.ui.dashboard.home.chatbot

import android.os.Looper
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.end.ChatbotEndActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.history.ChatbotHistoryActivity
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.login.updatepreferences.UpdatePreferencesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.allevio.mobile.siswa.R
import standin.backend.StandInBackend

/** Chatbot: from the home's chatbot entry (a journey student's) a new conversation starts; blank text sends nothing, a typed question shows the
 *  conversation and the answer worked out from it (the seeded answer its words match, else a not-understood reply), is
 *  voted on, and the session is ended (a tap on the dialog's "Ya") and rated; the end screen lists counsellors; the history lists the
 *  new chat, ended, which reopened keeps its messages and like, without its input row. A disliked answer asks for feedback. */
@RunWith(RobolectricTestRunner::class)
class ChatbotChatTest {
    /** Later tests read the seeded records. */
    @After
    fun seedAgain() = StandInBackend.reset()

    @Test
    fun messageGetsAnswer() {
        com.allevio.mobile.siswa.ui.dratero.signInSiswa()
        StandInBackend.reset()

        // The journey student (budi's seed) signs in; his dashboard home shows the chatbot entry, which opens its landing screen.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.etUsername.setText("budi")
        login.binding.etPassword.setText("rahasia456")
        login.binding.btnLogin.performClick()
        var signedIn: android.content.Intent? = null
        idleUntil { signedIn = shadowOf(login).nextStartedActivity; signedIn != null }
        val update = Robolectric.buildActivity(UpdatePreferencesActivity::class.java, signedIn).setup().get()
        idleUntil { signedIn = shadowOf(update).nextStartedActivity; signedIn?.component?.className == DashboardActivity::class.java.name }
        val dash = Robolectric.buildActivity(DashboardActivity::class.java, signedIn).setup().get()
        idleUntil { dash.findViewById<android.view.View>(R.id.layout_chatbot)?.isShown == true }
        assertTrue(dash.findViewById<android.view.View>(R.id.layout_chatbot).isShown)
        dash.findViewById<android.view.View>(R.id.layout_chatbot).performClick()
        val landingScreen = Robolectric.buildActivity(ChatbotActivity::class.java, shadowOf(dash).nextStartedActivity).setup()
        val landing = landingScreen.get()
        // Each chatbot screen's back arrow and title each have a place of their own.
        fun backApart(screen: android.app.Activity) = com.allevio.mobile.siswa.dallabex.viewsApart(
            screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0), R.id.ivBack, R.id.tvToolbarTitle)
        assertTrue(backApart(landing))
        landing.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.btnStartChat).performClick()
        val pilih = Robolectric.buildActivity(PilihPercakapanActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        // Its back icon, title and new-conversation button each have a place of their own.
        assertTrue(com.allevio.mobile.siswa.dallabex.viewsApart(pilih.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0),
            R.id.ivBack, R.id.tvToolbarTitle, R.id.btnPercakapanBaru))
        pilih.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.btnPercakapanBaru).performClick()
        val next = shadowOf(pilih).nextStartedActivity
        assertEquals(ChatbotChatActivity::class.java.name, next.component!!.className)
        val chat = Robolectric.buildActivity(ChatbotChatActivity::class.java, next).setup().get()
        // An example question's row (app.certificate.ClickDispatcher2 3) puts it in the message field.
        val questions = chat.binding.rvQuestion
        idleUntil { (questions.adapter?.itemCount ?: 0) > 0 }
        questions.measure(0, 0); questions.layout(0, 0, 1080, 2000)
        questions.getChildAt(0).performClick()
        assertEquals("Jurusan apa yang cocok untuk saya?", chat.binding.etMessage.text.toString())
        // Blank text sends nothing (app.clicks4.ClickHandler 18).
        chat.binding.etMessage.setText("  ")
        chat.binding.ivSend.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, chat.messages.size)
        val question = "Saya bingung memilih jurusan kuliah"
        chat.binding.etMessage.setText(question)
        chat.binding.ivSend.performClick()
        // The conversation takes the example questions' place; the answer takes the typing placeholder's place after the question.
        assertEquals(android.view.View.GONE, chat.binding.layoutExampleQuestion.visibility)
        assertEquals(android.view.View.VISIBLE, chat.binding.layoutMessage.visibility)
        idleUntil { !chat.isAwaitingReply }
        assertEquals(listOf("Siswa", "Chatbot"), chat.messages.map { it.roleMessage })
        assertEquals("Coba ikuti tes minat bakat dulu, lalu lihat jurusan yang sesuai dengan hasilnya.",
            chat.messages[1].message)
        // A question no answer fits gets the not-understood reply, in the same conversation.
        val conversation = chat.conversationId
        chat.binding.etMessage.setText("Siapa juara liga musim ini?")
        chat.binding.ivSend.performClick()
        idleUntil { !chat.isAwaitingReply }
        assertEquals("Maaf, Asterbot belum mengerti pertanyaanmu. Coba tanyakan dengan kata lain, ya.", chat.messages[3].message)
        assertEquals(conversation, chat.conversationId)

        // Voting the first answer: its like icon records a like.
        val list = chat.binding.rvMessage
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // The answer sits beside the chatbot's picture, its time and vote icons below it, each in a place of its own.
        assertTrue(com.allevio.mobile.siswa.dallabex.viewsApart(list.findViewHolderForAdapterPosition(1)!!.itemView,
            R.id.iv_profile, R.id.tv_astrid_message, R.id.tv_astrid_time, R.id.iv_astrid_like, R.id.iv_astrid_unlike))
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.iv_astrid_like).performClick()
        assertEquals(1, chat.messages[1].statusLike)
        // The like's progress dialog closes when the backend has answered.
        idleUntil { !ShadowDialog.getLatestDialog().isShowing }

        // End: the confirmation's "Ya" ends the session ("Tidak" closes it); the rating is sent and (no disliked answer) the end screen follows.
        // Its heading, question and buttons each have a place of their own, and a tap on "Ya" lands on it.
        chat.binding.btnEndSession.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = ShadowDialog.getLatestDialog()
        val parts = listOf(R.id.tv_title, R.id.tv_messages, R.id.tv_ya, R.id.tv_tidak).map { confirm.findViewById<android.widget.TextView>(it) }
        assertEquals(listOf("Akhiri Sesi", "Apakah kamu yakin ingin mengakhiri percakapan?", "Ya", "Tidak"), parts.map { it.text.toString() })
        val places = parts.map { android.graphics.Rect().apply { it.getGlobalVisibleRect(this) } }
        assertTrue(places.all { p -> !p.isEmpty && places.none { it !== p && android.graphics.Rect.intersects(it, p) } })
        tap(parts[2])
        idleUntil { chat.binding.layoutEnd.visibility == android.view.View.VISIBLE }
        ShadowDialog.getLatestDialog().findViewById<android.widget.RatingBar>(R.id.rbRatingAsterbot).rating = 4f
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnYes).performClick()
        var end: android.content.Intent? = null
        idleUntil { end = shadowOf(chat).nextStartedActivity; end != null }
        assertEquals(ChatbotEndActivity::class.java.name, end!!.component!!.className)
        // The end screen draws its three counsellors under its texts.
        val endScreen = Robolectric.buildActivity(ChatbotEndActivity::class.java, end).setup().get()
        val counsellors = endScreen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_konselor)
        idleUntil { counsellors.adapter?.itemCount == 3 }
        counsellors.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), 0)
        counsellors.layout(0, 0, 1080, 4000)
        assertEquals(3, counsellors.childCount)
        assertTrue(backApart(endScreen))
        assertTrue(listOf(R.id.tv_info_title, R.id.tv_info_desc, R.id.btn_asterbot, R.id.btn_dallabex)
            .all { endScreen.findViewById<android.widget.TextView>(it).text.isNotEmpty() })

        // Back on the landing screen, its "see all" (beside its "Coba Konseling Pintar" button) lists the student's chats: the
        // new one (budi's seed has none), ended.
        landingScreen.pause().resume()
        idleUntil { landing.findViewById<android.view.View>(R.id.tvLihatSemua).isShown }
        // The history section, hidden while she had no chats, shows again now that she has one.
        assertTrue(landing.findViewById<android.view.View>(R.id.tvLihatSemua).isShown)
        assertEquals(listOf("Lihat semua", "Coba Konseling Pintar"),
            listOf(R.id.tvLihatSemua, R.id.btnTryDallabex).map { landing.findViewById<android.widget.TextView>(it).text.toString() })
        landing.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.tvLihatSemua).performClick()
        val history = Robolectric.buildActivity(ChatbotHistoryActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        idleUntil { history.binding.rvHistory.adapter != null }
        assertEquals(1, history.binding.rvHistory.adapter!!.itemCount)
        assertTrue(backApart(history))
        val row = history.histories.indexOfFirst { it.percakapanAwal == question }
        assertEquals("Selesai", history.histories[row].statusPercakapan)

        // A past chat's row opens it; its History extra crosses a Parcel as it does between processes.
        val rows = history.binding.rvHistory
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val parcel = android.os.Parcel.obtain()
        shadowOf(history).nextStartedActivity.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val reopened = android.content.Intent.CREATOR.createFromParcel(parcel)
        reopened.setExtrasClassLoader(javaClass.classLoader)
        val past = Robolectric.buildActivity(ChatbotChatActivity::class.java, reopened).setup().get()
        idleUntil { past.messages.size == 4 }
        assertEquals(conversation, past.conversationId)
        assertEquals(listOf("Siswa", "Chatbot", "Siswa", "Chatbot"), past.messages.map { it.roleMessage })
        // Ended: no input row and no "Akhiri Sesi".
        assertEquals(listOf(android.view.View.GONE, android.view.View.GONE), listOf(past.binding.layoutInputMessage, past.binding.btnEndSession).map { it.visibility })
        // The liked answer is still liked.
        assertEquals(listOf(0, 1, 0, 0), past.messages.map { it.statusLike })
        val shown = past.binding.rvMessage
        shown.measure(0, 0); shown.layout(0, 0, 1080, 4000)
        val like = shown.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.widget.ImageView>(R.id.iv_astrid_like)
        assertEquals(R.drawable.ic_astrid_like_active, shadowOf(like.drawable).createdFromResId)
        // Read for a while, the ended chat stays open: no timer closes it for the end screen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(7))
        assertFalse(past.isFinishing)
    }

    @Test
    fun dislikedAnswerAsksForFeedback() {
        com.allevio.mobile.siswa.ui.dratero.signInSiswa()
        val chat = Robolectric.buildActivity(ChatbotChatActivity::class.java).setup().get()
        chat.binding.etMessage.setText("Jurusan apa yang cocok untuk saya?")
        chat.binding.ivSend.performClick()
        idleUntil { !chat.isAwaitingReply }
        val list = chat.binding.rvMessage
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.iv_astrid_unlike).performClick()
        idleUntil { !ShadowDialog.getLatestDialog().isShowing }

        // Ended with the rating skipped, the disliked answer asks for feedback in place of the end screen;
        // "Berikan Feedback" opens the chatbot's feedback form.
        chat.binding.btnEndSession.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_ya).performClick()
        idleUntil { chat.binding.layoutEnd.visibility == android.view.View.VISIBLE }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnNo).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_yes).performClick()
        assertEquals("https://feedback.example/form", shadowOf(chat).nextStartedActivity.dataString)
    }

    /** A finger's tap in the middle of [view], given to its window as the screen gives it: the view on top there gets it. */
    private fun tap(view: android.view.View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
