/*
 * Answers web page permission requests on the UI thread. It grants every requested resource except
 * camera and microphone capture, and denies the request when nothing else remains.
 */
package app.callbacks2

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import com.allevio.mobile.siswa.ui.bravitec.lihatvideo.LihatVideoActivity

class WebPermissionClient(val activity: LihatVideoActivity) : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        activity.runOnUiThread {
            val allowed = request.resources.filter {
                it != PermissionRequest.RESOURCE_VIDEO_CAPTURE && it != PermissionRequest.RESOURCE_AUDIO_CAPTURE
            }.toTypedArray()
            // A request for video capture alone filters down to an empty array and is denied.
            if (allowed.isEmpty()) request.deny() else request.grant(allowed)
        }
    }
}
