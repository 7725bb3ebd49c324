/*
 * Collects and sends a loan application. onCreate prefills the amount from the simulated total and
 * attaches the focus listeners and the submit listener. validateAndSubmit checks that no field is
 * blank and only then calls submitForm. submitForm shows progress and sends every field along with
 * the provider, the group id and the saved user id. On success it reports this, sets RESULT_OK and
 * closes the page.
 */
package com.allevio.mobile.siswa.ui.danapintar.formpengajuan

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import app.base.NetworkAwareActivity
import app.core2.RupiahFormatter
import app.di.ServiceLocator
import app.clicks4.ViewClickListener
import app.pengajuan.FormFocusDispatchListener
import app.pengajuan.FormPengajuanFocusListener
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.databinding.ActivityFormPengajuanBinding
import config.ApiConstants
import logging.AppLogger
import remote.api.ApiCaller

/**
 * DanaPintar loan application for the provider "PROVIDER_PINJAMAN", opened from the simulation
 * result with "UNIV_ID" and the simulated "TOTAL_BIAYA". Its submit button (bAjukan) checks the form
 * and sends it (ViewClickListener kind 17); etNominalAlt is reformatted on focus (FormFocusDispatchListener 0).
 */
class FormPengajuanActivity : NetworkAwareActivity() {
    var binding: ActivityFormPengajuanBinding? = null
    var dialog: Dialog? = null
    private var penyedia: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormPengajuanBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.ajukan_pinjaman))
        penyedia = intent.getStringExtra("PROVIDER_PINJAMAN")
        val total = intent.getLongExtra("TOTAL_BIAYA", 0L)
        // A missing or zero total leaves etNominal empty for the student to fill in.
        if (total > 0) {
            // The total is formatted as rupiah and then cleaned by RupiahFormatter before it goes
            // into the field.
            binding!!.etNominal.setText(RupiahFormatter.cleanRupiah(RupiahFormatter.formatCurrency(total)))
        }
        binding!!.etNominal.onFocusChangeListener = FormPengajuanFocusListener(this)
        binding!!.etNominalAlt.onFocusChangeListener = FormFocusDispatchListener(this, 0)
        binding!!.bAjukan.setOnClickListener(ViewClickListener(this, 17))
    }

    fun onSubmitClicked() {
        validateAndSubmit()
    }

    /** Marks each empty field; sends the form only when none is empty. */
    fun validateAndSubmit() {
        val b = binding ?: return
        var valid = true
        // Every field is checked even after a blank one is found, so each blank field gets its own
        // error at once.
        for (field in arrayOf<EditText>(b.etNama, b.etEmail, b.etNoHp, b.etProvinsi, b.etKota, b.etKampus,
            b.etNominal, b.etNominalAlt, b.etTenor)) {
            // Text made only of spaces counts as blank.
            if (field.text.toString().trim().isEmpty()) {
                field.error = getString(R.string.wajib_diisi)
                valid = false
            }
        }
        if (valid) {
            submitForm()
        }
    }

    fun submitForm() {
        val b = binding ?: return
        // Any dialog still open is closed before the request goes out.
        dialog?.dismiss()
        val client = ServiceLocator.apiClient()
        client.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) {
                dismissProgressDialog()
                displaySuccess(getString(R.string.pengajuan_terkirim))
                // RESULT_OK tells the opening screen that the application was sent.
                setResult(RESULT_OK)
                finish()
            }

            override fun onFailure(e: Exception) {
                AppLogger.error(e, "ajukanPinjaman: ")
                dismissProgressDialog()
                displayFailure(e.message)
            }
        }
        showProgressDialog()
        // Both amounts are parsed from rupiah text into whole numbers and sent as strings. etTenor
        // has to hold a whole number, because toInt throws on any other text.
        ApiCaller(client).ajukanPinjaman(
            ApiConstants.GROUP_ID, UserPreferenceManager(this).getUserId(), penyedia,
            b.etNama.text.toString(), b.etEmail.text.toString(), b.etNoHp.text.toString(),
            b.etProvinsi.text.toString(), b.etKota.text.toString(), b.etKampus.text.toString(),
            RupiahFormatter.parseRupiahToLong(b.etNominal.text.toString()).toString(),
            RupiahFormatter.parseRupiahToLong(b.etNominalAlt.text.toString()).toString(),
            b.etTenor.text.toString().toInt()
        )
    }
}
