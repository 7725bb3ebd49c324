/*
 * Watches the username field. Non-blank text triggers a referral-user lookup by the lowercased,
 * trimmed username, with ReferralCheckCallback set for the response. Blank text hides the status
 * icon and status view. A call that throws sets the referral indicator to false.
 */
package register

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import config.ApiConstants

import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.allevio.mobile.siswa.ui.register.ReferralCheckCallback
import com.allevio.mobile.siswa.ui.register.RegisterActivity

import java.util.Locale

/**
 * Watcher username yang memanggil referral-checking API
 * */
class RegisterUsernameWatcher(private val activity: RegisterActivity) : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        val binding = activity.binding
        val text = (binding.usernameInput as FilledFormEditText).text.toString()
        // The trim with it <= ' ' drops spaces and control characters at both ends, so "   "
        // counts as empty.
        val startPos = text.trim { it <= ' ' }
        if (!TextUtils.isEmpty(startPos)) {
            val presenter = activity.presenter
            // Lowercased with the default locale before trimming, so "  AbC " becomes "abc".
            val username = (activity.binding.usernameInput as FilledFormEditText).text.toString()
                .lowercase(Locale.getDefault()).trim { it <= ' ' }
            // Shares presenter.apiService.callback with the number watcher, so it must be assigned
            // right before the call.
            presenter.apiService.callback = ReferralCheckCallback(presenter)
            try {
                presenter.referralApi.getRefferalUserByCode(ApiConstants.KEY, username)
            } catch (e: Exception) {
                e.printStackTrace()
                presenter.view.updateReferralIndicator(false)
            }
        } else {
            (binding.usernameStatusIcon as ImageView).visibility = View.GONE
            binding.usernameStatusView.visibility = View.GONE
        }
    }

    override fun afterTextChanged(editable: Editable) {}
}
