package com.allevio.mobile.siswa.ui.register.verifikasi

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.base.BaseMvpFragment
import app.telephony.PhoneCallReceiver
import app.ui.adapter.ActivityCallbacks
import com.allevio.mobile.siswa.R

/**
 * Verification by a missed call (missing screen, plainest form): the code is the last four digits
 * of the calling number, which PhoneCallReceiver hands to [presenter]; the host VerifikasiActivity
 * checks it. The receiver listens while this page is shown.
 */
class OtpVerificationFragment : BaseMvpFragment() {
    lateinit var presenter: OtpVerificationPresenter
    var digits: List<EditText> = emptyList()
    val phoneCallReceiver = PhoneCallReceiver(ActivityCallbacks(this, 5))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_otp_verification, container, false)
        digits = listOf(R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4).map { view.findViewById<EditText>(it) }
        presenter = OtpVerificationPresenter(this)
        return view
    }

    override fun onResume() {
        super.onResume()
        ContextCompat.registerReceiver(requireContext(), phoneCallReceiver,
            IntentFilter("android.intent.action.PHONE_STATE"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        requireContext().unregisterReceiver(phoneCallReceiver)
        super.onPause()
    }
}
