/*
 * A clickable text span drawn underlined. Tapping it passes the activity's module-feature string
 * resource to ChatbotActivity.onModuleClicked and then cancels the dialog it was built with.
 */
package app.chatbot2

import android.app.AlertDialog
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.ChatbotActivity

class CancelDialogSpan(val activity: ChatbotActivity,
    val dialog: AlertDialog) : ClickableSpan() {
    override fun onClick(view: View) {
        val feature: String = activity.getString(R.string.module_feature_dallabex)
        // Opening a module feature is ModuleInstallActivity's onModuleClicked (opens it, or offers
        // its download).
        this.activity.onModuleClicked(feature)
        // The cancel comes after onModuleClicked returns, so an exception thrown there leaves the
        // dialog open.
        this.dialog.cancel()
    }

     override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
