/*
 * Answers web page permission requests on the UI thread. It grants every requested resource except
 * camera and microphone capture, and denies the request when nothing else remains.
 */
package app.payment

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import com.allevio.mobile.siswa.ui.pembayaran.xendit.PembayaranXenditActivity

class PaymentChromeClient(val activity: PembayaranXenditActivity) : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        activity.runOnUiThread(Runnable {
            // For example, video capture plus protected media ID grants only the media ID, while
            // video capture alone is denied.
            val allowed = request.resources.filter {
                it != PermissionRequest.RESOURCE_VIDEO_CAPTURE && it != PermissionRequest.RESOURCE_AUDIO_CAPTURE
            }.toTypedArray()
            if (allowed.isEmpty()) request.deny() else request.grant(allowed)
        })
    }

    companion object{
        const val defaultCode = 0
    }

}
