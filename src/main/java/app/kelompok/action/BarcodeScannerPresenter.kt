/*
 * Holds what the QR scanner screen needs for its request: the view as a ScannerView, an ApiClient
 * from ServiceLocator, and an ApiCaller built on that client.
 */
package app.kelompok.action

import app.api.ApiClient
import app.base.MvpView
import app.di.ServiceLocator
import com.allevio.mobile.siswa.ui.scanner.BarcodeScannerActivity
import remote.api.ApiCaller

class BarcodeScannerPresenter(activity: BarcodeScannerActivity, scannerView: BarcodeScannerActivity) {

    val view: ScannerView = scannerView

    val client: ApiClient = ServiceLocator.apiClient()
    val scanner: ApiCaller = ApiCaller(client)

    /**
     * Adds nothing to MvpView; BarcodeJoinCallback casts the view to BarcodeScannerActivity to
     * reach its members.
     */
    interface ScannerView : MvpView
}
