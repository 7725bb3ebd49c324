package ui.komentar

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import com.allevio.mobile.siswa.ui.feed.komentar.KomentarBlogActivity

class KomentarBlogBackCallback(
    private val activity: KomentarBlogActivity
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Set the result with the comment list size.
        val resultIntent = Intent().apply {
            // Always sends the current list size, even if no comment was added.
            putExtra("komentar_count", activity.komentarList.size)
        }
        activity.setResult(111, resultIntent)

        // Finish the current activity.
        activity.finish()
    }
}
