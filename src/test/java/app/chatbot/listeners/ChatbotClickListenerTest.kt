package app.chatbot.listeners

import android.view.View
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import standin.backend.StandInBackend
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A chatbot answer's vote icon (kind 0) records a vote and a second tap clears it; a major's favourite (kind 2) toggles its like. */
@RunWith(RobolectricTestRunner::class)
class ChatbotClickListenerTest {
    /** The vote and the like go back to their seed for the other tests. */
    @After
    fun resetBackend() = StandInBackend.reset()

    @Test
    fun voteAndMajorLike() {
        signInSiswa()
        // A new conversation (voting is open only while it runs): a question and the backend's answer.
        val chat = Robolectric.buildActivity(ChatbotChatActivity::class.java).setup().get()
        chat.binding.etMessage.setText("Jurusan apa yang cocok untuk saya?")
        chat.binding.ivSend.performClick()
        waitFor { !chat.isAwaitingReply }
        val list = chat.binding.rvMessage
        // The answer's dislike icon (the row as the list shows it now: a saved vote resubmits the list).
        fun unlikeIcon(): View {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            return list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.iv_astrid_unlike)
        }
        // The dislike records -1 in the backend; a second tap clears it to 0.
        val stored = JSONObject().put("/chatbot.percakapan/get-all-message-by-percakapan-id", JSONObject().put("percakapanId", chat.conversationId))
        fun backendVote() = ServiceLocator.apiClient().invoke(stored).getJSONArray(0).getJSONObject(1).getInt("statusLike")
        unlikeIcon().performClick()
        waitFor { backendVote() == -1 }
        assertEquals(-1, backendVote())
        unlikeIcon().performClick()
        waitFor { backendVote() == 0 }
        assertEquals(0, backendVote())

        val majors = Robolectric.buildActivity(CariJurusanDashboardActivity::class.java).setup().get()
        waitFor { majors.items.size == 8 }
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
