/*
 * Fetches the user's referral code from the server and shows it in tvKode. The code is also kept
 * in referralCode, next to a ClipboardManager, for the copy button's listener, which receives this
 * activity. referralCode stays null until the answer arrives. A failure goes to displayFailure.
 */
package com.allevio.mobile.siswa.ui.pembayaran.koin.referral

import app.seltedor.ScreenActionListener
import android.view.View
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import app.api2.ServiceApi
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import config.ApiConstants
import org.json.JSONObject

/**
 * The user's referral code, opened from KoinUtamaActivity (app.seltedor.ScreenActionListener kind
 * 10). Its copy button is kind 11 of app.seltedor.ScreenActionListener (kind 9 of
 * app.kelompok.action.ClickDispatcher is another version of it).
 */
class ReferralActivity : NetworkAwareActivity() {
    var referralCode: String? = null
    var clipboardManager: ClipboardManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referral)
        findViewById<View>(R.id.bSalin).setOnClickListener(ScreenActionListener(this, 11))
        enableToolbarBackButton()
        setToolbarTitle("Referral")
        // getSystemService can return null, and the cast to a nullable type keeps that null rather
        // than throwing.
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val client = ServiceLocator.apiClient()
        client.callback = object : ApiCallback() {
            override fun onSuccess(result: JSONObject) {
                // The key is read as spelled, "refferal". optString gives an empty string when the
                // key is absent, so referralCode is not null after any successful answer.
                referralCode = result.optString("refferal")
                findViewById<TextView>(R.id.tvKode).text = referralCode
            }
            override fun onFailure(e: Exception) = displayFailure(e.message)
        }
        // The callback above must already be set on this client before the request is sent.
        ServiceApi(client).generateRefferal(ApiConstants.GROUP_ID, UserPreferenceManager(this).userId)
    }
}
