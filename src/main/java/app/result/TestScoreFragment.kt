/*
 * Builds a test-result screen from a BukuSmt passed in the fragment arguments. onCreateView
 * inflates fragment_buku_tes_nilai, looks up every required child view and wraps them in a
 * TestScoreBinding held in binding. onViewCreated then reads bukuSmt from the "bukuSmt" argument
 * and fills the views with the first name, the test count, the highest score and up to two subject
 * entries. Each value is written twice: once into a view and once into its S-suffixed twin.
 * binding is shared state that is valid only from a successful onCreateView until onDestroyView
 * clears it.
 */
package app.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseMvpFragment
import app.binding.TestScoreBinding
import app.clicks4.ViewClickListener
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.R.id as ViewIds
import com.allevio.mobile.siswa.data.model.BukuSmt
import com.bumptech.glide.Glide
import java.text.DecimalFormat

class TestScoreFragment : BaseMvpFragment() {
    /**
     * Non-null only between a successful onCreateView and onDestroyView; every binding!! in
     * onViewCreated depends on being called inside that window.
     */
    var binding: TestScoreBinding?=null
    /**
     * Stays null until onViewCreated reads it from the arguments.
     */
    private var bukuSmt: BukuSmt? = null

    override fun onCreateView(  inflater: LayoutInflater,  container: ViewGroup?,  savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_buku_tes_nilai, container, false)
        // id of the view currently looked up; reported if the layout lacks it
        var id = ViewIds.bShare
        // Each lookup assigns id first and leaves run through return@run as soon as a view is
        // missing, so id still names that view. For example, if lyJago is absent, the lookups stop
        // there and the exception below reports lyJago's resource name. Keep each id assignment
        // before its lookup, or the message will name the wrong view.
        run {
            val bShare = ViewLookup.findChildViewById(id, view) as ImageView? ?: return@run
            id = ViewIds.ivMapel1
            val ivMapel1 = ViewLookup.findChildViewById(id, view) as ImageView? ?: return@run
            id = ViewIds.ivMapel1S
            val ivMapel1S = ViewLookup.findChildViewById(id, view) as ImageView? ?: return@run
            id = ViewIds.ivMapel2
            val ivMapel2 = ViewLookup.findChildViewById(id, view) as ImageView? ?: return@run
            id = ViewIds.ivMapel2S
            val ivMapel2S = ViewLookup.findChildViewById(id, view) as ImageView? ?: return@run
            id = ViewIds.lyBelajar
            val lyBelajar = ViewLookup.findChildViewById(id, view) as LinearLayout? ?: return@run
            id = ViewIds.lyBelajarS
            val lyBelajarS = ViewLookup.findChildViewById(id, view) as LinearLayout? ?: return@run
            id = ViewIds.lyJago
            val lyJago = ViewLookup.findChildViewById(id, view) as LinearLayout? ?: return@run
            id = ViewIds.lyJagoS
            val lyJagoS = ViewLookup.findChildViewById(id, view) as LinearLayout? ?: return@run
            id = ViewIds.lyShare
            val lyShare = ViewLookup.findChildViewById(id, view) as LinearLayout? ?: return@run
            id = ViewIds.tvJumlah
            val tvJumlah = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvJumlahS
            val tvJumlahS = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvMapel1
            val tvMapel1 = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvMapel1S
            val tvMapel1S = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvMapel2
            val tvMapel2 = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvMapel2S
            val tvMapel2S = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvNama
            val tvNama = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvNamaS
            val tvNamaS = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvNilai
            val tvNilai = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvNilaiS
            val tvNilaiS = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvTes1
            val tvTes1 = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvTes1S
            val tvTes1S = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvTes2
            val tvTes2 = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvTes2S
            val tvTes2S = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            // This cast assumes the layout's root is a FrameLayout; any other root type throws
            // ClassCastException here.
            val root = view as FrameLayout
            binding = TestScoreBinding(root, bShare, ivMapel1, ivMapel1S, ivMapel2, ivMapel2S,
                lyBelajar, lyBelajarS, lyJago, lyJagoS, lyShare, tvJumlah, tvJumlahS, tvMapel1,
                tvMapel1S, tvMapel2, tvMapel2S, tvNama, tvNamaS, tvNilai, tvNilaiS, tvTes1, tvTes1S,
                tvTes2, tvTes2S)
            // Returning from onCreateView inside run skips the throw below, which is reached only
            // through an early return@run.
            return root
        }
        // The message uses the resource name of the last id assigned, which is the view whose
        // lookup came back null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the fragment's view is destroyed; any later binding!!
        // access would throw.
        binding=null

    }
    override  public fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException if there are no arguments. A missing
        // "bukuSmt" entry leaves bukuSmt null, and the first bukuSmt!! below throws.
        bukuSmt = requireArguments().getSerializable("bukuSmt") as BukuSmt?
        binding!!.bShare.setOnClickListener(ViewClickListener(this, 16))
        // firstName is inserted into the kamu_tekun_juga string resource, and both name views get
        // the same result.
        binding!!.tvNama.text = resources.getString(R.string.kamu_tekun_juga, bukuSmt!!.firstName)
        binding!!.tvNamaS.text = resources.getString(R.string.kamu_tekun_juga, bukuSmt!!.firstName)
        binding!!.tvJumlah.text = bukuSmt!!.dataTeldaVik.dataTes.totalTes.toString()
        binding!!.tvJumlahS.text = bukuSmt!!.dataTeldaVik.dataTes.totalTes.toString()
        // DecimalFormat("##") prints no fraction digits and rounds half-even, so 87.5 shows "88"
        // and 86.5 shows "86". If converting nilaiTertinggi to a double throws
        // NumberFormatException, the exception is swallowed and both score views keep their layout
        // text.
        try {
        binding!!.tvNilai.text = DecimalFormat("##").format(bukuSmt!!.dataTeldaVik.dataTes.nilaiTertinggi.toDouble())
        binding!!.tvNilaiS.text = DecimalFormat("##").format(bukuSmt!!.dataTeldaVik.dataTes.nilaiTertinggi.toDouble())
        }catch (e: NumberFormatException){}
        // If mapelJago is present, both lyJago blocks are shown and filled; if it is null, they
        // are set to GONE so they take no space.
        if(bukuSmt!!.dataTeldaVik.dataTes.mapelJago != null){
            // ZERO equals View.VISIBLE, which is 0, so this line and the next make the blocks
            // visible.
            binding!!.lyJago.visibility = ZERO
            binding!!.lyJagoS.visibility = ZERO
            // Logos are loaded only when the logo value is not empty; otherwise the image views
            // keep what the layout gives them. Glide requests here are tied to the host activity
            // rather than to the fragment.
            if(bukuSmt!!.dataTeldaVik.dataTes.mapelJago.logo != ""){ Glide.with(requireActivity()).load(bukuSmt!!.dataTeldaVik.dataTes.mapelJago.logo).into(binding!!.ivMapel1)
                Glide.with(requireActivity()).load(bukuSmt!!.dataTeldaVik.dataTes.mapelJago.logo).into(binding!!.ivMapel1S)
            }
            // The subject name fills both the test label and the subject label in each copy.
            binding!!.tvTes1.text = bukuSmt!!.dataTeldaVik.dataTes.mapelJago.namaMapel
            binding!!.tvTes1S.text = bukuSmt!!.dataTeldaVik.dataTes.mapelJago.namaMapel
            binding!!.tvMapel1.text = bukuSmt!!.dataTeldaVik.dataTes.mapelJago.namaMapel
            binding!!.tvMapel1S.text = bukuSmt!!.dataTeldaVik.dataTes.mapelJago.namaMapel
        }else{
            binding!!.lyJago.visibility = View.GONE
            binding!!.lyJagoS.visibility = View.GONE
        }
        // Same pattern for mapelBelajarlagi, which drives the lyBelajar blocks, ivMapel2 and the
        // second set of text views.
        if(bukuSmt!!.dataTeldaVik.dataTes.mapelBelajarlagi != null){
            binding!!.lyBelajar.visibility = ZERO
            binding!!.lyBelajarS.visibility = ZERO
            if(bukuSmt!!.dataTeldaVik.dataTes.mapelBelajarlagi.logo != ""){ Glide.with(requireActivity()).load(bukuSmt!!.dataTeldaVik.dataTes.mapelBelajarlagi.logo).into(binding!!.ivMapel2)
                Glide.with(requireActivity()).load(bukuSmt!!.dataTeldaVik.dataTes.mapelBelajarlagi.logo).into(binding!!.ivMapel2S)
            }
            binding!!.tvTes2.text = bukuSmt!!.dataTeldaVik.dataTes.mapelBelajarlagi.namaMapel
            binding!!.tvTes2S.text = bukuSmt!!.dataTeldaVik.dataTes.mapelBelajarlagi.namaMapel
            binding!!.tvMapel2.text = bukuSmt!!.dataTeldaVik.dataTes.mapelBelajarlagi.namaMapel
            binding!!.tvMapel2S.text = bukuSmt!!.dataTeldaVik.dataTes.mapelBelajarlagi.namaMapel
        }else{
            binding!!.lyBelajar.visibility = View.GONE
            binding!!.lyBelajarS.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Used as a visibility value; it matches View.VISIBLE.
         */
        const val ZERO = 0
    }
}
