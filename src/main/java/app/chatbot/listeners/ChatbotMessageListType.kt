/*
 * Gson TypeToken subclass that captures the generic type List<Message>.
 */
package app.chatbot.listeners

import com.allevio.mobile.siswa.data.model.chatbot.Message
import com.google.gson.reflect.TypeToken

class ChatbotMessageListType : TypeToken<List<Message>>()
