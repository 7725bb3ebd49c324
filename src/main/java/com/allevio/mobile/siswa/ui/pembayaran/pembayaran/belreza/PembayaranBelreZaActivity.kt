package com.allevio.mobile.siswa.ui.pembayaran.pembayaran.belreza

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.base.NetworkAwareActivity
import app.core2.RupiahFormatter
import com.allevio.mobile.siswa.R

/**
 * Pays a transaction with Koin Pintar and the user's PIN: "paymentType" DALLABEX_PINTAR (a
 * counselling session), TEMAN_PINTAR (a question) or SUBSCRIBE_VOUCHER (a subscription package
 * "paketId", whose transaction is ordered first); "transactionId", "harga". It stays unpaid
 * until the portal reports the payment done. Its taps go through the dispatchers: pay is kind 16
 * of app.click.ClickDispatcher, ordering the package's transaction kind 11 of
 * app.vellatia.ClickDispatcher, back to the dashboard after paying kind 20 of
 * app.kampus.ads.ClickRouter.
 */
class PembayaranBelreZaActivity : NetworkAwareActivity() {
    var presenter: PembayaranBelreZaPresenter? = null
    var paymentType = ""
    var transactionId = 0L
    var pin = ""
    var paid = false
    /** Whether the last payment was refused or left unpaid. */
    var paymentFailed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pembayaran_belreza)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.koin_pintar))
        paymentType = intent.getStringExtra("paymentType") ?: ""
        transactionId = intent.getLongExtra("transactionId", 0L)
        findViewById<TextView>(R.id.tvHarga).text = RupiahFormatter.format(intent.getIntExtra("harga", 0).toLong())
        findViewById<EditText>(R.id.etPin).doAfterTextChanged { pin = it.toString() }
        presenter = PembayaranBelreZaPresenter(this, intent.getLongExtra("paketId", 0L))
        findViewById<View>(R.id.btnBayar).setOnClickListener(app.click.ClickDispatcher(this, 16))
        findViewById<View>(R.id.btnDashboard).setOnClickListener(app.kampus.ads.ClickRouter(this, 20))
    }

    /** The ordered package's transaction, paid next with the PIN. */
    fun onTransactionOrdered(id: Long) {
        dismissProgressDialog()
        transactionId = id
    }

    fun onPaymentSuccess() {
        paid = true
        paymentFailed = false
        dismissProgressDialog()
        findViewById<View>(R.id.layoutBerhasil).visibility = View.VISIBLE
    }

    fun onPaymentFailed(message: String?) {
        paymentFailed = true
        dismissProgressDialog()
        displayFailure(message)
    }
}
