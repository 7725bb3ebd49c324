package app.payment

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import com.allevio.mobile.siswa.ui.pembayaran.xendit.PembayaranXenditActivity

class PaymentChromeClient(val activity: PembayaranXenditActivity) : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        activity.runOnUiThread(Runnable {
            request.grant(request.resources)
        })
    }

    companion object{
        const val defaultCode = 0
    }

}
