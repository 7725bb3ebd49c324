/*
 * Lets the user choose between Koin Pintar (the BelreZa balance) and Xendit for a Dallabex
 * transaction, and returns that choice to the caller. start() launches it with the current method,
 * transaction id, voucher code and AllCheck flag. onCreate reads the method, shows the matching
 * layout, wires the buttons, then asks the presenter whether BelreZa is active. An inactive answer
 * dims the Koin Pintar card and shows an activation button, and the balance is loaded after either
 * answer. Confirming returns RESULT_CODE with the method string, while activation passes the
 * extras on to PinActivity and returns RESULT_CODE_AKTIVASI_KOIN.
 */
package com.allevio.mobile.siswa.dallabex.ui.konfirmasipesankonseling.paymentmethod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.allevio.mobile.siswa.dallabex.R
import com.allevio.mobile.siswa.ui.pembayaran.koin.pin.PinActivity
import com.allevio.mobile.siswa.ui.progressive.ProgressiveActivity
import app.core2.RupiahFormatter as CurrencyFormatter
import app.base.NetworkAwareActivity as BaseActivity
import logging.AppLogger
import databinding.ActivityKonselingPaymentMethodBinding

class DallabexPaymentMethodActivity: BaseActivity(), DallabexPaymentMethodPresenter.View {

    /**
     * RESULT_CODE carries the chosen method under RESULT_PAYMENT_METHOD. RESULT_CODE_AKTIVASI_KOIN
     * is set with no data when the user leaves for PIN activation.
     */
    companion object {
        const val PAYMENT_METHOD_KEY = "payment_method_key"
        const val RESULT_CODE = 22
        const val RESULT_CODE_AKTIVASI_KOIN = 16
        const val RESULT_PAYMENT_METHOD = "result_payment_method"
        /**
         * The keys "transaction_id_key", "voucher_code_key" and "AllCheck" are read back by the
         * same literal strings in loadActivationButton. Renaming one side breaks the hand-off to
         * PinActivity.
         */
        @JvmStatic
        fun start(
            context: Context,
            paymentMethod: String,
            resultLauncher: ActivityResultLauncher<Intent>,
            transactionId: Long,
            voucherCode: String?,
            AllUnivChecked : Boolean
        ){
            val intent = Intent(context, DallabexPaymentMethodActivity::class.java)
            intent.putExtra(PAYMENT_METHOD_KEY, paymentMethod)
            intent.putExtra("transaction_id_key", transactionId)
            intent.putExtra("voucher_code_key", voucherCode)
            intent.putExtra("AllCheck", AllUnivChecked)
            resultLauncher.launch(intent, null)
        }
    }

    private lateinit var binding: ActivityKonselingPaymentMethodBinding
    private lateinit var presenter: DallabexPaymentMethodPresenter
    /**
     * "" means no method is chosen, and confirming in that state returns "" to the caller.
     */
    private var paymentMethod : String = ""
    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. The result itself is ignored.
     */
    private val verificationLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * setExtraData must run before setView, because setView branches on paymentMethod.
     * setPresenter runs last so that the presenter's reply finds the binding already inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKonselingPaymentMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setExtraData()
        setView()
        setClickListener()
        setPresenter()
    }

    override fun onBelreZaBalanceLoaded(balance: Long) {

        binding.belreZaBalance.text = CurrencyFormatter.format(balance)

    }

    /**
     * When BelreZa is inactive, a preselected "koin_pintar" is cleared so confirming cannot return
     * it. For example, a launch with "koin_pintar" and an inactive answer leaves paymentMethod as
     * "" and swaps the Koin Pintar layout for the activation button.
     */
    override fun onBelreZaChecked(isActive: Boolean) {
        if (!isActive){
            //set layout jadi gabisa klik
            //set util layout activate koin pintar
            val textColor = ContextCompat.getColor(this, R.color.dark_grey_50)
            binding.belreZaTitle.setTextColor(textColor)
            binding.belreZaCard.alpha = 0.5f
            if (paymentMethod == "koin_pintar") {
                paymentMethod = ""
            }

            loadActivationButton()

        }
        //call load koinpintarbalance
        presenter.loadBelreZaBalance()
    }

    /**
     * Hiding belreZaLayout here is what makes the belreZaButton listener ignore taps.
     */
    private fun loadActivationButton() {
        binding.belreZaLayout.visibility = View.GONE
        binding.activationButton.visibility = View.VISIBLE

        binding.activationButton.setOnClickListener {
            // A verified account goes on to PIN setup, otherwise the verification flow is opened first
            val sharedPreferences = getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)
            // Both flags default to false, so a user with no stored flags is sent to verification.
            if (sharedPreferences.getBoolean("isEmailVerified", false)
                && sharedPreferences.getBoolean("isPhoneVerified", false)
            ) {
                val pinIntent = Intent(this, PinActivity::class.java)
                pinIntent.putExtra("jenis", "new")
                pinIntent.putExtra("FromDallabex", true)
                // These extras come from start(); getLong gives 0 and getBoolean gives false when
                // a key is missing.
                pinIntent.putExtra("transaction_id_key", intent.extras!!.getLong("transaction_id_key"))
                pinIntent.putExtra("voucher_code_key", intent.extras!!.getString("voucher_code_key"))
                pinIntent.putExtra("AllCheck", intent.extras!!.getBoolean("AllCheck", false))
                startActivity(pinIntent)
                // The result is set before finish(), so the caller receives
                // RESULT_CODE_AKTIVASI_KOIN while PinActivity is opening.
                setResult(RESULT_CODE_AKTIVASI_KOIN)
                finish()
            } else {
                val progressiveIntent = Intent(this, ProgressiveActivity::class.java)
                progressiveIntent.putExtra("com.allevio.mobile.siswa.ui.progressive.ModeKey", 3)
                // Nothing happens when verification returns, so the user must tap the activation
                // button again.
                verificationLauncher.launch(progressiveIntent, null)
            }
        }

    }

    private fun setClickListener() {
        binding.paymentLainnyaButton.setOnClickListener {
            setPaymentLainnya()
        }

        binding.belreZaButton.setOnClickListener {
            // Koin Pintar can only be chosen while the activation button is hidden
            if (binding.activationButton.visibility == View.GONE) {
                setPaymentBelreZa()
            }
        }

        // Returns whatever paymentMethod holds at this moment, including "" when nothing was
        // picked.
        binding.confirmButton.setOnClickListener {
            val resultIntent = Intent()
            resultIntent.putExtra(RESULT_PAYMENT_METHOD, paymentMethod)
            setResult(RESULT_CODE, resultIntent)
            finish()
        }

    }

    private fun setExtraData() {
        paymentMethod = intent.getStringExtra(PAYMENT_METHOD_KEY).orEmpty()
        AppLogger.info("Payment Method: %s", paymentMethod)
    }

    private fun setPaymentBelreZa() {
        // Set up the layout for Koin Pintar
        binding.belreZaLayout.visibility = View.VISIBLE
        binding.xenditLayout.visibility = View.GONE
        paymentMethod = "koin_pintar"
    }


    private fun setPaymentLainnya() {
        // Set up the layout for other payment methods
        binding.belreZaLayout.visibility = View.GONE
        binding.xenditLayout.visibility = View.VISIBLE
        paymentMethod = "xendit"
    }

    private fun setPresenter() {
        presenter = DallabexPaymentMethodPresenter(this, this)
        presenter.checkBelreZa()
    }

    /**
     * Any other value, including "", leaves both layouts as the layout file defines them.
     */
    private fun setView() {
        enableToolbarBackButton()
        setToolbarTitle("Metode Pembayaran")
        if (paymentMethod == "koin_pintar"){
            setPaymentBelreZa()
        }else if(paymentMethod == "xendit"){
            setPaymentLainnya()
        }
    }

}
