/*
 * Shows a student's major recommendation from a BukuSmt passed in the fragment arguments.
 * onCreateView builds a binding by hand from the inflated layout. onViewCreated then picks one of
 * three layout pairs: an empty-result notice, a list of campus majors, or a list of school majors
 * with two pie charts. Every pair is written twice, once to a plain view and once to its "S" twin,
 * so the two copies show the same content. shareToInstagramStory renders a chosen layout to an
 * image and offers it to a story intent.
 */
package app.aldador

import app.clicks4.SwitchClickListener
import app.clicks4.BukuTesClickListener
import app.clicks4.ClickHandler2
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.BaseMvpFragment
import app.binding.FragmentAldaDorJurusanBinding
import app.clicks4.ClickRouter2
import app.core2.ImageUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.BukuSmt
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanKampus
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

class AldaDorJurusanFragment : BaseMvpFragment() {
  /**
   * Set in onCreateView and cleared in onDestroyView. Every binding!! between those two points
   * assumes the view exists, and one used after onDestroyView throws.
   */
  @JvmField var binding: FragmentAldaDorJurusanBinding? = null
  /**
   * Filled only in onViewCreated. populatePieCharts reads it, so that method must not run before
   * the arguments are loaded.
   */
  lateinit var bukuSmt: BukuSmt

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // The root is cast to FrameLayout below, so a layout whose root is any other type fails with
    // ClassCastException.
    val v: View = inflater.inflate(R.layout.fragment_buku_minat_jurusan, container, false)

    // Looks up a view the layout must contain
    fun <T : View> findRequired(id: Int): T =
        v.findViewById<T>(id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + v.resources.getResourceName(id))

    // Arguments are positional and must follow the binding constructor's parameter order. A
    // missing id fails here with the resource name in the message, not later on first use.
    binding =
        FragmentAldaDorJurusanBinding(
            v as FrameLayout,
            findRequired(R.id.bShare),
            findRequired(R.id.bShare2),
            findRequired(R.id.bShare3),
            findRequired(R.id.bTes),
            findRequired(R.id.chart),
            findRequired(R.id.chartS),
            findRequired(R.id.ivBahasa),
            findRequired(R.id.ivBahasaS),
            findRequired(R.id.ivIpa),
            findRequired(R.id.ivIpaS),
            findRequired(R.id.ivIps),
            findRequired(R.id.ivIpsS),
            findRequired(R.id.lyKosong),
            findRequired(R.id.lyKosongS),
            findRequired<RelativeLayout>(R.id.lyKuliah).also {
              // the numbered rows are checked but not kept in the binding
              for (rowId in
                  intArrayOf(
                      R.id.lyKuliah1,
                      R.id.lyKuliah1S,
                      R.id.lyKuliah2,
                      R.id.lyKuliah2S,
                      R.id.lyKuliah3,
                      R.id.lyKuliah3S,
                      R.id.lyKuliah4,
                      R.id.lyKuliah4S,
                      R.id.lyKuliah5,
                      R.id.lyKuliah5S,
                      R.id.lyKuliah6,
                      R.id.lyKuliah6S,
                      R.id.lyKuliah7,
                      R.id.lyKuliah7S)) {
                // The return value is dropped. This call only makes the lookup throw if the layout
                // lacks one of the fourteen numbered rows.
                findRequired<LinearLayout>(rowId)
              }
            },
            findRequired(R.id.lyKuliahS),
            findRequired(R.id.lySma),
            findRequired(R.id.lySmaS),
            findRequired(R.id.tvBahasa),
            findRequired(R.id.tvBahasaS),
            findRequired(R.id.tvIpa),
            findRequired(R.id.tvIpaS),
            findRequired(R.id.tvIps),
            findRequired(R.id.tvIpsS),
            findRequired(R.id.tvKosong1),
            findRequired(R.id.tvKosong1S),
            findRequired(R.id.tvKosong2),
            findRequired(R.id.tvKosong2S),
            findRequired(R.id.tvKuliah1),
            findRequired(R.id.tvKuliah1S),
            findRequired(R.id.tvKuliah2),
            findRequired(R.id.tvKuliah2S),
            findRequired(R.id.tvKuliah3),
            findRequired(R.id.tvKuliah3S),
            findRequired(R.id.tvKuliah4),
            findRequired(R.id.tvKuliah4S),
            findRequired(R.id.tvKuliah5),
            findRequired(R.id.tvKuliah5S),
            findRequired(R.id.tvKuliah6),
            findRequired(R.id.tvKuliah6S),
            findRequired(R.id.tvKuliah7),
            findRequired(R.id.tvKuliah7S),
            findRequired(R.id.tvNama),
            findRequired(R.id.tvNama2),
            findRequired(R.id.tvNama2S),
            findRequired(R.id.tvNamaS),
            findRequired(R.id.tvSmk1),
            findRequired(R.id.tvSmk1S),
            findRequired(R.id.tvSmk2),
            findRequired(R.id.tvSmk2S),
            findRequired(R.id.tvSmk3),
            findRequired(R.id.tvSmk3S),
            findRequired(R.id.tvSmk4),
            findRequired(R.id.tvSmk4S),
            findRequired(R.id.tvSmk5),
            findRequired(R.id.tvSmk5S),
            findRequired(R.id.tvSmk6),
            findRequired(R.id.tvSmk6S),
            findRequired(R.id.tvSmk7),
            findRequired(R.id.tvSmk7S),
            findRequired(R.id.vKuliah2),
            findRequired(R.id.vKuliah2S),
            findRequired(R.id.vKuliah3),
            findRequired(R.id.vKuliah3S),
            findRequired(R.id.vKuliah4),
            findRequired(R.id.vKuliah4S),
            findRequired(R.id.vKuliah5),
            findRequired(R.id.vKuliah5S),
            findRequired(R.id.vKuliah6),
            findRequired(R.id.vKuliah6S),
            findRequired(R.id.vKuliah7),
            findRequired(R.id.vKuliah7S))
    // Non-null here because binding was assigned on the line above.
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the references to the destroyed view hierarchy so the fragment does not keep them
    // while it lives on without a view.
    binding = null
  }

  /**
   * Fills one chart and its three captions from saranIpaIpsArray. It is called once for the plain
   * chart and once for the S chart, and each call builds its own entries from the same data.
   */
  fun populatePieCharts(
      chart: PieChart,
      textSaranJurusan1: TextView,
      textSaranJurusan2: TextView,
      textSaranJurusan3: TextView
  ) {

    // Hole and transparent circle radius of zero draw a solid pie. Labels, legend and description
    // are turned off, so the three TextViews are the only captions.
    chart.setUsePercentValues(true)

    chart.setDrawEntryLabels(false)
    chart.getLegend().setEnabled(false)
    chart.getDescription().setEnabled(false)

    chart.setHoleRadius(0f)
    chart.setTransparentCircleRadius(0f)
    var saranAldaDor = arrayOf(textSaranJurusan1, textSaranJurusan2, textSaranJurusan3)
    // These are colour resource ids, not colour values. setColors with a context resolves them,
    // and slices take them in entry order: the first entry gets yellow_orange, the second
    // dark_blue, the third red_velvet.
    var warna = intArrayOf(R.color.yellow_orange, R.color.dark_blue, R.color.red_velvet)
    // Index into saranAldaDor and warna that advances once per entry.
    var saranIpaIps = 0
    var yvalues: ArrayList<PieEntry?> = ArrayList()

    // Entries fill the three TextViews in order (IPA, IPS, Bahasa), so this array must hold at
    // most three items; a fourth would index past saranAldaDor.
    for (saranminat in bukuSmt.dataTeldaVik.dataMinat.saranIpaIpsArray) {
      // The caption shows persentase as its string form plus "%", while the slice below uses the
      // value after toLong. The text can therefore keep digits that the chart size drops.
      saranAldaDor[saranIpaIps].text =
          getString(
              R.string.jurusan_persen, saranminat.namapendek, saranminat.persentase.toString()) +
              "%"
      yvalues.add(
          PieEntry(saranminat.persentase.toLong().toFloat(), saranminat.namapendek)); saranIpaIps++
    }
    // An empty label is enough because the legend that would show it is disabled.
    val dataSet = PieDataSet(yvalues, "")
    dataSet.setDrawValues(false)

    // combine all dataset
    val data = PieData(dataSet)
    // This runs after PieData is built, but the data keeps a reference to the set, so the colours
    // still apply.
    dataSet.setColors(warna, activity)

    chart.setData(data)
    chart.notifyDataSetChanged()
  }

  override fun onResume() {
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // requireArguments throws when no arguments were set. The cast fails if "bukuSmt" is absent or
    // of another type.
    bukuSmt = requireArguments().getSerializable("bukuSmt") as BukuSmt
    // Empty-result branch: the name is put into the two notice strings and only the lyKosong pair
    // stays visible.
    if (bukuSmt.dataTeldaVik.isnullSolderen) {
      binding!!.bShare3.setOnClickListener(SwitchClickListener(this, 20))
      binding!!.bTes.setOnClickListener(ClickRouter2(this, 17))
      binding!!.tvKosong1.text =
          resources.getString(R.string.sayang_sekali_rekomendasi, bukuSmt.firstName)
      binding!!.tvKosong1S.text =
          resources.getString(R.string.sayang_sekali_rekomendasi, bukuSmt.firstName)
      binding!!.tvKosong2.text =
          resources.getString(R.string.penasaran_dengan_rekomendasi, bukuSmt.firstName)
      binding!!.tvKosong2S.text =
          resources.getString(R.string.penasaran_dengan_rekomendasi, bukuSmt.firstName)

      binding!!.lyKosong.visibility = View.VISIBLE
      binding!!.lyKosongS.visibility = View.VISIBLE
      binding!!.lySma.visibility = View.GONE
      binding!!.lySmaS.visibility = View.GONE
      binding!!.lyKuliah.visibility = View.GONE
      binding!!.lyKuliahS.visibility = View.GONE
    } else {
      // Only an exact match of this role string selects the campus list. Every other role, null
      // included, falls to the school branch.
      if (bukuSmt.dataTeldaVik.dataMinat.role == "hasil_jurusan_kampus") {
        val saranJurusanKampus =
            arrayOf(
                binding!!.tvKuliah1,
                binding!!.tvKuliah2,
                binding!!.tvKuliah3,
                binding!!.tvKuliah4,
                binding!!.tvKuliah5,
                binding!!.tvKuliah6,
                binding!!.tvKuliah7)
        val saranJurusanKampusTxt =
            arrayOf(
                binding!!.tvKuliah1S,
                binding!!.tvKuliah2S,
                binding!!.tvKuliah3S,
                binding!!.tvKuliah4S,
                binding!!.tvKuliah5S,
                binding!!.tvKuliah6S,
                binding!!.tvKuliah7S)
        // The break after index 6 caps the list at the seven rows. For example, nine suggestions
        // fill rows 1 to 7 and the loop stops. With three suggestions, rows 4 to 7 keep their
        // layout text.
        for (i in bukuSmt.dataTeldaVik.dataMinat.saranKampusArray.indices) {
          // An element that is not a SaranJurusanKampus throws ClassCastException here.
          saranJurusanKampus[i].text =
              (bukuSmt.dataTeldaVik.dataMinat.saranKampusArray[i] as SaranJurusanKampus)
                  .departmentgroupname
          saranJurusanKampusTxt[i].text =
              (bukuSmt.dataTeldaVik.dataMinat.saranKampusArray[i] as SaranJurusanKampus)
                  .departmentgroupname
          if (i == 6) break
        }
        // fromHtml is applied so that markup in the formatted string is rendered, not shown as
        // tags.
        binding!!.tvNama2.text =
            Html.fromHtml(resources.getString(R.string.ini_dia_rekomendasi, bukuSmt.firstName))
        binding!!.tvNama2S.text =
            Html.fromHtml(resources.getString(R.string.ini_dia_rekomendasi, bukuSmt.firstName))
        binding!!.lyKuliah.visibility = View.VISIBLE
        binding!!.lyKuliahS.visibility = View.VISIBLE
        binding!!.lySma.visibility = View.GONE
        binding!!.lySmaS.visibility = View.GONE
        binding!!.lyKosong.visibility = View.GONE
        binding!!.lyKosongS.visibility = View.GONE

        // In each branch only the button of the visible layout gets a listener.
        binding!!.bShare2.setOnClickListener(ClickHandler2(this, 18))
      } else {
        val saranJurusanAldaDor =
            arrayOf(
                binding!!.tvSmk1,
                binding!!.tvSmk2,
                binding!!.tvSmk3,
                binding!!.tvSmk4,
                binding!!.tvSmk5,
                binding!!.tvSmk6,
                binding!!.tvSmk7)
        val saranJurusanAldaDorTxt =
            arrayOf(
                binding!!.tvSmk1S,
                binding!!.tvSmk2S,
                binding!!.tvSmk3S,
                binding!!.tvSmk4S,
                binding!!.tvSmk5S,
                binding!!.tvSmk6S,
                binding!!.tvSmk7S)
        // The same seven-row cap applies as in the campus branch. Here each element must be a
        // BukuSmt.SaranJurusanSmk.
        for (i in bukuSmt.dataTeldaVik.dataMinat.saranSmkArray.indices) {
          saranJurusanAldaDor[i].text =
              (bukuSmt.dataTeldaVik.dataMinat.saranSmkArray[i] as BukuSmt.SaranJurusanSmk)
                  .departmentgroupname
          saranJurusanAldaDorTxt[i].text =
              (bukuSmt.dataTeldaVik.dataMinat.saranSmkArray[i] as BukuSmt.SaranJurusanSmk)
                  .departmentgroupname
          if (i == 6) break
        }
        // Both charts are filled from the same array, so the two copies show the same slices and
        // captions.
        populatePieCharts(
            binding!!.chart, binding!!.tvIpa, binding!!.tvIps,
            binding!!.tvBahasa)
        populatePieCharts(
            binding!!.chartS, binding!!.tvIpaS, binding!!.tvIpsS,
            binding!!.tvBahasaS)

        binding!!.tvNama.text =
            Html.fromHtml(resources.getString(R.string.ini_dia_rekomendasi, bukuSmt.firstName))
        binding!!.tvNamaS.text =
            Html.fromHtml(resources.getString(R.string.ini_dia_rekomendasi, bukuSmt.firstName))
        binding!!.lyKosong.visibility = View.GONE
        binding!!.lyKosongS.visibility = View.GONE
        binding!!.lyKuliah.visibility = View.GONE
        binding!!.lyKuliahS.visibility = View.GONE
        binding!!.lySma.visibility = View.VISIBLE
        binding!!.lySmaS.visibility = View.VISIBLE
        binding!!.bShare.setOnClickListener(BukuTesClickListener(this, 17))
      }
    }
  }

  /** The share button of the campus result (app.clicks4.ClickHandler2 kind 18) shares the card. */
  fun selectOption(layoutToSend: LinearLayout) {
    shareToInstagramStory(layoutToSend)
  }

  companion object {
    const val ZERO_INDEX = 0
  }

  /**
   * Renders the given layout to a bitmap, turns it into a Uri through ImageUtils and sends it with
   * the story action.
   */
  fun shareToInstagramStory(layoutToSend: LinearLayout) {
    val bitmap = ImageUtils.toBitmap(layoutToSend)

    val imageUri: Uri = ImageUtils.getImageUri(activity, bitmap)
    val intent =
      Intent("com.instagram.share.ADD_TO_STORY").setDataAndType(imageUri, "image/*")
          .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    try {
      startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
      displayFailure("Aplikasi tidak ditemukan")
    }
  }
}
