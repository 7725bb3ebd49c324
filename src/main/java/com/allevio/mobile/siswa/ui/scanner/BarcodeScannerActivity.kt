/*
 * Reads a QR code with the camera, parses its text as a group id and requests that group's detail,
 * with BarcodeJoinCallback set to handle the answer. The camera runs only between onResume and
 * onPause, and this activity is registered again as the result handler on each resume.
 */
package com.allevio.mobile.siswa.ui.scanner

import android.os.Bundle
import android.widget.FrameLayout
import app.base.NetworkAwareActivity
import app.kelompok.action.BarcodeJoinCallback
import app.kelompok.action.BarcodeScannerPresenter
import com.allevio.mobile.siswa.R
import com.google.zxing.Result
import config.ApiConstants
import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * Joins a group by its QR code: the code holds the group's id, whose detail opens the group's
 * cover with the join request (BarcodeJoinCallback). An unreadable code resumes the camera.
 */
class BarcodeScannerActivity : NetworkAwareActivity(), BarcodeScannerPresenter.ScannerView, ZXingScannerView.ResultHandler {

    lateinit var scannerView: ZXingScannerView
    lateinit var presenter: BarcodeScannerPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_scanner)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.kelompok_scan))
        scannerView = ZXingScannerView(this)
        findViewById<FrameLayout>(R.id.flScanner).addView(scannerView)
        presenter = BarcodeScannerPresenter(this, this)
    }

    override fun onResume() {
        super.onResume()
        scannerView.setResultHandler(this)
        scannerView.startCamera()
    }

    override fun onPause() {
        super.onPause()
        scannerView.stopCamera()
    }

    override fun handleResult(rawResult: Result) {
        // Only a whole number passes: whitespace is trimmed, so " 42 " gives 42, while "abc" or
        // empty text gives null.
        val kelompokId = rawResult.text?.trim()?.toLongOrNull()
        if (kelompokId == null) {
            displayFailure("QR Code tidak valid")
            // The preview has to be resumed before another code can be scanned after a rejected
            // one.
            scannerView.resumeCameraPreview(this)
            return
        }
        presenter.client.callback = BarcodeJoinCallback(presenter)
        try {
            presenter.scanner.getDetailKelompokMengajarGuru(ApiConstants.GROUP_ID, kelompokId)
            // The progress dialog appears only after the request call returns without throwing.
            showProgressDialog()
        } catch (e: Exception) {
            e.printStackTrace()
            displayFailure("Gagal memuat data kelompok")
            scannerView.resumeCameraPreview(this)
        }
    }
}
