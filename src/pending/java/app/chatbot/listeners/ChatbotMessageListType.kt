package app.chatbot.listeners

import com.allevio.mobile.siswa.data.model.chatbot.Message
import gp.a_2

/**
 * An empty subclass whose only role is fixing the type argument to List<Message>.
 */
class ChatbotMessageListType : a_2<List<Message>>()
