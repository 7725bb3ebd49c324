/*
 * Shows a counselling session order for the user to confirm: it loads the session by id, fills in
 * the counsellor, schedule and bill, collects four result-access consents and lets the user apply
 * a voucher and pick a payment method before paying. Data arrives through presenter callbacks:
 * onTransactionDetailFetched fills the screen, onVoucherChecked or the voucher screen's result
 * applies a discount, and the payment method screen's result changes paymentMethod. Paying goes
 * through konfirmasiDallabex, which branches on paymentMethod: "koin_pintar" asks for a PIN, pays,
 * then saves consents, while "xendit" saves consents, then fetches a payment URL and hands over to
 * PembayaranXenditActivity. Shared mutable fields (transaction, voucher, voucherCheck, totalBayar,
 * paymentMethod) carry state between these steps.
 */
package com.allevio.mobile.siswa.dallabex.ui.konfirmasipesankonseling

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.lifecycleScope
import com.allevio.mobile.siswa.dallabex.R
import com.allevio.mobile.siswa.dallabex.databinding.ActivityKonfirmasiPesanDallabexBinding
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.promo.DallabexVoucherActivity
import com.allevio.mobile.siswa.dallabex.ui.konfirmasipesankonseling.paymentmethod.DallabexPaymentMethodActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.BottomSheetInfoVoucherKonselorFragment
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.allevio.mobile.siswa.ui.pembayaran.xendit.PembayaranXenditActivity
import com.bumptech.glide.Glide
import app.pin.PinBottomSheetFragment as PinDialogFragment
import app.core2.RupiahFormatter as CurrencyFormatter
import app.core2.ImageLoaderUtils as ImageLoader
import app.base.NetworkAwareActivity as BaseActivity
import logging.AppLogger
import databinding.DialogKonfirmasiBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.analytics.AnalyticsTracker
import ux.InputSanitizer
import app.util.AppUtils

/**
 * Acts as the presenter's view and as the PIN sheet's listener, so presenter results and the
 * entered PIN all come back into this activity.
 */
class KonfirmasiPesanDallabexActivity : BaseActivity(),
    KonfirmasiPesanDallabexPresenter.View, PinDialogFragment.PinListener {
    private lateinit var binding: ActivityKonfirmasiPesanDallabexBinding
    private lateinit var presenter: KonfirmasiPesanDallabexPresenter
    /**
     * Read from the launch extras; Bundle.getLong gives 0 if the key is absent, and that 0 is then
     * used for every fetch.
     */
    private var transactionId: Long = 0
    private var transaction: Sesi? = null
    /**
     * Set together with voucher, either by the presenter's voucher check or by the voucher
     * screen's result, and cleared when the voucher is deleted; a non-null value decides whether
     * voucher?.kodeVoucher is sent with a payment.
     */
    private var voucherCheck: VoucherCheck? = null
    private var voucher: VoucherPembayaran? = null
    private var bottomSheetVoucher: BottomSheetInfoVoucherKonselorFragment? = null
    private var voucherCode: String? = null
    /**
     * Null until updateTotalBayar first runs; afterwards it holds the amount due, taken from the
     * bill or from the voucher's final price.
     */
    private var totalBayar: Int? = null
    /**
     * Starts as "xendit"; the code only recognises "xendit" and "koin_pintar", and any other
     * value, null included, matches no branch in updatePaymentMethod, showConfirmationDialog or
     * konfirmasiDallabex.
     */
    private var paymentMethod: String? = "xendit"
    /**
     * Kept so the dialog's YA and TIDAK handlers can close it.
     */
    private var alertDialog: AlertDialog? = null

    // Flag persetujuan user (mengikuti status tersimpan, lalu dapat diubah checkbox)
    private var allowKepribadian = false
    private var allowQuanoLor = false
    private var allowKemampuan = false
    private var allowSolderen = false

    // Launcher untuk menerima result dari DallabexPaymentMethodActivity
    private val paymentResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == DallabexPaymentMethodActivity.RESULT_CODE && result.data != null) {
            // getStringExtra returns null when the extra is missing, so paymentMethod can become
            // null here and the displayed method is then left unchanged.
            paymentMethod = result.data!!.getStringExtra("result_payment_method")
            updatePaymentMethod()
        }
        else if (result.resultCode == DallabexPaymentMethodActivity.RESULT_CODE_AKTIVASI_KOIN){
            // This result code closes the confirmation screen instead of returning to it.
            finish()
        }
    }

    /**
     * Order matters: getDataBundle must fill transactionId and voucherCode before the payment
     * method screen or the presenter use them, and setupUI must register its voucher launcher
     * during onCreate, as registerForActivityResult requires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKonfirmasiPesanDallabexBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setupToolbar()
        getDataBundle()

        if(intent.getBooleanExtra(GO_TO_BOT, false)){
            // With GO_TO_BOT the payment method screen opens at once; the enabled state passed is
            // the button's state at this point, because no transaction has been loaded yet.
            DallabexPaymentMethodActivity.Companion.start(this, paymentMethod?:"", paymentResultLauncher, transactionId, voucherCode, binding.btKonfirmasi.isEnabled)
        }

        setupUI()
        setupPresenter()
    }

    override fun onPaymentBelreZaFailed(message: String) {
        displayFailure(message)
    }

    override fun onPaymentBelreZaSucceed(message: String) {
        displaySuccess(message)

        // Runs after a successful koin_pintar payment; the consents read in konfirmasiDallabex are
        // saved now, and onSuccessUpdateTransactionAccess then closes the screen. The flags are
        // passed in the order Kepribadian, Solderen, Kemampuan, QuanoLor, as in the xendit call.
        presenter.updateTransaksiAksesTesPintar(transaction?.transaksiId ?: 0, transaction?.valmevelUserId?: 0,
            allowKepribadian, allowSolderen, allowKemampuan, allowQuanoLor)
    }

    override fun onPaymentUrlXenditFetched(paymentUrl: String) {
        // An empty URL is treated as nothing left to pay, so the user sees a success message
        // instead of the payment page.
        if (paymentUrl.length > 0) {
            val intent = Intent(this, PembayaranXenditActivity::class.java)
            intent.putExtra("url", paymentUrl)
            intent.putExtra("xendit.TransactionId", transactionId)
            startActivity(intent)
        } else {
            displaySuccess("SUCCESS")
        }
        // The screen closes in both cases, so returning from the payment page skips this
        // confirmation.
        finish()
    }

    override fun onPinSubmited(pin: String) {
        if (voucherCheck != null) {
            // The voucher code is sent only when a voucher check result exists; the second
            // argument is always an empty string here.
            presenter.payUsingBelreZa(transaction?.transaksiId?: 0, "", pin, voucher?.kodeVoucher?:"")
        } else {
            presenter.payUsingBelreZa(transaction?.transaksiId?: 0, "", pin, "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the transaction each time the screen comes back, which also refills every view
        // and saved consent via setView; on first launch this follows the fetch in setupPresenter.
        presenter.getTransactionDetail(transactionId)
        binding.svKonfirmasiPesanDallabex.scrollTo(0, 0)
    }

    /**
     * Runs after the consent flags are saved. For xendit this is the first step, so the payment
     * URL is fetched next. For koin_pintar the payment already went through in
     * onPaymentBelreZaSucceed, so the screen just closes.
     */
    override fun onSuccessUpdateTransactionAccess() {
        if (paymentMethod == "xendit") {
            if (voucherCheck != null) {
                presenter.getPaymentUrlXendit(transaction?.transaksiId ?: 0, voucher?.kodeVoucher?:"")
            } else {
                presenter.getPaymentUrlXendit(transaction?.transaksiId ?: 0, "")
            }
        } else if (paymentMethod == "koin_pintar") {
            finish()
        }
    }

    /**
     * Stores the fetched session and redraws the screen from it.
     */
    override fun onTransactionDetailFetched(transaction: Sesi) {
        this.transaction = transaction
        setView()
    }

    /**
     * Reached when the voucher code from the launch extras has been checked by the presenter.
     */
    override fun onVoucherChecked(voucher: VoucherPembayaran, voucherCheck: VoucherCheck) {
        this.voucher = voucher
        this.voucherCheck = voucherCheck
        updateVoucher()
    }

    private fun setupPresenter() {
        presenter = KonfirmasiPesanDallabexPresenter(this, this)
        presenter.getTransactionDetail(transactionId)
    }

    private fun getDataBundle() {
        val bundle = intent.extras
        if (bundle != null) {
            // VOUCHER_CODE_KEY may be absent, leaving voucherCode null, which setView treats as no
            // voucher to check.
            transactionId = bundle.getLong(TRANSACTION_ID_KEY)
            voucherCode = bundle.getString(VOUCHER_CODE_KEY)
            AppLogger.log("Voucher Code: %s", voucherCode)
        } else {
            displayFailure("ID transaksi tidak ditemukan")
        }
    }

    private fun setView() {
        if (transaction == null) {
            displayFailure("Transaksi tidak ditemukan, harap coba lagi")
            // The message stays visible for two seconds before closing; lifecycleScope cancels the
            // delay if the activity is destroyed first.
            lifecycleScope.launch {
                delay(2000L)
                finish()
            }
            return
        }

        // Profil Konselor
        ImageLoader.loadImage(binding.ivFotoKonselor, transaction!!.url_fotoProfilValmevelUser?:"", false)
        binding.tvNamaKonselor.text = transaction!!.namaValmevelUser

        // Detail Sesi
        Glide.with(this)
            .load("https://portal.example" + transaction!!.jenisDallabexILogoURL)
            .into(binding.ivSessionType)

        // The logo loaded above is a relative path added to a fixed base URL.
        binding.tvSessionType.text = transaction!!.namaJenisDallabex
        binding.tvTanggal.text =
            AppUtils.formatDate(transaction!!.jamMulai, "d MMMM yyyy")
        binding.tvJam.text = AppUtils.formatTimeRange(
            transaction!!.jamMulai,
            transaction!!.jamSelesai
        )

        // Detail Pembayaran
        binding.tvDallabexType.text = transaction!!.namaJenisDallabex
        binding.tvKategori.text = transaction!!.namaSpesialisasiTransaksi
        binding.tvCatatan.text = InputSanitizer.sanitize(transaction!!.daldelio)

        // Persetujuan hasil tes
        val checkboxes = arrayOf<AppCompatCheckBox>(binding.cbKepribadian, binding.cbSolderen, binding.cbKemampuan, binding.cbQuanoLor)
        // The listeners are attached before the saved consents are applied below, so any box whose
        // state changes there also refreshes the error text and the button.
        for (cb in checkboxes) {
            cb.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                val allChecked = binding.cbKepribadian.isChecked && binding.cbSolderen.isChecked && binding.cbKemampuan.isChecked && binding.cbQuanoLor.isChecked
                binding.errorHakAksesHasilTest.setVisibility(if (allChecked) View.GONE else View.VISIBLE)
                // The confirm button is enabled only while all four boxes are ticked. The same
                // enabled state is passed on to DallabexPaymentMethodActivity.
                binding.btKonfirmasi.isEnabled = allChecked
            }
        }
        // Muat status persetujuan tersimpan
        binding.cbKepribadian.isChecked = transaction!!.allowKepribadian == true
        // The `== true` comparisons treat a null saved consent as not given.
        binding.cbSolderen.isChecked = transaction!!.allowSolderen == true
        binding.cbKemampuan.isChecked = transaction!!.allowKemampuan == true
        binding.cbQuanoLor.isChecked = transaction!!.allowQuanoLor == true

        // Detail Pembayaran
        val b = transaction!!.breakdownTagihan!!
        // Relies on breakdownTagihan being present; `!!` throws if the fetched session has none.
        binding.tvTotalTagihan.text = CurrencyFormatter.format(b.totalBiaya)
        binding.tvVoucher.text = "- " + CurrencyFormatter.format(b.nilaiVoucher)
        binding.tvPromo.setVisibility(if (b.useVoucher) View.VISIBLE else View.GONE)
        binding.tvTotalBayar.text = CurrencyFormatter.format(b.totalBiayaAkhir)
        
        // Sets totalBayar and the payment section from the bill before any voucher is applied; a
        // later voucher check replaces these figures.
        updateTotalBayar(b.totalBiayaAkhir)

        // Only a non-empty code from the launch extras triggers a server check, which is answered
        // by onVoucherChecked.
        if (voucherCode != null && voucherCode != "") {
            presenter.getVoucherDetailAndCheck(
                transactionId, voucherCode!!,
                paymentMethod ?: "", transaction?.jenisDallabexId ?: 0L
            )
        }

        // Ticking all boxes here fires each listener, so the error text hides and the confirm
        // button turns on.
        if (intent.getBooleanExtra(ALL_CHECK, false)) {
            for (cb in checkboxes) cb.isChecked = true
        }

        // The scroll is posted so it runs after layout, when the full content height is known.
        if (intent.getBooleanExtra(GO_TO_BOT, false)) {
            binding.svKonfirmasiPesanDallabex.post(Runnable {
                binding.svKonfirmasiPesanDallabex.fullScroll(
                    View.FOCUS_DOWN
                )
            })
        }

        // Rescheduling is hidden on this screen every time the view is filled.
        binding.btGantiJadwal.setVisibility(View.GONE)
    }

    private fun setupToolbar() {
        enableToolbarBackButton()
        setToolbarTitle("Konfirmasi")
    }

    /**
     * updatePaymentMethod runs first so the default "xendit" method is shown before any result
     * arrives.
     */
    private fun setupUI() {
        updatePaymentMethod()

        binding.btKonfirmasi.setOnClickListener { onPayButtonClick(it) }

        binding.ivDeleteVoucher.setOnClickListener { onDeleteVoucherClick(it) }

        // Registered here rather than as a field; this works because setupUI runs inside onCreate.
        val resultLauncher = this.registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == DallabexVoucherActivity.RESULT_CODE && result.data != null) {
                // Android 13 (TIRAMISU) and later use the typed getParcelableExtra; older versions
                // use the untyped form.
                voucherCheck = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data!!.getParcelableExtra(
                        "voucher_check_key",
                        VoucherCheck::class.java
                    )
                } else {
                    result.data!!.getParcelableExtra("voucher_check_key")
                }
                voucher = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data!!.getParcelableExtra("voucher_key", VoucherPembayaran::class.java)
                } else {
                    result.data!!.getParcelableExtra("voucher_key")
                }
                updateVoucher()
            } else {
                // Any other result only resets the promo layout; voucher, voucherCheck and the
                // displayed totals are left untouched.
                binding.layoutAddPromo.setVisibility(View.VISIBLE)
                binding.layoutPromoSelected.setVisibility(View.GONE)
                binding.tvPromo.setVisibility(View.GONE)
            }
        }

        binding.masukkanKodePromo.setOnClickListener { onVoucherButtonClick(resultLauncher, it) }

        binding.layoutPaymentMethod.setOnClickListener { onPaymentMethodClick(it) }

        // The info sheet is built once with this text and reused on every tap of the info icon.
        val prompt = getString(R.string.jika_anda_menggunakan_voucher_program_voucher_tidak_dapat_digunakan_bersamaan_dengan_voucher_lain)
        bottomSheetVoucher = BottomSheetInfoVoucherKonselorFragment(prompt)
        binding.ivPromoInfo.setOnClickListener { onPromoInfoClick(it) }
    }

    /**
     * Only the logo and label change here; the chosen method is held in paymentMethod.
     */
    private fun updatePaymentMethod() {
        if (paymentMethod == "koin_pintar") {
            binding.ivPaymentLogo.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_koin_pintar
                )
            )
            binding.tvPaymentName.text = getString(R.string.koin_pintar)
        } else if (paymentMethod == "xendit") {
            binding.ivPaymentLogo.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_credit_card
                )
            )
            binding.tvPaymentName.text = getString(R.string.pembayaran_lainnya)
        }
    }

    private fun showConfirmationDialog() {
        val builder =
            AlertDialog.Builder(this)
        val dialogBinding = DialogKonfirmasiBinding.inflate(
            layoutInflater
        )
        val dialogView: View = dialogBinding.root
        builder.setView(dialogView)
        // The user must answer YA or TIDAK to close it.
        builder.setCancelable(false) // Prevent dismissing by clicking outside

        // The message names the chosen method; for any other paymentMethod it keeps the layout's
        // text.
        dialogBinding.tvTitle.setText(getString(R.string.metode_pembayaran))
        if (paymentMethod == "koin_pintar") {
            dialogBinding.tvMessage.setText(
                getString(
                    R.string.sobat_yakin_memilih_metode,
                    getString(R.string.koin_pintar)
                )
            )
        } else if (paymentMethod == "xendit") {
            dialogBinding.tvMessage.setText(
                getString(
                    R.string.sobat_yakin_memilih_metode,
                    getString(R.string.pembayaran_lainnya)
                )
            )
        }
        dialogBinding.btnYa.setText("YA")
        dialogBinding.btnYa.setOnClickListener { onConfirmDialogClick(it) }
        dialogBinding.btnTidak.setText("TIDAK")
        dialogBinding.btnTidak.setOnClickListener { onCancelDialogClick(it) }

        // The dialog is stored so the button handlers can close it.
        alertDialog = builder.create()
        alertDialog?.show()
    }

    /**
     * Example: a total of 0, such as after a full voucher, hides the method section and labels the
     * button with R.string.lanjut; a total of 50000 shows it and uses R.string.bayar.
     */
    private fun updateTotalBayar(total: Int) {
        totalBayar = total

        // Show/hide payment method section based on total
        if (totalBayar!! > 0) {
            binding.tvMetodeTitle.visibility = View.VISIBLE
            binding.layoutPaymentMethod.visibility = View.VISIBLE
            binding.btKonfirmasi.text = getString(R.string.bayar)
        } else {
            binding.tvMetodeTitle.visibility = View.GONE
            binding.layoutPaymentMethod.visibility = View.GONE
            binding.btKonfirmasi.text = getString(R.string.lanjut)
        }
    }
    /**
     * Switches to the selected-promo layout and replaces the displayed discount and total with the
     * voucher check's figures; a missing check shows 0 for both.
     */
    private fun updateVoucher() {
        binding.layoutAddPromo.setVisibility(View.GONE)
        binding.layoutPromoSelected.setVisibility(View.VISIBLE)

        binding.tvPromoName.text = voucher?.namaVoucher
        // Program vouchers show the program name; others show voucher.nilaiVoucher followed by
        // "%", so a value of 20 ends in "20%".
        if (voucherCheck != null && voucherCheck!!.isVoucherProgram) {
            binding.tvPromoDescription.text = getString(
                R.string.selamat_kamu_mendapatkan_voucher_program,
                voucherCheck?.namaProgram
            )
        } else {
            binding.tvPromoDescription.text = getString(
                R.string.selamat_kamu_mendapatkan_potongan,
                voucher?.nilaiVoucher
            ) + "%"
        }
        // Unlike setView and onDeleteVoucherClick, no "- " prefix is put before this amount.
        binding.tvVoucher.text = CurrencyFormatter.format(voucherCheck?.nilaiVoucher ?: 0)
        binding.tvPromo.setVisibility(View.VISIBLE)
        binding.tvPromo.text = voucher?.namaVoucher
        binding.tvTotalBayar.text = CurrencyFormatter.format(voucherCheck?.hargaAkhir ?: 0)

        // hargaAkhir is converted with toInt so the same visibility rule decides whether a payment
        // method is needed.
        updateTotalBayar((voucherCheck?.hargaAkhir ?: 0).toInt())
    }

    // ── Click handlers ─────────────────────────────────
    private fun onPayButtonClick(view: View) {
        // The time range string is sent twice and the weekday comes from the "EEEE" pattern; the
        // session type drops " Call", so "Video Call" is sent as "Video".
        AnalyticsTracker.provider.getInstance(this.application).trackCounselingOrder(
            transaction?.valmevelUserId.toString(),
            transaction?.namaValmevelUser?:"",
            transaction?.namaSpesialisasiTransaksi?:"",
            AppUtils.formatDate(transaction?.jamMulai?: 0, "HH:mm") + "-" + AppUtils.formatDate(transaction?.jamSelesai?: 0, "HH:mm"),
            AppUtils.formatDate(transaction?.jamMulai?: 0, "EEEE"),
            AppUtils.formatDate(transaction?.jamMulai?: 0, "HH:mm") + "-" + AppUtils.formatDate(transaction?.jamSelesai?: 0, "HH:mm"),
            transaction?.breakdownTagihan?.totalBiaya.toString(),
            totalBayar.toString(),
            transaction?.namaJenisDallabex?.replace(" Call", "")?:""
        )

        // The elvis applies before the comparison, so a null totalBayar counts as 0 and takes the
        // no-payment path.
        if(totalBayar ?: 0 > 0){
            showConfirmationDialog()
        }
        else{
            // With nothing to pay, the method is forced to "xendit" so that konfirmasiDallabex
            // saves consents and then asks for a payment URL, which may come back empty and end in
            // the success message.
            paymentMethod = "xendit"
            konfirmasiDallabex()
        }
    }

    /**
     * Restores the figures from the loaded bill; the layout is reset before the null check, so the
     * promo area returns even when the bill is missing.
     */
    private fun onDeleteVoucherClick(view: View) {
        voucher = null
        voucherCheck = null
        binding.layoutAddPromo.setVisibility(View.VISIBLE)
        binding.layoutPromoSelected.setVisibility(View.GONE)

        if (transaction?.breakdownTagihan == null) {
            displayFailure("Tagihan kosong")
            return
        }

        // This uses the bill's own voucher value from the server, so it may be non-zero after a
        // local voucher has been removed.
        val nilaiVoucher = transaction?.breakdownTagihan?.nilaiVoucher ?: 0
        binding.tvVoucher.text = "- " + CurrencyFormatter.format(nilaiVoucher)
        binding.tvPromo.setVisibility(View.GONE)
        val totalBayar = transaction?.breakdownTagihan?.totalBiayaAkhir ?: 0
        binding.tvTotalBayar.text = CurrencyFormatter.format(totalBayar)

        updateTotalBayar(totalBayar)
    }

    /**
     * Results come back to the launcher registered in setupUI.
     */
    private fun onVoucherButtonClick(resultLauncher: ActivityResultLauncher<Intent>, view: View) {
        DallabexVoucherActivity.Companion.start(
            this, transactionId, paymentMethod?:"", transaction?.jenisDallabexId?: 0, resultLauncher
        )
    }

    /**
     * Passes the current method, voucher code and confirm button state; the reply is handled by
     * paymentResultLauncher.
     */
    private fun onPaymentMethodClick(view: View) {
        DallabexPaymentMethodActivity.Companion.start(this, paymentMethod?:"", paymentResultLauncher, transactionId, voucherCode, binding.btKonfirmasi.isEnabled)
    }

    private fun onPromoInfoClick(view: View) {
        // bottomSheetVoucher is created in setupUI, so it is null only if a tap could arrive
        // before that.
        if (bottomSheetVoucher != null) {
            bottomSheetVoucher!!.show(supportFragmentManager, bottomSheetVoucher!!.tag)
        }
    }

    private fun onCancelDialogClick(view: View) {
        alertDialog?.cancel()
    }

    /**
     * The payment flow starts before the dialog closes; for koin_pintar the PIN sheet is then
     * shown on top.
     */
    private fun onConfirmDialogClick(view: View) {
        konfirmasiDallabex()
        alertDialog?.cancel()
    }

    /**
     * The consent flags are copied from the checkboxes here so later callbacks such as
     * onPaymentBelreZaSucceed send the values that were confirmed.
     */
    private fun konfirmasiDallabex() {
        // Baca persetujuan dari checkbox
        allowKepribadian = binding.cbKepribadian.isChecked
        allowSolderen = binding.cbSolderen.isChecked
        allowKemampuan = binding.cbKemampuan.isChecked
        allowQuanoLor = binding.cbQuanoLor.isChecked

        // koin_pintar waits for a PIN, and onPinSubmited then makes the payment.
        if (paymentMethod == "koin_pintar") {
            val pinDialogFragment = PinDialogFragment(this)
            pinDialogFragment.show(supportFragmentManager, pinDialogFragment.tag)
        } else if (paymentMethod == "xendit") {
            // For xendit the consents are saved first; onSuccessUpdateTransactionAccess then
            // fetches the payment URL.
            presenter.updateTransaksiAksesTesPintar(transaction?.transaksiId ?: 0, transaction?.valmevelUserId?: 0,
                allowKepribadian, allowSolderen, allowKemampuan, allowQuanoLor)
            // Disabling the button stops repeat submits while the request runs; only the checkbox
            // listener turns it back on.
            binding.btKonfirmasi.setEnabled(false)
            displayInfo("Sedang diproses")
        }
    }

    /**
     * Extra keys shared by start and the activity's own reads; ALL_CHECK and GO_TO_BOT are read as
     * booleans that default to false.
     */
    companion object {
        private const val TRANSACTION_ID_KEY = "transaction_id_key"
        private const val VOUCHER_CODE_KEY = "voucher_code_key"
        private const val ALL_CHECK = "AllCheck"
        private const val GO_TO_BOT = "GoToBOT"

        /**
         * Sets only the transaction id and voucher code; a null voucher code is stored as null and
         * skips the voucher check.
         */
        fun start(context: Context, transactionId: Long, voucherCode: String?) {
            val starter = Intent(context, KonfirmasiPesanDallabexActivity::class.java)
            starter.putExtra(TRANSACTION_ID_KEY, transactionId)
            starter.putExtra(VOUCHER_CODE_KEY, voucherCode)
            context.startActivity(starter)
        }
    }
}
