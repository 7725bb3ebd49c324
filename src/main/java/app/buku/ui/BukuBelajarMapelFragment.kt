/*
 * Shows one BukuSmt record passed in the fragment arguments: a greeting with the first name, a
 * favourite subject with its logo, study hours and module count, and up to three recommended
 * subjects. onCreateView finds each required child view, failing at once if one is missing, and
 * bundles them into the binding. onViewCreated then reads the argument and fills the views. Each
 * displayed value is written twice, to a view and to its counterpart whose id ends in S. The
 * binding exists only between onCreateView and onDestroyView, and onViewCreated relies on it
 * already being set.
 */
package app.buku.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.R.id as ViewIds
import com.allevio.mobile.siswa.data.model.BukuSmt
import com.bumptech.glide.Glide
import app.binding.FragmentBukuBelajarMapelBinding
import app.base.BaseMvpFragment
import app.util.AppUtils
import views.ViewFinder as ViewBindingHelper

class BukuBelajarMapelFragment: BaseMvpFragment() {

    companion object{
        const val INITIAL_INDEX = 0
    }

    /**
     * Set in onViewCreated from the "bukuSmt" argument; every later read goes through !! and so
     * assumes that argument was present.
     */
    private var bukuSmt: BukuSmt? = null
    /**
     * Non-null only from onCreateView until onDestroyView, so code outside that window must not
     * use the !! accesses below.
     */
    var binding: FragmentBukuBelajarMapelBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned view itself.
        val view = inflater.inflate(R.layout.fragment_buku_belajar_mapel, container, false)

        // Looks up a required child view; a missing one fails with its resource name
        val findView = { id: Int ->
            val child: View? = ViewBindingHelper.findChildViewById(id, view)
            child ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }

        val bShare = findView(ViewIds.bShare) as ImageView
        val ivMapel = findView(ViewIds.ivMapel) as ImageView
        val ivMapel1 = findView(ViewIds.ivMapel1) as ImageView
        val ivMapel1S = findView(ViewIds.ivMapel1S) as ImageView
        val ivMapel2 = findView(ViewIds.ivMapel2) as ImageView
        val ivMapel2S = findView(ViewIds.ivMapel2S) as ImageView
        val ivMapel3 = findView(ViewIds.ivMapel3) as ImageView
        val ivMapel3S = findView(ViewIds.ivMapel3S) as ImageView
        val ivMapelS = findView(ViewIds.ivMapelS) as ImageView
        val lyShare = findView(ViewIds.lyShare) as LinearLayout
        val tvJam = findView(ViewIds.tvJam) as TextView
        val tvJamS = findView(ViewIds.tvJamS) as TextView
        val tvJamSatuan = findView(ViewIds.tvJamSatuan) as TextView
        val tvJamSatuanS = findView(ViewIds.tvJamSatuanS) as TextView
        val tvMapel = findView(ViewIds.tvMapel) as TextView
        val tvMapel1 = findView(ViewIds.tvMapel1) as TextView
        val tvMapel1S = findView(ViewIds.tvMapel1S) as TextView
        val tvMapel2 = findView(ViewIds.tvMapel2) as TextView
        val tvMapel2S = findView(ViewIds.tvMapel2S) as TextView
        val tvMapel3 = findView(ViewIds.tvMapel3) as TextView
        val tvMapel3S = findView(ViewIds.tvMapel3S) as TextView
        val tvMapelS = findView(ViewIds.tvMapelS) as TextView
        val tvModul = findView(ViewIds.tvModul) as TextView
        val tvModulS = findView(ViewIds.tvModulS) as TextView
        val tvNama = findView(ViewIds.tvNama) as TextView
        val tvNamaS = findView(ViewIds.tvNamaS) as TextView
        val tvRekom = findView(ViewIds.tvRekom) as TextView
        val tvRekomS = findView(ViewIds.tvRekomS) as TextView

        // The layout's root must be a FrameLayout, since the binding takes one; any other root
        // type throws ClassCastException here.
        val root = view as FrameLayout
        // The arguments are positional, so their order must match the binding constructor's
        // parameter order exactly.
        binding = FragmentBukuBelajarMapelBinding(
            root, bShare, ivMapel, ivMapel1, ivMapel1S, ivMapel2, ivMapel2S, ivMapel3, ivMapel3S,
            ivMapelS, lyShare, tvJam, tvJamS, tvJamSatuan, tvJamSatuanS, tvMapel, tvMapel1,
            tvMapel1S, tvMapel2, tvMapel2S, tvMapel3, tvMapel3S, tvMapelS, tvModul, tvModulS,
            tvNama, tvNamaS, tvRekom, tvRekomS
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold destroyed views while it stays
        // alive without a view.
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if no arguments were set; a missing key casts to null and then
        // fails at the first bukuSmt!! below.
        bukuSmt = requireArguments().getSerializable("bukuSmt") as BukuSmt?

        binding!!.bShare.setOnClickListener(app.clicks4.ClickDispatcher2(this, 16))

        // Index i in these four parallel arrays refers to the same recommendation slot, and each
        // array has exactly three slots.
        val ivsMapel = arrayOf(binding!!.ivMapel1, binding!!.ivMapel2, binding!!.ivMapel3)
        val tvsMapel = arrayOf(binding!!.tvMapel1, binding!!.tvMapel2, binding!!.tvMapel3)

        val ivsMapelS = arrayOf(binding!!.ivMapel1S, binding!!.ivMapel2S, binding!!.ivMapel3S)
        val tvsMapelS = arrayOf(binding!!.tvMapel1S, binding!!.tvMapel2S, binding!!.tvMapel3S)


        binding!!.tvNama.text = resources.getString(R.string.ini_dia_mata_pelajaran, bukuSmt!!.firstName)
        binding!!.tvNamaS.text = resources.getString(R.string.ini_dia_mata_pelajaran, bukuSmt!!.firstName)

        // If there is no favourite subject, its logo, name, hours and module views keep their
        // inflated contents.
        val mapelFav = bukuSmt!!.dataTeldaVik.dataBelajar.mapelFavorit
        if (mapelFav != null) {
            if (mapelFav.logo != "") {
                Glide.with(requireActivity()).load(mapelFav.logo).into(binding!!.ivMapel)
                Glide.with(requireActivity()).load(mapelFav.logo).into(binding!!.ivMapelS)
            }
            binding!!.tvMapel.text = mapelFav.nama
            binding!!.tvMapelS.text = mapelFav.nama

            // A NumberFormatException from parsing leaves all four hour views unchanged, while the
            // module count below is still set.
            try{
                // The formatted duration is split on spaces into a number and a unit, e.g. "12
                // Jam" becomes ["12", "Jam"].
                var jam = AppUtils.formatDurationShortId(mapelFav.lamaBelajar.toLong()).split(" ".toRegex()).toTypedArray()
                // toInt runs only when the unit is "Jam", because && short-circuits; e.g. "1500
                // Jam" is replaced with [">999", "Jam"].
                if (jam[1] == "Jam" && jam[0].toInt() > 999) {
                    jam = arrayOf(">999", "Jam")
                }
                binding!!.tvJam.text = jam[0]
                binding!!.tvJamS.text = jam[0]
                binding!!.tvJamSatuan.text = jam[1]
                binding!!.tvJamSatuanS.text = jam[1]
            } catch (_: NumberFormatException) { }
            binding!!.tvModul.text = mapelFav.jumlahModul.toString()
            binding!!.tvModulS.text = mapelFav.jumlahModul.toString()
        }

        val mapelRekom = bukuSmt!!.dataTeldaVik.dataBelajar.rekomendasiMapel
        if (mapelRekom != null) {
            // The recommendation headings are shown only when the list is non-empty; a null list
            // leaves their visibility as inflated.
            if (mapelRekom.size > 0) {
                binding!!.tvRekom.visibility = View.VISIBLE
                binding!!.tvRekomS.visibility = View.VISIBLE
            } else {
                binding!!.tvRekom.visibility = View.GONE
                binding!!.tvRekomS.visibility = View.GONE
            }

            // Filled slots are capped at three: five recommendations fill slots 0 to 2 and the
            // rest are dropped, while two recommendations leave the third slot untouched.
            for (i in 0 until minOf(mapelRekom.size, ivsMapel.size)) {
                val rekomMapel = mapelRekom[i]

                if (rekomMapel.logo != "") {
                    Glide.with(requireActivity()).load(rekomMapel.logo).into(ivsMapel[i])
                    Glide.with(requireActivity()).load(rekomMapel.logo).into(ivsMapelS[i])
                }
                tvsMapel[i].text = rekomMapel.nama
                tvsMapelS[i].text = rekomMapel.nama
            }
        }
    }
}
