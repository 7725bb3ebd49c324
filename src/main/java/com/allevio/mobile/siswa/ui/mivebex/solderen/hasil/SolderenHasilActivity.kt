package com.allevio.mobile.siswa.ui.mivebex.solderen.hasil

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.analytics.AnalyticsTracker
import app.base.NetworkAwareActivity
import app.ui.ProgressivePreferences
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.solderen.KlasifikasiSolderen
import com.allevio.mobile.siswa.data.model.mivebex.solderen.MinatBakat
import com.allevio.mobile.siswa.databinding.ActivitySolderenHasilBinding

/**
 * Result of the interest test (RIASEC): the student's personality type and the score of each of
 * the six interests. The type opens its classification (KlasifikasiSolderenActivity with
 * "klasifikasi", kampus.ads ClickDispatcher kind 15); retake (bUlangi) asks first (clicks.ClickHandler 15).
 */
class SolderenHasilActivity : NetworkAwareActivity(), SolderenHasilPresenter.SolderenHasilView {
    lateinit var binding: ActivitySolderenHasilBinding
    lateinit var presenter: SolderenHasilPresenter
    lateinit var progressivePreferenceManager: ProgressivePreferences
    lateinit var userPreferenceManager: UserPreferenceManager
    var klasifikasiList = ArrayList<KlasifikasiSolderen>()
    /** The state of the bottom sheet (binding.bottomSheetView) that app.kampus.ads.ClickRouter 15 opens. */
    val bottomSheetBehavior = com.google.android.material.bottomsheet.BottomSheetBehavior<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySolderenHasilBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.tes_minat))
        progressivePreferenceManager = ProgressivePreferences(this)
        userPreferenceManager = UserPreferenceManager(this)
        binding.tvTipe.setOnClickListener(app.kampus.ads.ClickDispatcher(this, 15))
        binding.bUlangi.setOnClickListener(clicks.ClickHandler(this, 15))
        presenter = SolderenHasilPresenter(this, this)
        presenter.loadHasil()
    }

    override fun showSkor(minatBakat: MinatBakat) {
        val skor = listOf(
            "Realistic" to minatBakat.rriasec, "Investigative" to minatBakat.iriasec,
            "Artistic" to minatBakat.ariasec, "Social" to minatBakat.sriasec,
            "Enterprising" to minatBakat.eriasec, "Conventional" to minatBakat.criasec
        )
        binding.llSkor.removeAllViews()
        for ((nama, nilai) in skor) {
            val row = layoutInflater.inflate(R.layout.item_persentase_minat, binding.llSkor, false)
            row.findViewById<TextView>(R.id.tvNama).text = nama
            row.findViewById<TextView>(R.id.tvPersentase).text = getString(R.string.persen, nilai ?: 0L)
            binding.llSkor.addView(row)
        }
    }

    override fun showKlasifikasi(klasifikasi: ArrayList<KlasifikasiSolderen>) {
        klasifikasiList = klasifikasi
        binding.tvTipe.text = klasifikasi.joinToString(", ") { it.namapanjangtipe ?: it.namatipe ?: "" }
    }

    /** Records an action on this screen (e.g. "Share") for the interest test's analytics. */
    fun trackPlacement(placement: String) {
        AnalyticsTracker.getInstance(application).trackEventWithPayload("minat pintar riasec", hashMapOf("placement" to placement))
    }

    /** Opens a finished Solderen test's result, or its fun-fact screen (the test's start) when it is not done. */
    object Launcher {
        fun start(context: android.content.Context, isDone: Boolean) {
            val screen = if (isDone) SolderenHasilActivity::class.java else com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk.funfact.SolderenFunfactActivity::class.java
            context.startActivity(android.content.Intent(context, screen).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
