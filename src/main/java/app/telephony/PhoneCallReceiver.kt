/*
 * Handles PHONE_STATE broadcasts by registering a call-state listener with TelephonyManager.
 * Before registering, it unregisters the previous listener kept in the companion, so repeated
 * broadcasts do not stack listeners. When the call state changes to ringing, a task posted to the
 * main thread two seconds later takes the last four characters of the incoming number. If those
 * form exactly four digits, they are passed one by one to the presenter of the
 * OtpVerificationFragment held by verificationHost. lastCallState lives in the companion, so every
 * receiver instance shares it and repeated reports of the same state are ignored.
 */
package app.telephony

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import app.ui.adapter.ActivityCallbacks
import com.allevio.mobile.siswa.ui.register.verifikasi.OtpVerificationFragment
import java.util.regex.Pattern
import logging.AppLogger

class PhoneCallReceiver(verificationHost: ActivityCallbacks) : BroadcastReceiver() {
   /**
    * Its target must be an OtpVerificationFragment, or the ringing task throws ClassCastException.
    */
   val verificationHost: ActivityCallbacks = verificationHost

   init {
      AppLogger.tree.log("phoneTerbuat")
   }

   /*
    * PhoneStateListener adalah listener untuk memantau keadaan telepon. Call state, send/receive SMS, dll
    */
   override fun onReceive(context: Context, intent: Intent) {
      /*
         Kita hanya perlu mengurus aksi PHONE_STATE
         Yang lain diabaikan
       */
      if (intent.action.equals("android.intent.action.PHONE_STATE")) {
         // Assigns the lateinit field that the delayed ringing task reads later.
         telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
         val phoneStateListener: PhoneStateListener = object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, incomingNumber: String) {
               AppLogger.tree.log("onCallStateChanged: incomingNumber %s", incomingNumber)
               // Drops a callback whose state matches the last one seen, so ringing handling runs
               // once per transition.
               if (state == lastCallState) {
                  return  //REDUNDANT: jangan ulang lagi
               }
               lastCallState = state
               when (state) {
                  TelephonyManager.CALL_STATE_IDLE -> AppLogger.tree.log("idle")
                  TelephonyManager.CALL_STATE_OFFHOOK -> AppLogger.tree.log("off hook")
                  TelephonyManager.CALL_STATE_RINGING -> {
                     AppLogger.tree.log("ringing")
                     Handler(Looper.getMainLooper()).postDelayed({
                     var number = ""
                     var msg = ""
                     // For example, "+6281234567890" gives "7890"; a number shorter than four
                     // characters is taken whole.
                     if (incomingNumber != "") {
                        number = incomingNumber
                        msg = number.takeLast(4)
                     }
                     val otpFragment = verificationHost.target as OtpVerificationFragment
                     AppLogger.tree.log(msg)
                     if (msg != "") {
                        var regex = ""
                        // On a four-character string this matches only when all four characters
                        // are digits; "7890" matches, while "*789" does not.
                        val pattern = Pattern.compile("\\b\\d{4}\\b") // exactly four digits
                        val matcher = pattern.matcher(msg)
                        while (matcher.find()) {
                           regex = matcher.group(0)
                        }
                        AppLogger.tree.log("verifikasi $regex")
                        if (regex != "") {
                        // Indexing 0 to 3 cannot fail here, because a non-empty regex is always a
                        // four-digit match.
                        otpFragment.presenter
                           .setOtpDigits(
                              regex[0].toString(),
                              regex[1].toString(),
                              regex[2].toString(),
                              regex[3].toString()
                           )
                        }
                     } //end if
                     // hasCarrierPrivileges needs API 22; its result is only logged.
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        if (telephonyManager.hasCarrierPrivileges()) {
                           AppLogger.tree.log("hasCarrierPrivileges = true")
                        } else {
                           AppLogger.tree.log("hasCarrierPrivileges = false")
                        }
                     } //end if sdk version
                     }, 2000)
                  }
               } //end when
            } //end call state changed
         }
         // Unregisters the listener from the previous broadcast with LISTEN_NONE before replacing
         // it.
         activeListener?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
         activeListener = phoneStateListener
         telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
      } //endif
   } //end fun onReceive

   /**
    * Shared by all receiver instances in the process, so state and the active listener survive new
    * receivers.
    */
   companion object {
      //The last seen telephony call state
      var lastCallState = TelephonyManager.CALL_STATE_IDLE
      private var activeListener: PhoneStateListener? = null
   }
   lateinit var telephonyManager: TelephonyManager

}
