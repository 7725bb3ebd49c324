package account

import android.content.Context
import app.ui.UserPreferenceManager

/** Checks that the stored session still holds a signed-in user; the answer goes to the view. */
class AccountChecker(private val context: Context, private val view: View) {
    interface View {
        fun isDeactivated(isLoggedIn: Boolean)
    }

    fun check() {
        view.isDeactivated(UserPreferenceManager(context).getUserId() > 0)
    }
}
