/*
 * Acts as a window insets listener that turns system bar insets into margins on the root view, and
 * as an activity result callback whose type only decides whether the result is cast.
 */
package app.clicks4

import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class SwitchCallback(
        val type: Int
) : OnApplyWindowInsetsListener, ActivityResultCallback<Any> {


    // apply(o) kinds 4, 5 and else served R8-merged library internals (datatransport's
    // SQLiteEventStore.Function, firebase-messaging's event encoder), package-private to those
    // libraries and called by nothing in the app.

    override fun onActivityResult(result: Any) {
        // For kinds 0 and 1, a result that is not an ActivityResult throws ClassCastException; the
        // cast value is discarded, and any other kind leaves the result untouched.
        when (type) {
            0 -> result as ActivityResult
            1 -> result as ActivityResult
            else -> result
        }
    }

    override fun onApplyWindowInsets(root: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        val paramsMargin = root.layoutParams as ViewGroup.MarginLayoutParams
        paramsMargin.leftMargin = insets.left
        paramsMargin.bottomMargin = insets.bottom
        paramsMargin.rightMargin = insets.right
        // The top margin uses the status bar insets alone, while the other three sides use all
        // system bars; returning CONSUMED keeps the same insets from reaching child views.
        paramsMargin.topMargin = statusBarInsets.top
        root.layoutParams = paramsMargin
        return WindowInsetsCompat.CONSUMED
    }
}
