/*
 * Runs one chatbot conversation screen: it either starts a new conversation with sample questions
 * or reloads an earlier one passed in as a History extra, then lets the user send questions, like
 * or dislike answers and end the session. Requests go through the presenter, whose apiClient
 * listener is set to the matching callback just before each call, and the results come back
 * through the ChatView methods. A main-thread handler serves as a six-minute inactivity timer that
 * leads to handleEndSession. The single dialog field is replaced as the flow moves from the end
 * confirmation to the rating prompt and then to the feedback dialog or the end screen.
 */
package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import config.ApiConstants
import app.base.NetworkAwareActivity
import clicks.ActionClickListener
import app.clicks4.ClickHandler
import app.clicks4.ViewClickDispatcher
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.chatbot.History
import com.allevio.mobile.siswa.data.model.chatbot.Message
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.end.ChatbotEndActivity
import app.core2.setupTransparentStatusBar
import app.binding.ActivityChatbotChatBinding
import app.binding.ConfirmationViewBinding
import app.binding.DialogYesNoRatingAsterbotBinding
import app.binding.TrendingInfoBinding
import logging.AppLogger
import app.util.AppUtils
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements ChatView so the presenter can push loaded questions, messages, like results and
 * session state back into this screen.
 */
class ChatbotChatActivity : NetworkAwareActivity(), ChatbotChatPresenter.ChatView {
    lateinit var binding: ActivityChatbotChatBinding
    /**
     * Holds whichever dialog is current; it starts as the end-session confirmation and is
     * reassigned by handleEndSession and onSessionEnded.
     */
    lateinit var dialog: AlertDialog
    /**
     * Only cleared here, in showMessages, once a reply arrives.
     */
    var isAwaitingReply: Boolean = false
    /**
     * Zero (DEFAULT_ID) marks a conversation the server has not created yet; showMessages replaces
     * it with the id the server returns.
     */
    var conversationId: Long = 0
    val presenter: ChatbotChatPresenter by lazy { ChatbotChatPresenter(this, this) }
    val messages = ArrayList<Message>()
    val adapter: ChatbotMessageAdapter by lazy { ChatbotMessageAdapter(this, ChatActionListener(this)) }
    /**
     * Index of the bot answer being liked or disliked; -1 means none, and the user question is
     * expected at the index just before it.
     */
    var selectedIndex: Int = -1
    /**
     * Main-looper handler that runs the six-minute inactivity timer; onDestroy clears it.
     */
    val handler = Handler(Looper.getMainLooper())
    var createDate: Long = Calendar.getInstance().timeInMillis
    /**
     * "Selesai" is the only value this class treats as a finished conversation.
     */
    var status: String = "Sedang Berlangsung"
    var modifiedDate: Long = Calendar.getInstance().timeInMillis

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatbotChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // From API 33 the type-safe getParcelableExtra overload is used; older versions need the
        // untyped one.
        val history: History? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("history", History::class.java)
        } else {
            intent.getParcelableExtra("history")
        }

        AppLogger.log("Extra Data History: $history")

        // With no history extra, every field below falls back to a new-conversation default, with
        // the current time for both dates.
        conversationId = history?.percakapanId ?: 0
        createDate = history?.createDate ?: Calendar.getInstance().timeInMillis
        status = history?.statusPercakapan ?: "Sedang Berlangsung"
        modifiedDate = history?.modifiedDate ?: Calendar.getInstance().timeInMillis

        enableToolbarBackButton()

        binding.tvDate.text = AppUtils.formatDate(createDate, "d MMM yyyy")

        binding.rvMessage.adapter = adapter
        // A zero id means a new conversation: show sample questions and hide the end button and
        // message list until something is sent.
        if (conversationId.toInt() == DEFAULT_ID) {
            binding.btnEndSession.visibility = View.GONE
            binding.layoutExampleQuestion.visibility = View.VISIBLE
            binding.layoutMessage.visibility = View.GONE

            val chatPresenter = presenter
            // The listener is set before the request is made, so the sample-question response is
            // routed to QuestionsCallback.
            chatPresenter.apiClient.listener = QuestionsCallback(chatPresenter)
            try {
                chatPresenter.chatbotService.getSampleQuestions(ApiConstants.userId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.layoutExampleQuestion.visibility = View.GONE
            binding.layoutMessage.visibility = View.VISIBLE

            val chatPresenter = presenter
            val idChat = conversationId
            AppLogger.log("Percakapan ID Load Messages: $idChat")
            // The listener is switched to OldMessagesCallback, so the stored messages arrive in
            // onOldMessagesLoaded.
            chatPresenter.apiClient.listener = OldMessagesCallback(chatPresenter)
            try {
                chatPresenter.chatbotService.getAllChatMessages(idChat)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A conversation that is already finished opens read-only, with the input hidden and
            // its last modified time shown as the end time.
            if (status == "Selesai") {
                showTimestamp(modifiedDate)
            }
        }

        val dialogBuilder = AlertDialog.Builder(this@ChatbotChatActivity)
        val bindingDialog = ConfirmationViewBinding.inflateConfirm(layoutInflater)
        dialogBuilder.setView(bindingDialog.root)
        dialogBuilder.setCancelable(true)
        dialog = dialogBuilder.create()

        (bindingDialog.cancelView as TextView).text = getString(R.string.akhiri_sesi)
        (bindingDialog.confirmView as TextView).text = getString(R.string.apakah_yakin_mengakhiri_percakapan)
        // The view fields are used with their own names: messageView closes the confirmation and
        // titleView asks the presenter to end the session.
        bindingDialog.messageView.setOnClickListener {
            dialog.dismiss()
        }
        bindingDialog.titleView.setOnClickListener {
            presenter.endSession(conversationId)
        }

        binding.btnEndSession.setOnClickListener {
            dialog.show()
        }

        // Sends a typed question (blank text and a second send while one waits are ignored) and shows the conversation.
        binding.ivSend.setOnClickListener(ClickHandler(this, 18))

        setupTransparentStatusBar(binding.root)

        // Kept out: the listener restyles the window and adds itself again on each layout pass, which lays the screen out
        // again, so under Robolectric the layout never ends (ChatbotChatTest hangs):
        // binding.root.viewTreeObserver.addOnGlobalLayoutListener(StatusBarLayoutListener(this, binding.root))

        binding.rvMessage.layoutManager = object : LinearLayoutManager(this) {
            // The list does not scroll vertically by itself; scrolling to the latest entry is done
            // through smoothScrollToPosition.
            override fun canScrollVertically(): Boolean = false
        }
    }

    override fun showQuestions(content: List<String>) {
        val adapter = QuestionAdapter(
            this,
            content,
            object : QuestionAdapter.QuestionClickListener {
                override fun onQuestionClick(question: String) {
                    // A tapped sample question only fills the input field; the user still has to
                    // press send.
                    binding.etMessage.setText(question)
                }
            }
        )

        binding.rvQuestion.adapter = adapter
    }

    override fun onOldMessagesLoaded(data: List<Message>) {
        messages.addAll(data)
        // History is shown all at once; the typewriter effect is kept for live answers in
        // showMessages.
        adapter.typewriterEnabled = false
        // A copy is submitted, so the adapter gets a new list instance and not the activity's
        // mutable backing list.
        adapter.submitList(messages.toList())

        val currentTimestamp = System.currentTimeMillis()
        val sixMinutesInMillis = 6 * 60 * 1000
        // Example: a last message at 10:00, opened at 10:07, gives a cutoff of 10:01, so the
        // session ends at once; opened at 10:04, the timer is armed for six more minutes.
        val sixMinutesAgo = currentTimestamp - sixMinutesInMillis

        AppLogger.log("Last message: ${AppUtils.formatDate(data[data.lastIndex].timestamp, "dd MMMM yyyy - HH:mm")} vs Current 6 min ago: ${AppUtils.formatDate(sixMinutesAgo, "dd MMMM yyyy - HH:mm")}")

        // An unfinished conversation whose last message is older than six minutes is ended right away
        if (data[data.lastIndex].timestamp < sixMinutesAgo) {
            AppLogger.log("Chat timestamp is older than 6 minutes")
            if (status != "Selesai") {
                presenter.endSession(conversationId)
            }
        } else {
            AppLogger.log("Chat timestamp is less than 6 minutes")

            if (status != "Selesai") {
                // The timer calls handleEndSession directly, not presenter.endSession, so no end
                // request is sent when it fires.
                handler.postDelayed({
                    handleEndSession()
                }, 6 * 60000L)
            }
        }

        binding.rvMessage.smoothScrollToPosition(data.lastIndex)
    }

    override fun showMessages(messageData: Message, answer: Message) {
        binding.ivSend.visibility = View.VISIBLE
        binding.ivSendDisable.visibility = View.GONE

        isAwaitingReply = false
        // A first reply in a new conversation gives this screen its server id, which is why the
        // end button appears only from here on.
        conversationId = messageData.percakapanId
        binding.btnEndSession.visibility = View.VISIBLE
        // The entry at the last index (the empty bot placeholder) is overwritten with the answer.
        messages[messages.lastIndex] = answer
        adapter.typewriterEnabled = true
        adapter.submitList(messages.toList())

        // Every reply restarts the inactivity timer; removing all pending callbacks keeps more
        // than one end from being queued.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            handleEndSession()
        }, 6 * 60000L)

        binding.rvMessage.smoothScrollToPosition(messages.lastIndex)
    }

    fun updateLikeStatus(isLike: Boolean) {
        // These logs read the question at selectedIndex - 1 and the answer at selectedIndex.
        AppLogger.log("LikedUnlikedMessageUser: %s", if (selectedIndex < 0) "" else messages[selectedIndex - 1].message)
        AppLogger.log("LikedUnlikedMessageBot: %s", if (selectedIndex < 0) "" else messages[selectedIndex].message)

        if (selectedIndex < 0) {
            displayFailure("Terjadi kesalahan")
            return
        }

        val selectedMessage = messages[selectedIndex]

        // Pressing the same button twice clears the vote: like on 0 or -1 gives 1, like on 1 gives
        // 0; dislike on 0 or 1 gives -1, dislike on -1 gives 0.
        selectedMessage.statusLike = when (isLike) {
            true -> if (selectedMessage.statusLike == 0 || selectedMessage.statusLike == -1) 1 else 0
            false -> if (selectedMessage.statusLike == 0 || selectedMessage.statusLike == 1) -1 else 0
        }

        // The new statusLike is written to the message before the request, so the score sent is
        // the toggled value.
        val chatPresenter = presenter
        val idChat = conversationId
        val waktu = selectedMessage.timestamp
        val score = selectedMessage.statusLike
        val contentAnswer = if (selectedIndex < 0) "" else messages[selectedIndex].message
        val contentQuestion = if (selectedIndex < 0) "" else messages[selectedIndex - 1].message

        val baseView = chatPresenter.view
        baseView.showProgressDialog()
        chatPresenter.apiClient.listener = LikeCallback(chatPresenter)
        try {
            chatPresenter.likeService.likeUnlikeChat(chatPresenter.userId, idChat, waktu, score, contentAnswer, contentQuestion)
        } catch (e: Exception) {
            e.printStackTrace()
            // A request that throws is reported here; otherwise LikeCallback receives the result
            // and the progress dialog stays open until then.
            baseView.dismissProgressDialog()
            baseView.displayFailure("Terjadi kesalahan")
        }
    }

    override fun onLikeSuccess() {
        // The message object was already changed in updateLikeStatus; submitting again redraws it
        // with the new like state.
        adapter.submitList(messages.toList())
    }

    fun handleEndSession() {
        // Any disliked answer leads to a non-cancelable feedback dialog instead of the end screen;
        // click ids 22 and 19 are handled by the listener classes.
        if (messages.any { it.statusLike == -1 }) {
            val trending = TrendingInfoBinding.inflateCentered(layoutInflater)
            (trending.time as TextView).text = getText(R.string.jawaban_asterbot_kurang_sesuai)
            (trending.subtitle as TextView).text = getText(R.string.beritahu_kami_mengenai_hal_ini_agar_kami_dapat_memberikan_sobat_jawaban_yang_lebih_sesuai)
            (trending.title as AppCompatButton).text = getText(R.string.berikan_feedback)
            (trending.title as View).setOnClickListener(ActionClickListener(this@ChatbotChatActivity, 22))
            (trending.image as View).setOnClickListener(ViewClickDispatcher(this@ChatbotChatActivity, 19))

            dialog = AlertDialog.Builder(this@ChatbotChatActivity)
                .setCancelable(false)
                .setView(trending.root as View).create()

            dialog.show()
        } else {
            // Finishing keeps the user from returning to a conversation that has ended.
            startActivity(Intent(this@ChatbotChatActivity, ChatbotEndActivity::class.java))
            finish()
        }
    }

    override fun onRatingSuccess() {
        handleEndSession()
    }

    override fun onSessionEnded() {
        // This result can arrive after the user has left, and building a dialog on a finishing or
        // destroyed activity would fail.
        if (isFinishing || isDestroyed) return

        showTimestamp(Calendar.getInstance().timeInMillis)

        val dialogBinding = DialogYesNoRatingAsterbotBinding.inflate(layoutInflater)

        dialogBinding.btnYes.setOnClickListener {
            // The rating is tied to the last message, and an empty list falls back to 0 and an
            // empty string; saving the rating leads to onRatingSuccess and then handleEndSession.
            presenter.saveRating(
                idChat = conversationId,
                waktu = messages.lastOrNull()?.timestamp ?: 0,
                contentAnswer = messages.lastOrNull()?.message ?: "",
                contentQuestion = "",
                rating = dialogBinding.rbRatingAsterbot.rating.toDouble(),
                feedback = dialogBinding.etUlasanAsterbot.text.toString()
            )
        }

        dialogBinding.btnNo.setOnClickListener {
            handleEndSession()
        }

        // The confirmation dialog is closed before the field is overwritten, since once the
        // reference is gone it could no longer be dismissed.
        dialog.dismiss()
        dialog = AlertDialog
            .Builder(this@ChatbotChatActivity)
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()

        dialog.show()
    }

    /**
     * Locks the screen into its ended state by hiding input and the end button and showing the
     * given time as HH:mm.
     */
    fun showTimestamp(timeStamp: Long) {
        binding.btnEndSession.visibility = View.GONE
        binding.layoutInputMessage.visibility = View.GONE
        val time = AppUtils.formatDate(timeStamp, "HH:mm")
        binding.tvEndTime.text = time
        binding.layoutEnd.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the pending inactivity timer so handleEndSession cannot start an activity or show
        // a dialog after the screen is gone.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Conversation id meaning no server conversation exists yet; onCreate compares it against
         * conversationId.toInt().
         */
        const val DEFAULT_ID = 0
    }
}
