package com.allevio.mobile.siswa.ui.register.verifikasi

import app.seltedor.ScreenActionListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import clicks.ClickHandler
import android.os.CountDownTimer
import app.api.ApiClient
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import app.verification.ResendCountdownTimer
import com.allevio.mobile.siswa.R
import callback.ApiCallback
import com.allevio.mobile.siswa.databinding.ActivityVerifikasiBinding
import config.ApiConstants
import org.json.JSONObject

/**
 * Verification of the e-mail address or phone number (missing screen, plainest form): callers
 * pass the method in the "metode" extra ("email"; else the phone: "telepon" by a call, otherwise
 * by SMS, "smsAp"). The code is sent on opening and again on resend (after the countdown); a
 * valid code marks the method verified in the progressive preferences and closes the screen.
 */
class VerifikasiActivity : NetworkAwareActivity() {
    lateinit var binding: ActivityVerifikasiBinding
    lateinit var timer: CountDownTimer
    var isTimerRunning = false
    var isSending = false
    var isCompleted = false
    var verificationType: String = "smsAp"
    private val apiClient: ApiClient = ServiceLocator.getApiClient()
    private val requests = ApiRequests(apiClient)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifikasiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        verificationType = intent.getStringExtra("metode") ?: "smsAp"
        binding.tvMetode.text = if (verificationType == "email") "Verifikasi Email" else "Verifikasi Nomor HP"
        // By a call, the code is the caller's last four digits: OtpVerificationFragment receives them.
        if (verificationType == "telepon" && savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.flOtpTelepon, OtpVerificationFragment()).commitNow()
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.btnVerifikasi.setOnClickListener { verify(binding.otpView.text.toString().trim()) }
        binding.changeNumberButton.setOnClickListener(ScreenActionListener(this, 19))
        binding.resendButton.setOnClickListener(ClickHandler(this, 25))
        // "Butuh bantuan?", shown when the countdown ends, opens the token help link (app.kampus.SwitchClickListener 22).
        binding.helpLayout.setOnClickListener(app.kampus.SwitchClickListener(this, 22))
        resendCode()
    }

    /** Sends a new code, unless the countdown of the last one still runs. */
    fun resendCode() {
        if (isTimerRunning) return
        isSending = true
        apiClient.callback = object : ApiCallback() {
            override fun onSuccess(result: JSONObject) {
                isSending = false
                timer = ResendCountdownTimer(this@VerifikasiActivity, false, 60000L)
                timer.start()
            }

            override fun onFailure(exception: Exception) {
                isSending = false
                displayFailure("Gagal mengirim kode verifikasi")
            }
        }
        val userId = UserPreferenceManager(this).userId
        when (verificationType) {
            "email" -> requests.generateTokenEmail(ApiConstants.GROUP_ID, userId)
            "telepon" -> requests.generateTokenWithMissCall(ApiConstants.GROUP_ID, userId)
            else -> requests.generateTokenWithSendSms(ApiConstants.GROUP_ID, userId)
        }
    }

    fun verify(code: String) {
        if (code.isEmpty()) {
            displayFailure("Kode verifikasi kosong")
            return
        }
        showProgressDialog()
        apiClient.callback = object : ApiCallback() {
            override fun onSuccess(result: JSONObject) {
                dismissProgressDialog()
                if (!result.optBoolean("actionStatus", true)) {
                    displayFailure(result.optString("actionMessage", "Kode verifikasi salah"))
                    return
                }
                isCompleted = true
                getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).edit()
                    .putBoolean(if (verificationType == "email") "isEmailVerified" else "isPhoneVerified", true).apply()
                if (::timer.isInitialized) timer.cancel()
                setResult(RESULT_OK)
                finish()
            }

            override fun onFailure(exception: Exception) {
                dismissProgressDialog()
                displayFailure("Kode verifikasi salah")
            }
        }
        val userId = UserPreferenceManager(this).userId
        if (verificationType == "email") requests.validateTokenEmail(ApiConstants.GROUP_ID, userId, code)
        else requests.validateToken(ApiConstants.GROUP_ID, userId, code)
    }

    companion object VerifikasiLauncher {
        @JvmStatic
        fun start(context: Context, metode: String) {
            val intent = Intent(context, VerifikasiActivity::class.java)
            intent.putExtra("metode", metode)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launch(context: Context, metode: String) = start(context, metode)
    }
}
