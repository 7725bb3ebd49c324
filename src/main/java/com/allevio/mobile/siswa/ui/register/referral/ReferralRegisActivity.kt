/*
 * Shows the student's referral code after registering. onCreate asks the API to generate the code
 * for the group and the stored user id, and the anonymous callback writes the "refferal" field
 * both to referralCode and to the screen. Copy, share and log-in taps go to dispatcher objects
 * built with this activity and a case number; the clipboard manager is fetched first so it is
 * ready for them.
 */
package com.allevio.mobile.siswa.ui.register.referral

import app.vellatia.ClickDispatcher
import android.view.View
import app.listeners3.ClickHandler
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
 * The new student's own referral code after registering (missing screen, plainest form): it can
 * be copied or shared, and the student goes on to log in.
 */
class ReferralRegisActivity : NetworkAwareActivity() {
    var referralCode: String? = null
    lateinit var clipboardManager: ClipboardManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referral_regis)
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        findViewById<View>(R.id.btnSalin).setOnClickListener(ClickHandler(this, 20))
        findViewById<View>(R.id.btnMasuk).setOnClickListener(ClickDispatcher(this, 15))
        findViewById<View>(R.id.btnBagikan).setOnClickListener(app.ui.misc.ClickDispatcher(this, 11))
        val client = ServiceLocator.apiClient()
        // The callback is set before the request is sent, so the answer goes to this object; a
        // failure only shows its message.
        client.callback = object : ApiCallback() {
            override fun onSuccess(result: JSONObject) {
                referralCode = result.optString("refferal")
                findViewById<TextView>(R.id.tvKodeReferral).text = referralCode
            }
            override fun onFailure(e: Exception) = displayFailure(e.message)
        }
        ServiceApi(client).generateRefferal(ApiConstants.GROUP_ID, UserPreferenceManager(this).userId)
    }
}
