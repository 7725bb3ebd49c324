/*
 * Turns the server's reply to a scanned QR code into navigation. If the reply decodes to a
 * Kelompok, the callback opens KelompokCoverActivity as a join request and closes the scanner. If
 * the decode gives null or the call fails, it restarts the camera and shows an error. Both paths
 * first dismiss the progress dialog.
 */
package app.kelompok.action

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.kelompok.Kelompok
import com.allevio.mobile.siswa.ui.kelompok.cover.KelompokCoverActivity
import com.allevio.mobile.siswa.ui.scanner.BarcodeScannerActivity
import com.google.gson.Gson
import org.json.JSONObject
import android.content.Intent

class BarcodeJoinCallback(val presenter: BarcodeScannerPresenter) : ApiCallback() {

    override fun onSuccess(result: Any?) {
        // The result must be a JSONObject; any other type throws ClassCastException before any UI
        // is touched.
        val jsonObject = result as JSONObject
        val kelompok = Gson().fromJson<Any>(jsonObject.toString(), KelompokTypeToken().type) as Kelompok?
        when (kelompok) {
            null -> {
                // presenter.view must be the BarcodeScannerActivity itself, because the dialog,
                // the scanner view and navigation are all reached through that cast.
                val mvp = presenter.view as BarcodeScannerActivity
                mvp.dismissProgressDialog()
                mvp.scannerView.resumeCameraPreview(mvp)
                mvp.displayFailure("QR Code tidak valid")
            }
            else -> {
                val mvp = presenter.view as BarcodeScannerActivity
                mvp.dismissProgressDialog()

                val intent = Intent(mvp, KelompokCoverActivity::class.java)
                intent.putExtra("kelompok", kelompok)
                intent.putExtra("requestJoin", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mvp.startActivity(intent)
                // Finishing the scanner after starting the cover screen keeps it out of the back
                // stack.
                mvp.finish()
            }
        }

    }

    /**
     * After printing the stack trace this repeats the null-decode branch, so a failed call and an
     * unreadable code look the same to the user.
     */
    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
        val mvp = presenter.view as BarcodeScannerActivity
        mvp.dismissProgressDialog()
        mvp.scannerView.resumeCameraPreview(mvp)
        mvp.displayFailure("QR Code tidak valid")
    }


}
