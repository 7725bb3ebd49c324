package app.pendaftaran.pembayaran

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.core2.RupiahFormatter
import belreza.BelreZaBalanceCallback
import belreza.BelreZaPresenter
import com.allevio.mobile.siswa.R
import payment.PaymentMethod

/**
 * The campus registration's payment method picker (PaymentConfirmationFragment's method row): Koin Pintar with the
 * user's balance, or Xendit. A pick answers 22 with the method and the balance, as app.callbacks3.CallbackDispatcher 6
 * reads them.
 */
class MetodePembayaranZenteTecActivity : NetworkAwareActivity(), BelreZaPresenter.BelreZaView {
    var koinSaldo = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_metode_pembayaran_zente_tec)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.metode_pembayaran))
        for ((id, method) in listOf(R.id.tvKoinPintarMetodeZenteTec to PaymentMethod.KOIN_PINTAR, R.id.tvXenditMetodeZenteTec to PaymentMethod.XENDIT)) {
            findViewById<TextView>(id).apply { text = method.label }.setOnClickListener {
                setResult(22, Intent().putExtra("payment_method_key", method as Parcelable).putExtra("result_koin_saldo", koinSaldo.toInt()))
                finish()
            }
        }
        val presenter = BelreZaPresenter(this, this)
        presenter.repository.callback = BelreZaBalanceCallback(presenter)
        presenter.checkApi.getKoinByUserTargetId(presenter.userId)
    }

    override fun onBelreZaBalanceLoaded(koinValue: Long) {
        koinSaldo = koinValue
        findViewById<TextView>(R.id.tvSaldoMetodeZenteTec).text = RupiahFormatter.format(koinValue)
    }

    override fun onBelreZaChecked(isBelreZa: Boolean) {}
}
