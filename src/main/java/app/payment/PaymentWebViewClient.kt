/*
 * Watches the URLs a payment WebView visits and ends the flow when an address contains a success
 * or failure marker. If the launching intent has a paymentResult extra, the activity returns
 * result 132 with "sukses" or "gagal" and finishes. Otherwise a failure opens
 * KonfirmasiPembayaranZenteTecActivity with the activity's submitPendaftaran, if there is one.
 */
package app.payment

import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.allevio.mobile.siswa.ui.pembayaran.xendit.PembayaranXenditActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.KonfirmasiPembayaranZenteTecActivity
import logging.AppLogger

class PaymentWebViewClient(val activity: PembayaranXenditActivity) : WebViewClient() {
    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        AppLogger.log("cek doUpdateVisitedHistory %s", url)
        // A null url is ignored. The checks use contains, so a marker matches anywhere in the URL,
        // query included.
        if (url != null) {
            if (url.contains("payment-midtrans-berhasil")) {
                if (activity.intent.hasExtra("paymentResult")) {
                    val intent = Intent().apply {
                        putExtra("paymentResult", "sukses")
                    }
                    activity.setResult(132, intent)
                    activity.finish()
                }
                // After success this also runs whenever the activity is not yet destroyed,
                // including right after finish() in the paymentResult case.
                if (!activity.isDestroyed) activity.onBackPressed()
            }
            else if (url.contains("payment-midtrans-gagal")) {
                if (activity.intent.hasExtra("paymentResult")) {
                    val intent = Intent().apply {
                        putExtra("paymentResult", "gagal")
                    }
                    activity.setResult(132, intent)
                    activity.finish()
                } else {
                    val submitPendaftaran = activity.submitPendaftaran
                    // With no submitPendaftaran, a failure URL does nothing and the activity stays
                    // open.
                    if (submitPendaftaran != null) {
                        val i = Intent(activity, KonfirmasiPembayaranZenteTecActivity::class.java).apply {
                            putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.SubmitPendaftaran", submitPendaftaran)
                            putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.GagalXenditKey", true)
                        }
                        activity.startActivity(i)
                    }
                }

            }
        }
    }
}
