/*
 * Sets up the payment-confirmation screen: it inflates the layout by hand, looks up the fragment
 * container and wraps both in the binding, then reads the submission and two boolean flags from
 * the launching intent. The submission and the detail-screen flag are stored on the factory-built
 * view model. The failure flag chooses whether the container shows the failure fragment or the
 * confirmation fragment.
 */
package com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.R.id as ViewId
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.SubmitPendaftaran
import databinding.ActivityKonfirmasiPembayaranBinding
import calvevik.ZenteTecViewModelFactory
import app.pendaftaran.pembayaran.GagalPembayaranFragment
import app.pendaftaran.pembayaran.PaymentConfirmationFragment
import app.pendaftaran.PendaftaranViewModel
import views.ViewFinder

class KonfirmasiPembayaranZenteTecActivity : NetworkAwareActivity() {
    lateinit var binding: ActivityKonfirmasiPembayaranBinding
    private val viewModel: PendaftaranViewModel by viewModels {
        ZenteTecViewModelFactory.create(application)
    }

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_konfirmasi_pembayaran_pendaftaran_kampus, null, false)
        // The lookup must find a FrameLayout; if it does not, it throws with the readable resource
        // name, so the binding is never built with a null container.
        val container = ViewFinder.findChildViewById(
            ViewId.fragmentContainerKonfirmasiPembayaranZenteTec,
            view
        ) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(ViewId.fragmentContainerKonfirmasiPembayaranZenteTec)
            )
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException here.
        binding = ActivityKonfirmasiPembayaranBinding(view as LinearLayout, container)
        setContentView(binding.root)
        enableToolbarBackButton()
        setToolbarTitle("Konfirmasi Pesanan")


        val submission: SubmitPendaftaran? =
            intent.getParcelableExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.SubmitPendaftaran")
        // finish() does not return from onCreate, so the flag and fragment steps below still run
        // for a missing submission.
        if (submission == null) {
            displayInfo("Terjadi kesalahan\nSilahkan coba lagi")
            finish()
        } else {
            viewModel.submission = submission
        }
        // An absent extra reads as false.
        viewModel.isSubmitting = intent.getBooleanExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.FromDetailpendaftaranKampusSaya", false)

        // An absent failure flag reads as false, which selects the confirmation fragment.
        val fragment = if (intent.getBooleanExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.GagalXenditKey", false)) {
            GagalPembayaranFragment()
        } else {
            PaymentConfirmationFragment()
        }

        // replace() removes any fragment already in the container before adding the chosen one.
        supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment).commit()
    }
}
