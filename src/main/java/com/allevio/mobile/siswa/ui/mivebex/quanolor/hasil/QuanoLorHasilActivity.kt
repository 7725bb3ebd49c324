package com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil

import app.listeners3.ClickHandler
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.ui.ProgressivePreferences
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.quanolor.HasilVAK
import com.allevio.mobile.siswa.databinding.ActivityQuanoLorHasilBinding

/**
 * Result of the learning-style test (gaya belajar): the student's style, its description, traits
 * and advice, and the share of each style. The retake (bUlangi, listeners3.ClickHandler kind 10),
 * the download (ui.misc.ClickDispatcher kind 1; no view of this screen) and the style's traits (lyGaya,
 * kelompok ClickDispatcher kind 5) go through the shared dispatchers.
 */
class QuanoLorHasilActivity : NetworkAwareActivity(), QuanoLorHasilPresenter.QuanoLorHasilView {
    lateinit var binding: ActivityQuanoLorHasilBinding
    lateinit var presenter: QuanoLorHasilPresenter
    lateinit var progressivePreferenceManager: ProgressivePreferences
    var hasilVAK: HasilVAK? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuanoLorHasilBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.tes_gaya_belajar))
        progressivePreferenceManager = ProgressivePreferences(this)
        binding.bUlangi.setOnClickListener(ClickHandler(this, 10))
        binding.lyGaya.setOnClickListener(app.kelompok.action.ClickDispatcher(this, 5))
        presenter = QuanoLorHasilPresenter(this, this)
        presenter.loadHasil()
    }

    override fun showHasil(hasil: HasilVAK) {
        hasilVAK = hasil
        binding.tvGaya.text = hasil.hasil?.nama
        binding.tvDeskripsi.text = hasil.hasil?.deskripsi
        binding.tvCiri.text = hasil.hasil?.ciriciri
        binding.tvSaran.text = hasil.hasil?.saran
        binding.llPersentase.removeAllViews()
        hasil.listVAK?.forEach { vak ->
            val row = layoutInflater.inflate(R.layout.item_persentase_minat, binding.llPersentase, false)
            row.findViewById<TextView>(R.id.tvNama).text = vak.name
            row.findViewById<TextView>(R.id.tvPersentase).text = getString(R.string.persen, vak.persentase ?: 0L)
            binding.llPersentase.addView(row)
        }
    }

    /** Shows or hides the traits under the style, animating the change inside [container]. */
    fun animateLayout(container: RelativeLayout) {
        TransitionManager.beginDelayedTransition(container)
        binding.tvCiri.visibility = if (binding.tvCiri.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** The retake was accepted: the result is gone, so the test counts as not done and this closes. */
    override fun onRetake() {
        progressivePreferenceManager.beginEdit()
        progressivePreferenceManager.setTesQuanoLorDone(false)
        progressivePreferenceManager.commit()
        finish()
    }
}
