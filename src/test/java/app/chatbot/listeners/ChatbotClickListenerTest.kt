package app.chatbot.listeners

import android.view.View
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.data.model.chatbot.Message
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A chatbot answer's vote icon (kind 0) records a vote and a second tap clears it; a major's favourite (kind 2) toggles its like. */
@RunWith(RobolectricTestRunner::class)
class ChatbotClickListenerTest {
    @Test
    fun voteAndMajorLike() {
        signInSiswa()
        val chat = Robolectric.buildActivity(ChatbotChatActivity::class.java).setup().get()
        val now = System.currentTimeMillis()
        // A question and its answer, as the conversation's earlier messages arrive.
        chat.onOldMessagesLoaded(listOf(
            Message("", "Siswa", "", 0, "Jurusan apa yang cocok untuk saya?", 20101, 1, now),
            Message("", "Chatbot", "", 0, "Coba ikuti tes minat bakat dulu.", 20101, 1, now)))
        val list = chat.binding.rvMessage
        waitFor { list.adapter!!.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val icon = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_astrid_unlike)
        icon.performClick()
        assertEquals(-1, chat.messages[1].statusLike)
        icon.performClick()
        assertEquals(0, chat.messages[1].statusLike)

        val majors = Robolectric.buildActivity(CariJurusanDashboardActivity::class.java).setup().get()
        waitFor { majors.items.size == 3 }
        val rows = majors.binding.rvJurusan
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cvFavorite).performClick()
        assertTrue(majors.items[0]!!.isliked)
        // The backend records the like.
        val likes = JSONObject().put("/ap.likejurusan/get-list-like-jurusan", JSONObject().put("departmentid", majors.items[0]!!.departmentid))
        waitFor { ServiceLocator.apiClient().invoke(likes).getJSONArray(0).length() == 1 }
        assertEquals(1, ServiceLocator.apiClient().invoke(likes).getJSONArray(0).length())
    }
}
