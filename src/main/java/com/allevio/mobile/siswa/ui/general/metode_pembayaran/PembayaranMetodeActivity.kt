package com.allevio.mobile.siswa.ui.general.metode_pembayaran

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import app.base.NetworkAwareActivity
import app.core2.RupiahFormatter
import belreza.BelreZaBalanceCallback
import belreza.BelreZaCheckCallback
import belreza.BelreZaPresenter
import com.allevio.mobile.siswa.R
import payment.PaymentMethod
import pin.PinService

/**
 * The payment method picker of Kursus and campus registration ("payment_method_key", a
 * [PaymentMethod]): Koin Pintar with the user's balance, or the other methods. Its confirm,
 * activation and other-methods taps are kinds 25 of app.clicks4.ClickDispatcher2, 22 of
 * DispatchingClickListener and 22 of ViewClickDispatcher; this plain page has no confirm view: the Koin Pintar
 * row and the other methods' row, both on offer whatever the current method, each pick theirs and confirm it.
 */
class PembayaranMetodeActivity : NetworkAwareActivity(), BelreZaPresenter.BelreZaView {

    class Binding(root: View) {
        val tvSaldo: TextView = root.findViewById(R.id.tvSaldo)
        val belreZaLayout: LinearLayout = root.findViewById(R.id.belreZaLayout)
        val lainnyaLayout: LinearLayout = root.findViewById(R.id.lainnyaLayout)
        val activationButton: TextView = root.findViewById(R.id.activationButton)
    }

    lateinit var binding: Binding
    lateinit var presenter: BelreZaPresenter
    var paymentMethod: PaymentMethod = PaymentMethod.XENDIT
    val progressiveLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pembayaran_metode)
        binding = Binding(findViewById(R.id.pembayaranMetodeRoot))
        enableToolbarBackButton()
        setToolbarTitle("Metode Pembayaran")
        paymentMethod = intent.getParcelableExtra("payment_method_key") ?: PaymentMethod.XENDIT
        if (paymentMethod == PaymentMethod.KOIN_PINTAR) setPaymentBelreZa() else setPaymentLainnya()
        binding.activationButton.setOnClickListener(app.clicks4.DispatchingClickListener(this, 22))
        // The Koin Pintar row, once active (no activation button), picks it and confirms: app.clicks4.ClickDispatcher2 25
        // answers 22 with the method and balance.
        binding.belreZaLayout.setOnClickListener {
            if (binding.activationButton.visibility == View.GONE) { setPaymentBelreZa(); app.clicks4.ClickDispatcher2(this, 25).onClick(it) }
        }
        binding.lainnyaLayout.setOnClickListener { app.clicks4.ViewClickDispatcher(this, 22).onClick(it); app.clicks4.ClickDispatcher2(this, 25).onClick(it) }
        presenter = BelreZaPresenter(this, this)
        presenter.repository.callback = BelreZaCheckCallback(presenter)
        PinService(presenter.repository).checkBelreZaStatus(presenter.userId)
    }

    /** A user without a PIN sees the activation button in place of the Koin Pintar choice. */
    override fun onBelreZaChecked(isBelreZa: Boolean) {
        binding.activationButton.visibility = if (isBelreZa) View.GONE else View.VISIBLE
        presenter.repository.callback = BelreZaBalanceCallback(presenter)
        presenter.checkApi.getKoinByUserTargetId(presenter.userId)
    }

    override fun onBelreZaBalanceLoaded(koinValue: Long) {
        binding.tvSaldo.text = RupiahFormatter.format(koinValue)
    }

    fun setPaymentBelreZa() {
        binding.belreZaLayout.visibility = View.VISIBLE
        paymentMethod = PaymentMethod.KOIN_PINTAR
    }

    fun setPaymentLainnya() {
        binding.lainnyaLayout.visibility = View.VISIBLE
        paymentMethod = PaymentMethod.XENDIT
    }
}
