package com.allevio.mobile.siswa.ui.pembayaran.koin.pin

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.NetworkAwareActivity
import app.binding.FragmentPinBinding
import app.pin.PinPresenter
import com.allevio.mobile.siswa.dallabex.ui.konfirmasipesankonseling.KonfirmasiPesanDallabexActivity

/**
 * The Koin Pintar PIN screen ("jenis" = "new" sets a first PIN): the user taps six digits on the
 * pad, which go back to the caller as the "pin" result. Opened from counselling ("FromDallabex"),
 * it hands the order's extras back to its confirmation screen.
 */
class PinActivity : NetworkAwareActivity(), PinPresenter.PinView {
    private lateinit var binding: FragmentPinBinding
    private lateinit var presenter: PinPresenter
    private var pin = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = PinPresenter(this, this)
        binding.ivClose.setOnClickListener { finish() }
        val digits = listOf(binding.tv0, binding.tv1, binding.tv2, binding.tv3, binding.tv4,
            binding.tv5, binding.tv6, binding.tv7, binding.tv8, binding.tv9)
        digits.forEach { it.setOnClickListener(::onDigit) }
        binding.tvDelete.setOnClickListener {
            pin = pin.dropLast(1)
            binding.otpPin.text = pin
        }
    }

    private fun onDigit(view: View) {
        if (pin.length < 6) {
            pin += view.tag
            binding.otpPin.text = pin
        }
        if (pin.length == 6) {
            if (intent.getBooleanExtra("FromDallabex", false)) {
                // Opened from the counselling payment method's activation, which closed the order's
                // confirmation: it is opened again with its order, at its bottom (the payment method).
                val konfirmasi = Intent(this, KonfirmasiPesanDallabexActivity::class.java)
                konfirmasi.putExtra("transaction_id_key", intent.getLongExtra("transaction_id_key", 0L))
                konfirmasi.putExtra("voucher_code_key", intent.getStringExtra("voucher_code_key"))
                konfirmasi.putExtra("AllCheck", intent.getBooleanExtra("AllCheck", false))
                konfirmasi.putExtra("GoToBOT", true)
                startActivity(konfirmasi)
            }
            setResult(RESULT_OK, intent.putExtra("pin", pin))
            finish()
        }
    }

    override fun showSuccessDialog() {
        displaySuccess(getString(com.allevio.mobile.siswa.R.string.message_success_reset_pin))
    }
}
