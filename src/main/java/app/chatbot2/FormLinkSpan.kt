/*
 * A clickable span that opens a fixed web address by starting an ACTION_VIEW intent from the chat
 * activity.
 */
package app.chatbot2

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.ChatbotActivity

class FormLinkSpan(val activity: ChatbotActivity) : ClickableSpan() {
    override fun onClick(view: View) {
        val httpIntent =
            Intent("android.intent.action.VIEW", Uri.parse("https://feedback.example/form"))
        this.activity.startActivity(httpIntent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // super applies the link colour and underline; only the underline is turned off here.
        ds.isUnderlineText = false
    }
}
