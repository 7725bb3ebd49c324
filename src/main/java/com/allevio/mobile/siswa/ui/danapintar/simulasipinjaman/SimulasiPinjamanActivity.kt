/*
 * Runs a two-step loan simulation screen. onCreate checks that the three required views exist,
 * reads the provider name and university id from the intent, and shows FeeInputFragment in the
 * placeholder container. loadHasilSimulasi sends the request through HasilSimulasiPresenter, and
 * its success lambda refills hasilList and replaces the container with SimulationResultFragment.
 * penyediaName must come from the intent before loadHasilSimulasi runs, because that method
 * force-unwraps it.
 */
package com.allevio.mobile.siswa.ui.danapintar.simulasipinjaman

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import config.ApiConstants
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.danapintar.HasilSimulasiPinjaman
import app.binding.TransaksiBinding
import app.loan.simulation.HasilSimulasiCallback
import app.loan.simulation.HasilSimulasiPresenter
import logging.AppLogger
import ui.simulasipinjaman.FeeInputFragment
import ui.simulasipinjaman.SimulationResultFragment
import views.ViewFinder as ViewLookup

class SimulasiPinjamanActivity : NetworkAwareActivity() {
  private var binding: TransaksiBinding? = null
  var penyediaName: String? = null
  var simulationId: Long = 0
  var univId: Long? = null
  /**
   * Cleared and refilled on each successful load. The same list instance is kept, so any code
   * holding this reference sees the newest results.
   */
  val hasilList: ArrayList<HasilSimulasiPinjaman> = ArrayList()

  @SuppressLint("MissingInflatedId")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val view = layoutInflater.inflate(R.layout.activity_simulasi_pinjaman, null, false)
    // Tracks which required view is missing for the error message
    var missingId = R.id.backSimulasiPinjaman
    val backButton = ViewLookup.findChildViewById(R.id.backSimulasiPinjaman, view) as ImageView?
    if (backButton != null) {
      // missingId moves forward just before each lookup, so if that lookup returns null, the
      // exception at the end names the view that was missing.
      missingId = R.id.fragmentPlaceholderSimulasiPinjaman
      val placeholder =
        ViewLookup.findChildViewById(R.id.fragmentPlaceholderSimulasiPinjaman, view) as FrameLayout?
      if (placeholder != null) {
        missingId = R.id.textView47
        val title = ViewLookup.findChildViewById(R.id.textView47, view) as TextView?
        if (title != null) {
          val newBinding = TransaksiBinding(view as ConstraintLayout, backButton, placeholder, title, 2)
          binding = newBinding
          setContentView(newBinding.root)

          binding!!.backButton.setOnClickListener { // Handle back navigation if necessary
            finish()
          }

          penyediaName = intent.getStringExtra("PENYEDIA_NAME")
          // getLongExtra returns 0 when "UNIV_ID" is absent, so univId is never null after this
          // line.
          univId = intent.getLongExtra("UNIV_ID", 0L)

          supportFragmentManager.beginTransaction().apply {
            replace(binding!!.container.id, FeeInputFragment())
          }.commit()
          return
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  fun loadHasilSimulasi(simulationId: Long) {
    this.simulationId = simulationId
    val presenter = HasilSimulasiPresenter(this, { newList ->
      hasilList.clear()
      // Throws if the presenter delivers a null list.
      hasilList.addAll(newList!!)

      supportFragmentManager.beginTransaction().apply {
        replace(
          binding!!.container.id,
          SimulationResultFragment()
        )
      }.commit()
    })

    val id = this.simulationId
    val name = penyediaName!!
    showProgressDialog()
    // The callback is attached before the request is sent, so the response is routed back into
    // this presenter and its success lambda.
    presenter.service.callback = HasilSimulasiCallback(presenter)
    try {
      // toInt keeps only the low 32 bits. For example, 2147483648 becomes -2147483648.
      presenter.helper.getSimulasiPinjaman(id.toInt(), name, ApiConstants.apiToken)
    } catch (e: Exception) {
      dismissProgressDialog()
      AppLogger.error(e, "Error getHasilSimulasi:\n")
      displayFailure("Terjadi Kesalahan")
    }
  }
}
