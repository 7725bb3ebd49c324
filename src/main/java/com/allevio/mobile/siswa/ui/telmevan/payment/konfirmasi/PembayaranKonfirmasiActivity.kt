package com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi

import android.app.Dialog
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import app.feed.MultiCallback
import com.allevio.mobile.siswa.ui.telmevan.payment.voucher.VoucherActivity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.pin.PinBottomSheetFragment
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.allevio.mobile.siswa.data.model.telmevan.Pendaftaran
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONObject
import payment.PaymentMethod
import androidx.activity.result.ActivityResultLauncher
import app.click3.DiscussionClickHandler
import app.ui.adapter.ActivityCallbacks

/**
 * Kursus payment confirmation of a registration: "dataJenis" PAYMENT pays the registration
 * "dataId"; EVENT or KELASKURSUS registers for the event or class "dataId" ("dataSeltedor" the
 * item) first. Shows what is paid, the voucher and the total; payments stay unpaid until the
 * payment service confirms them. Its pay button is clicks.ClickHandler 11 (its dialog's Yes the method's
 * branch of app.click.ClickDispatcher 7); the voucher row's VoucherActivity answers through
 * app.feed.MultiCallback 2. Voucher removal (app.seltedor.ScreenActionListener 2) and the payment page's result
 * (app.callbacks3.CallbackDispatcher 4) are on no view: the plain page has no remove-voucher view and opens no
 * payment page. Its back (app.kampus.ads.ClickDispatcher 11 and app.clicks2.ClickActionListener 9, two versions)
 * is the toolbar's, which does the same.
 * The payment method row opens PembayaranMetodeActivity (app.click3.DiscussionClickHandler 6); its
 * choice comes back through app.ui.adapter.ActivityCallbacks 3. Its "Kursus Saya" leads on to the registrations
 * (app.vellatia.ClickDispatcher 2, which closes this screen).
 */
class PembayaranKonfirmasiActivity : NetworkAwareActivity(), PinBottomSheetFragment.PinListener {

    val prefs by lazy { UserPreferenceManager(this) }
    var presenter: PembayaranKonfirmasiPresenter? = null
    val client by lazy { ServiceLocator.apiClient() }
    var dataId = 0L
    var dataJenis = ""
    var pendaftaran: Pendaftaran? = null
    var voucherCode = ""
    var kodeVoucher: String
        get() = voucherCode
        set(value) { voucherCode = value }
    var voucherPembayaran: VoucherPembayaran? = null
    var voucherCheck: VoucherCheck? = null
    var paymentMethod: PaymentMethod? = PaymentMethod.XENDIT
    val selectedPaymentMethod: PaymentMethod? get() = paymentMethod
    var koinSaldo = -1
    val belreZaBalance: Int get() = koinSaldo
    var totalPrice = 0
    var orderId = 0L
    /** The voucher code the payment is sent with. */
    val paymentRef: String get() = voucherCode
    var dialog: Dialog? = null
    val paymentMethodLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityCallbacks(this, 3))
    var paid = false
    /** Whether the last payment attempt was refused or left unpaid. */
    var paymentFailed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pembayaran_konfirmasi)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.seltedor_konfirmasi)
        findViewById<View>(R.id.ivBack).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.bBayar).setOnClickListener(clicks.ClickHandler(this, 11))
        dataId = intent.getLongExtra("dataId", 0L)
        dataJenis = intent.getStringExtra("dataJenis") ?: ""
        presenter = PembayaranKonfirmasiPresenter(this)
        updateVoucher()
        updatePaymentMethod()
        findViewById<View>(R.id.tvMetode).setOnClickListener(DiscussionClickHandler(6, this, paymentMethodLauncher))
        findViewById<View>(R.id.tvVoucher).setOnClickListener { openVoucher() }
        findViewById<View>(R.id.tvSeltedorSaya).setOnClickListener(app.vellatia.ClickDispatcher(this, 2))
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                showPendaftaran(Gson().fromJson((result as JSONObject).toString(), Pendaftaran::class.java))
            }

            override fun onFailure(exception: Exception) {
                AppLogger.logger.error(exception)
                displayFailure(exception.message)
            }
        }
        try {
            if (dataJenis == "PAYMENT") ApiRequests(client).getPendaftarSeltedorDetail(ApiConstants.GROUP_ID, dataId)
            else ApiRequests(client).registerTelmeVan(ApiConstants.GROUP_ID, prefs.userId, dataJenis, dataId, null)
        } catch (e: Exception) {
            AppLogger.logger.error(e)
        }
    }

    fun showPendaftaran(data: Pendaftaran) {
        pendaftaran = data
        orderId = data.pendaftarTelmeVanId
        findViewById<TextView>(R.id.tvNama).text = data.namaSeltedor
        findViewById<TextView>(R.id.tvInstitusi).text = data.namaInstitusi
        applyHarga(data.harga ?: 0)
    }

    fun applyHarga(harga: Int) {
        totalPrice = harga
        findViewById<TextView>(R.id.tvTotal).text = app.core2.RupiahFormatter.formatRupiah(totalPrice)
    }

    fun applyHargaAkhir(hargaAkhir: Long?) = applyHarga((hargaAkhir ?: 0L).toInt())

    fun updateVoucher() {
        findViewById<TextView>(R.id.tvVoucher).text =
            if (voucherCode.isEmpty()) getString(R.string.seltedor_pilih_voucher) else voucherCode
    }

    fun updatePaymentMethod() {
        findViewById<TextView>(R.id.tvMetode).text = when (paymentMethod) {
            PaymentMethod.KOIN_PINTAR -> getString(R.string.seltedor_koin_pintar)
            else -> getString(R.string.seltedor_pembayaran_lainnya)
        }
    }

    /** The Koin Pintar PIN sheet's answer (app.click.ClickDispatcher 7 opens the sheet). */
    override fun onPinSubmited(pinCode: String) {
        presenter!!.payWithKoin(pinCode)
    }

    /** Shown while the payment service is asked. */
    fun showProcessing() = showProgressDialog()

    fun onPaymentSuccess() {
        paid = true
        paymentFailed = false
        dismissProgressDialog()
        displaySuccess(getString(R.string.seltedor_pembayaran_berhasil))
    }

    fun onPaymentFailed() {
        paymentFailed = true
        dismissProgressDialog()
        displayFailure(getString(R.string.seltedor_pembayaran_gagal))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** The chosen voucher comes back under result code 11 (app.feed.MultiCallback 2). */
    val voucherLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallback(this, 2))

    /** The course vouchers (VoucherActivity) for this registration and payment method. */
    fun openVoucher() {
        voucherLauncher.launch(Intent(this, VoucherActivity::class.java)
            .putExtra("transaction_id_key", orderId)
            .putExtra("payment_method_key", paymentMethod as Parcelable?))
    }
}
