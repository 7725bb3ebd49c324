/*
 * Inflates activity_chatbot with no parent and looks up each named view once, as the properties
 * initialise during construction, so every reference is ready when inflate returns. The private
 * constructor leaves inflate as the only way to build it. The toolbar is wrapped through
 * BindingHolder.bind rather than kept as a raw view.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingHolder
import com.allevio.mobile.siswa.R

/** Binding of activity_chatbot: greeting, feedback notice, start buttons and recent histories. */
class ActivityChatbotBinding private constructor(val root: View) {
    val toolbar: BindingHolder = BindingHolder.bind(root.findViewById(R.id.toolbar))
    val tvHalo: TextView = root.findViewById(R.id.tvHalo)
    val tvFeedback: TextView = root.findViewById(R.id.tvFeedback)
    val btnStartChat: Button = root.findViewById(R.id.btnStartChat)
    val btnTryDallabex: Button = root.findViewById(R.id.btnTryDallabex)
    val tvLihatSemua: TextView = root.findViewById(R.id.tvLihatSemua)
    val rvHistory: RecyclerView = root.findViewById(R.id.rvHistory)
    val layoutHistory: View = root.findViewById(R.id.layoutHistory)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityChatbotBinding(inflater.inflate(R.layout.activity_chatbot, null, false))
    }
}
