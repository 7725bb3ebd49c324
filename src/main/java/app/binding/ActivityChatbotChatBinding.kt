/*
 * Inflates activity_chatbot_chat without a parent and looks up each named child once, in the
 * property initialisers, so later reads return a stored reference instead of searching the tree
 * again. The constructor is private, so the companion's inflate is the only way to build one.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R

/** View binding of activity_chatbot_chat: the chat's date, messages, example questions, input row and end notice. */
class ActivityChatbotChatBinding private constructor(val root: RelativeLayout) {
    /**
     * Every lookup runs during construction. An id missing from the layout gives a null that these
     * non-null Kotlin types reject, so construction fails at once rather than at first use.
     */
    val tvDate: TextView = root.findViewById(R.id.tvDate)
    val btnEndSession: View = root.findViewById(R.id.btnEndSession)
    val layoutExampleQuestion: View = root.findViewById(R.id.layoutExampleQuestion)
    val rvQuestion: RecyclerView = root.findViewById(R.id.rvQuestion)
    val layoutMessage: View = root.findViewById(R.id.layoutMessage)
    val rvMessage: RecyclerView = root.findViewById(R.id.rvMessage)
    val layoutEnd: View = root.findViewById(R.id.layoutEnd)
    val tvEndTime: TextView = root.findViewById(R.id.tvEndTime)
    val layoutInputMessage: View = root.findViewById(R.id.layoutInputMessage)
    val etMessage: EditText = root.findViewById(R.id.etMessage)
    val ivSend: ImageView = root.findViewById(R.id.ivSend)
    val ivSendDisable: ImageView = root.findViewById(R.id.ivSendDisable)

    companion object {
        // @JvmStatic lets Java callers write ActivityChatbotChatBinding.inflate(inflater) without
        // going through Companion.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityChatbotChatBinding =
            ActivityChatbotChatBinding(inflater.inflate(R.layout.activity_chatbot_chat, null, false) as RelativeLayout)
    }
}
