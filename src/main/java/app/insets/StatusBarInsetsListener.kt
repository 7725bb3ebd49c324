package app.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * For a screen drawn behind a transparent status bar: the view keeps clear of the navigation and
 * side bars through its margins, while its top stays under the status bar.
 */
class StatusBarInsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = insets.left
        params.rightMargin = insets.right
        params.bottomMargin = insets.bottom
        view.layoutParams = params
        return WindowInsetsCompat.CONSUMED
    }
}
