/*
 * Intercepts back presses on the comment screen and returns its comment count to the caller under
 * result code 112 before closing.
 */
package komentar

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity

class BackPressCallback(val activity: KomentarActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val intent = Intent()
        intent.putExtra("komentar_count", activity.commentCount)
        activity.setResult(112, intent)
        activity.finish()
    }
}
