package chatbot

import android.app.Dialog
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.ChatbotActivity
import com.allevio.mobile.siswa.ui.webview.WebviewActivity

/** The "syarat penggunaan" words of Asterbot's info dialog: closes the dialog and opens the terms page. */
class TermsClickSpan(val activity: ChatbotActivity, val dialog: Dialog) : ClickableSpan() {
    override fun onClick(view: View) {
        dialog.dismiss()
        WebviewActivity.openInWebview(activity, "https://portal.example/syarat-dan-ketentuan", "Syarat Penggunaan", ChatbotActivity::class.java)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
