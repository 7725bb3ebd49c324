package statusbar

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat
import com.allevio.mobile.siswa.R
import compat.ContextCompatHelper

/**
 * Status bar styles for the home screen: transparent over the header while at the top, solid
 * primary once scrolled.
 */
object StatusBarUtils {
    @JvmStatic
    fun setupTransparentStatusBar(activity: Activity, view: View) {
        activity.window.statusBarColor = ContextCompatHelper.getColor(activity, R.color.transparent)
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }

    @JvmStatic
    fun setupSolidStatusBar(activity: Activity, view: View) {
        activity.window.statusBarColor = ContextCompatHelper.getColor(activity, R.color.colorPrimaryDark)
    }
}
