package com.allevio.mobile.siswa.ui.register.verifikasi

/** Puts the four digits of the caller's number in the code fields and has the host check them. */
class OtpVerificationPresenter(val view: OtpVerificationFragment) {
    fun setOtpDigits(first: String, second: String, third: String, fourth: String) {
        listOf(first, second, third, fourth).forEachIndexed { i, digit -> view.digits[i].setText(digit) }
        (view.activity as? VerifikasiActivity)?.verify(first + second + third + fourth)
    }

    fun displayFailure(message: String?) = view.displayFailure(message)
}
