package com.allevio.mobile.siswa.ui.pembayaran.pembayaran

import android.os.Bundle
import android.widget.ImageView
import app.base.NetworkAwareActivity
import app.binding.PembayaranBinding
import app.core2.RupiahFormatter
import belreza.BelreZaBalanceCallback
import belreza.BelreZaPresenter
import com.allevio.mobile.siswa.R

/**
 * Pembayaran: pays a transaction ("transaksiId", "transaksiTipe", "harga", "onExitActivityClass")
 * by Koin Pintar, GoPay, DANA or OVO. Method taps are kinds 16 of app.kampus.SwitchClickListener
 * (Koin), 10 of app.kelompok.action.ClickDispatcher (GoPay), 12 of app.seltedor.ScreenActionListener
 * (DANA) and 19 of clicks.ClickHandler (OVO); pay is kind 18 of app.kampus.ads.ClickDispatcher.
 */
class PembayaranActivity : NetworkAwareActivity(), BelreZaPresenter.BelreZaView {
    var binding: PembayaranBinding? = null
    lateinit var belreZaPresenter: BelreZaPresenter
    var presenter: PembayaranPresenter? = null
    var paymentMethod: String? = null
    /** The name clicks.ClickHandler kind 19 sets. */
    var selectedMethod by this::paymentMethod
    /** Koin Pintar can be chosen only when the balance covers the price. */
    var isKoinSelected = false
    var isDanaAvailable = true
    var transactionId = 0L
    var transactionType: String? = null
    var harga = 0
    var voucherCode: String? = null
    var paymentMethodId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PembayaranBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        enableToolbarBackButton()
        setToolbarTitle("Pembayaran")
        transactionId = intent.getLongExtra("transaksiId", 0L)
        transactionType = intent.getStringExtra("transaksiTipe")
        harga = intent.getIntExtra("harga", 0)
        binding!!.amount.text = harga.toString()
        binding!!.ivCbOvo.setOnClickListener(clicks.ClickHandler(this, 19))
        binding!!.ivCbBelreZa.setOnClickListener(app.kampus.SwitchClickListener(this, 16))
        binding!!.ivCbGopay.setOnClickListener(app.kelompok.action.ClickDispatcher(this, 10))
        binding!!.ivCbDana.setOnClickListener(app.seltedor.ScreenActionListener(this, 12))
        binding!!.btnBayar.setOnClickListener(app.kampus.ads.ClickDispatcher(this, 18))
        presenter = PembayaranPresenter(this)
        belreZaPresenter = BelreZaPresenter(this, this)
        belreZaPresenter.repository.callback = BelreZaBalanceCallback(belreZaPresenter)
        belreZaPresenter.checkApi.getKoinByUserTargetId(belreZaPresenter.userId)
    }

    override fun onBelreZaBalanceLoaded(koinValue: Long) {
        binding!!.tvSaldo.text = RupiahFormatter.format(koinValue)
        isKoinSelected = koinValue >= harga
    }

    override fun onBelreZaChecked(isBelreZa: Boolean) {}

    /** Marks the chosen method's check image and clears the others. */
    fun selectPaymentMethod(checkBox: ImageView) {
        val b = binding!!
        for (view in listOf(b.ivCbBelreZa, b.ivCbGopay, b.ivCbDana, b.ivCbOvo)) {
            view.setImageResource(if (view === checkBox) R.drawable.ic_check else 0)
        }
    }

    /** The name app.kampus.SwitchClickListener kind 16 calls. */
    fun highlightSelected(checkBox: ImageView) = selectPaymentMethod(checkBox)

    /** The name clicks.ClickHandler kind 19 calls. */
    fun selectMethodView(checkBox: ImageView) = selectPaymentMethod(checkBox)

    /** The name app.kelompok.action.ClickDispatcher kind 10 (GoPay) calls. */
    fun updateCheckbox(checkBox: ImageView) = selectPaymentMethod(checkBox)
}
