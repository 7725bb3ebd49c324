/*
 * Shows a study summary for the BukuSmt passed in the fragment arguments under "bukuSmt".
 * onCreateView inflates the layout, looks up every child view and wraps them in an
 * InstagramShareBinding. onViewCreated then fills either the empty-state views or the study-data
 * views, each of which exists as a plain and an S-suffixed copy given identical text. The binding
 * is held only from onCreateView to onDestroyView, and onViewCreated dereferences it with !!, so
 * it must run inside that window.
 */
package app.buku.ui

import app.clicks4.ActionClickListener
import app.clicks4.ViewClickDispatcher
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.BaseMvpFragment
import app.binding.InstagramShareBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.BukuSmt
import app.util.AppUtils
import views.ViewFinder

class LegacyStudyBookFragment : BaseMvpFragment() {
  @JvmField
  var binding: InstagramShareBinding? = null
  @JvmField
  var bukuSmt: BukuSmt? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = inflater.inflate(R.layout.fragment_buku_belajar_lama, container, false)
    // Binds every required child view; stops at the first one that is missing.
    var missingId = R.id.bBelajar
    run {
      val bBelajar = ViewFinder.findChildViewById(R.id.bBelajar, view) as TextView? ?: return@run
      missingId = R.id.bShare
      val bShare = ViewFinder.findChildViewById(R.id.bShare, view) as ImageView? ?: return@run
      missingId = R.id.lyAda
      val lyAda = ViewFinder.findChildViewById(R.id.lyAda, view) as LinearLayout? ?: return@run
      missingId = R.id.lyAdaS
      val lyAdaS = ViewFinder.findChildViewById(R.id.lyAdaS, view) as LinearLayout? ?: return@run
      missingId = R.id.lyKosong
      val lyKosong = ViewFinder.findChildViewById(R.id.lyKosong, view) as LinearLayout? ?: return@run
      missingId = R.id.lyKosongS
      val lyKosongS = ViewFinder.findChildViewById(R.id.lyKosongS, view) as LinearLayout? ?: return@run
      missingId = R.id.lyShare
      val lyShare = ViewFinder.findChildViewById(R.id.lyShare, view) as RelativeLayout? ?: return@run
      missingId = R.id.tvJam
      val tvJam = ViewFinder.findChildViewById(R.id.tvJam, view) as TextView? ?: return@run
      missingId = R.id.tvJamS
      val tvJamS = ViewFinder.findChildViewById(R.id.tvJamS, view) as TextView? ?: return@run
      missingId = R.id.tvKosong
      val tvKosong = ViewFinder.findChildViewById(R.id.tvKosong, view) as TextView? ?: return@run
      missingId = R.id.tvKosongS
      val tvKosongS = ViewFinder.findChildViewById(R.id.tvKosongS, view) as TextView? ?: return@run
      missingId = R.id.tvModul
      val tvModul = ViewFinder.findChildViewById(R.id.tvModul, view) as TextView? ?: return@run
      missingId = R.id.tvModulS
      val tvModulS = ViewFinder.findChildViewById(R.id.tvModulS, view) as TextView? ?: return@run
      missingId = R.id.tvNama
      val tvNama = ViewFinder.findChildViewById(R.id.tvNama, view) as TextView? ?: return@run
      missingId = R.id.tvNamaKosong
      val tvNamaKosong = ViewFinder.findChildViewById(R.id.tvNamaKosong, view) as TextView? ?: return@run
      missingId = R.id.tvNamaKosongS
      val tvNamaKosongS = ViewFinder.findChildViewById(R.id.tvNamaKosongS, view) as TextView? ?: return@run
      missingId = R.id.tvNamaS
      val tvNamaS = ViewFinder.findChildViewById(R.id.tvNamaS, view) as TextView? ?: return@run
      // The layout's root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      val root = view as FrameLayout
      binding = InstagramShareBinding(
        root, bBelajar, bShare, lyAda, lyAdaS, lyKosong, lyKosongS, lyShare,
        tvJam, tvJamS, tvKosong, tvKosongS, tvModul, tvModulS,
        tvNama, tvNamaKosong, tvNamaKosongS, tvNamaS,
      )
      // run is inline, so this returns from onCreateView itself; the throw below is reached only
      // when some lookup returned null.
      return root
    }
    // getResourceName gives the full resource name of the missing id, so the message says which
    // view the layout lacks.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding stops the fragment holding destroyed views; any binding!! used after
    // this point throws.
    binding = null
  }

  override fun onResume() {
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // If the argument is absent, bukuSmt stays null and the !! dereference below throws
    // NullPointerException.
    bukuSmt = requireArguments().getSerializable("bukuSmt") as BukuSmt?
    binding!!.bShare.setOnClickListener(ActionClickListener(this, 17))
    // Both branches set all four layout visibilities, so only the empty-state pair or only the
    // data pair is shown.
    if (bukuSmt!!.dataTeldaVik.isnullDataBelajar) {
      binding!!.tvNamaKosong.text =
        resources.getString(R.string.welcome_aboard_nama, bukuSmt!!.firstName)
      binding!!.tvNamaKosongS.text =
        resources.getString(R.string.welcome_aboard_nama, bukuSmt!!.firstName)
      // If setting either text throws NullPointerException, the catch ignores it and the remaining
      // views keep their layout text.
      try {
        binding!!.tvKosong.text =
          Html.fromHtml(resources.getString(R.string.sayang_banget_nih))
        binding!!.tvKosongS.text =
          Html.fromHtml(resources.getString(R.string.sayang_banget_nih))

      } catch(_: NullPointerException) {
      }
      binding!!.bBelajar.setOnClickListener(ViewClickDispatcher(this, 15))
      binding!!.lyAda.visibility = View.GONE
      binding!!.lyAdaS.visibility = View.GONE
      binding!!.lyKosong.visibility = View.VISIBLE
      binding!!.lyKosongS.visibility = View.VISIBLE
    } else {
      binding!!.tvNama.text =
        resources.getString(R.string.welcome_aboard_nama, bukuSmt!!.firstName)
      binding!!.tvNamaS.text =
        resources.getString(R.string.welcome_aboard_nama, bukuSmt!!.firstName)

      try {
        // The formatted duration is split on spaces into a number token and a unit token. When the
        // unit is "Jam" and the number is above 999, the number is capped for display; for
        // example, "1200 Jam" becomes ">999 Jam". A NumberFormatException, such as from a
        // non-integer first token, is caught, and both hour views then keep their layout text.
        val duration = AppUtils.formatDurationShortId(
          bukuSmt!!.dataTeldaVik.dataBelajar.lamaBelajar
            .toLong(),
        )
        val split = duration.split(" ".toRegex())
          .toTypedArray()

        if (split[1] == "Jam") {
          if (split[0].toInt() > 999) {
            split[0] = ">999"
          }
        }
        // Only the first two tokens are shown; any tokens after them are dropped.
        binding!!.tvJam.text = "${split[0]} ${split[1]}"
        binding!!.tvJamS.text = "${split[0]} ${split[1]}"

      } catch(_: NumberFormatException) {
      }

      binding!!.tvModul.text =
        resources.getString(
          R.string.jumlah_modul,
          bukuSmt!!.dataTeldaVik.dataBelajar.jumlahModul,
        )
      binding!!.tvModulS.text =
        resources.getString(
          R.string.jumlah_modul,
          bukuSmt!!.dataTeldaVik.dataBelajar.jumlahModul,
        )
      // The data pair is made visible and the empty-state pair hidden, the reverse of the branch
      // above.
      binding!!.lyAda.visibility = View.VISIBLE
      binding!!.lyAdaS.visibility = View.VISIBLE
      binding!!.lyKosong.visibility = View.GONE
      binding!!.lyKosongS.visibility = View.GONE
    }
  }

  companion object {
    const val DEFAULT_JUMLAH: Int = 0
  }
}
