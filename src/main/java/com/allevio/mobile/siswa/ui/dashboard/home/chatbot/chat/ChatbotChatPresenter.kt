/*
 * Sends chat, end-session and rating requests for a conversation and sends each reply to a
 * ChatView. chatApi and questionApi wrap one shared API client. Each method assigns
 * request.callback just before it issues its request, so a later call replaces the callback set by
 * an earlier one. Some replies are handled inline, and others by the separate callback classes,
 * which reach the screen through the view property.
 */
package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat

import android.content.Context
import app.api.ApiRequests
import app.base.MvpView
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.chatbot.Message
import com.google.gson.Gson
import app.di.ServiceLocator
import logging.AppLogger
import org.json.JSONObject

class ChatbotChatPresenter(
    val view: ChatView,
    context: ChatbotChatActivity
) {
    private val request = ServiceLocator.createApiClient()
    private val chatApi = ApiRequests(request)
    private val questionApi = ApiRequests(request)
    val apiClient get() = request
    val chatbotService get() = chatApi
    val likeService get() = questionApi
    /**
     * Read once, when the presenter is built; it is 0 if no userId was stored.
     */
    val userId = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0)

    /**
     * Kirim pesan ke API, dan kirim ulang jika respons tidak berisi pesan.
     */
    fun sendMessage(percakapanId: Long, message: String) {
        AppLogger.instance.debug("percakapanId: %s", percakapanId)
        // The timeout is set on the shared client and no method here resets it, so it also applies
        // to later endSession and saveRating requests.
        request.timeout = 60000
        request.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) {
                val json = result as JSONObject

                AppLogger.instance.debug("onSuccess sendMessage: %s", json)

                // Validasi awal
                if (!json.has("siswa") || !json.has("chatbot")) {
                    view.displayFailure("Terjadi kesalahan, mengirim ulang pesan...")
                    // This resends the same message each time a response lacks "siswa" or
                    // "chatbot". The check passes only when both keys are present.
                    sendMessage(percakapanId, message)
                } else {
                    // Each key is parsed into its own Message and passed to showMessages: "siswa"
                    // as siswaMessage and "chatbot" as chatbotMessage.
                    val siswa = Gson().fromJson(json.getJSONObject("siswa").toString(), Message::class.java)
                    val chatbot = Gson().fromJson(json.getJSONObject("chatbot").toString(), Message::class.java)
                    view.showMessages(siswa, chatbot)
                }
            }

            override fun onFailure(e: Exception) {
                AppLogger.instance.error(e, "onFailure sendMessage: ")
            }
        }

        // An error thrown while sending is only printed; the view is not told and no retry
        // happens.
        try {
            chatApi.sendChatbotMessage(percakapanId, userId, message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun endSession(percakapanId: Long) {
        // End Session
        request.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) {
                val json = result as JSONObject
                AppLogger.instance.debug("onSuccess endSession: %s", json)
                // The view hears about the end only on success; a failure is only logged.
                view.onSessionEnded()
            }

            override fun onFailure(e: Exception) {
                AppLogger.instance.error(e, "onFailure endSession: ")
            }
        }
        try {
            chatApi.endChatSession(percakapanId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the star rating and the typed feedback of the conversation; RatingCallback closes the
     * progress dialog and tells the view.
     */
    fun saveRating(idChat: Long, waktu: Long, contentAnswer: String, contentQuestion: String, rating: Double, feedback: String) {
        // The dialog is shown first. RatingCallback closes it on either outcome, or the catch
        // block below closes it if the call throws.
        view.showProgressDialog()
        request.callback = RatingCallback(this)
        try {
            // The rating is truncated toward zero before it is sent, so 4.9 becomes 4.
            chatApi.reviewPercakapan(rating.toInt(), feedback, idChat)
        } catch (e: Exception) {
            e.printStackTrace()
            view.dismissProgressDialog()
        }
    }

    /**
     * Interface view untuk memberi hasil fetch pertanyaan dan pesan.
     */
    interface ChatView: MvpView {
        fun showQuestions(questions: List<String>)
        fun onOldMessagesLoaded(messages: List<Message>)
        fun showMessages(siswaMessage: Message, chatbotMessage: Message)
        fun onSessionEnded()
        fun onLikeSuccess()
        fun onRatingSuccess()
    }
}
