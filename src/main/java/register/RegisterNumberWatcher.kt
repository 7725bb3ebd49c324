/*
 * Each change that leaves the number field longer than 9 characters sends another referral lookup
 * for the full number, so an 11th and 12th character send more calls. ReferralFetchCallback is set
 * to receive the response, and failures are only printed.
 */
package register

import android.text.Editable
import android.text.TextWatcher

import config.ApiConstants

import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.allevio.mobile.siswa.ui.register.ReferralFetchCallback
import com.allevio.mobile.siswa.ui.register.RegisterActivity

/**
 * Watcher nomor yang memanggil referral-fetching API saat panjangnya lebih dari 9 karakter.
 * */
class RegisterNumberWatcher(private val activity: RegisterActivity) : TextWatcher {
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
        // Reads the field rather than charSequence: 9 characters make no call, and a 10th triggers
        // one.
        if ((binding.numberInput as FilledFormEditText).text.toString().length > 9) {
            val presenter = activity.presenter
            val number = (activity.binding.numberInput as FilledFormEditText).text.toString()
            // Set before the call. The username watcher assigns the same field, so the callback in
            // place is whichever watcher ran most recently.
            presenter.apiService.callback = ReferralFetchCallback(presenter)
            try {
                presenter.referralApi.checkRefferalCode(ApiConstants.KEY, number)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {}
}
