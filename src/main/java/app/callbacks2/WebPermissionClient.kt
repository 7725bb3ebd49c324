package app.callbacks2

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import com.allevio.mobile.siswa.ui.bravitec.lihatvideo.LihatVideoActivity

class WebPermissionClient(val activity: LihatVideoActivity) : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        activity.runOnUiThread { request.grant(request.resources) }
    }
}
