/*
 * Shows a summary screen from a BukuSmt passed in the fragment arguments. onCreateView inflates
 * the layout, checks that every required child view exists and keeps them in a DalsaRoBinding.
 * onViewCreated reads BukuSmt and, based on its isnullDataRuangPintar flag, shows either the empty
 * state or the session and hour figures. Each state is drawn twice, in plain and S-suffixed view
 * sets. A button in each state opens RuangPintarActivity with the same BukuSmt. The binding is
 * valid only between onCreateView and onDestroyView.
 */
package dalsaro

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.BaseMvpFragment
import app.binding.DalsaRoBinding
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.BukuSmt
import com.allevio.mobile.siswa.ui.ruangpintar.ObriFenActivity as RuangPintarActivity
import java.util.concurrent.TimeUnit

class DalsaRoFragment() : BaseMvpFragment() {
    /**
     * Null before onCreateView and after onDestroyView. Every use goes through !!, so any access
     * outside that window throws NullPointerException.
     */
    var binding: DalsaRoBinding? = null
    var bukuSmt: BukuSmt? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment keeps no destroyed view hierarchy while it
        // lives on.
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        val view = inflater.inflate(R.layout.fragment_buku_ruang, container, false)

        // Looks up a required child view, failing with its resource name when it is absent
        fun findRequired(id: Int): View =
            ViewFinder.findChildView(id, view)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val bLainnya = findRequired(R.id.bLainnya) as TextView
        val bShare = findRequired(R.id.bShare) as ImageView
        val bTes = findRequired(R.id.bTes) as TextView
        val lyAda = findRequired(R.id.lyAda) as LinearLayout
        val lyAdaS = findRequired(R.id.lyAdaS) as LinearLayout
        val lyKosong = findRequired(R.id.lyKosong) as LinearLayout
        val lyKosongS = findRequired(R.id.lyKosongS) as LinearLayout
        val lyShare = findRequired(R.id.lyShare) as RelativeLayout
        val lyTes = findRequired(R.id.lyTes) as LinearLayout
        val lyTesS = findRequired(R.id.lyTesS) as LinearLayout
        val tvJam = findRequired(R.id.tvJam) as TextView
        val tvJamS = findRequired(R.id.tvJamS) as TextView
        val tvKosong = findRequired(R.id.tvKosong) as TextView
        val tvKosongS = findRequired(R.id.tvKosongS) as TextView
        val tvSesi = findRequired(R.id.tvSesi) as TextView
        val tvSesiS = findRequired(R.id.tvSesiS) as TextView
        // The tvText views are looked up only so their absence fails here. The results are
        // discarded and not stored in the binding.
        findRequired(R.id.tvText1) as TextView
        findRequired(R.id.tvText1S) as TextView
        findRequired(R.id.tvText2) as TextView
        findRequired(R.id.tvText2S) as TextView
        findRequired(R.id.tvText3) as TextView
        findRequired(R.id.tvText3S) as TextView
        findRequired(R.id.tvText4) as TextView
        findRequired(R.id.tvText4S) as TextView
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        val root = view as FrameLayout
        binding = DalsaRoBinding(
            root, bLainnya, bShare, bTes,
            lyAda, lyAdaS, lyKosong, lyKosongS,
            lyShare, lyTes, lyTesS, tvJam, tvJamS,
            tvKosong, tvKosongS, tvSesi, tvSesiS,
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment has no arguments. A
        // missing "bukuSmt" entry gives null, which fails at the bukuSmt!! below.
        bukuSmt = requireArguments().getSerializable("bukuSmt") as BukuSmt?
        binding!!.bShare.setOnClickListener { v: View? -> activity!!.finish() }
        // Chooses between the empty-state branch and the data branch, and the two branches set
        // opposite visibilities on the same six layouts.
        if (bukuSmt!!.dataTeldaVik.isnullDataRuangPintar) {
            binding!!.bTes.setOnClickListener {
                val i = Intent(activity, RuangPintarActivity::class.java)
                i.putExtra("bukuSmt", bukuSmt)
                startActivity(i)
            }
            // The string resource is formatted with the first name as its argument.
            binding!!.tvKosong.text = resources.getString(R.string.apakah_kamu_sering_bosan, bukuSmt!!.firstName)
            binding!!.tvKosongS.text = resources.getString(R.string.apakah_kamu_sering_bosan, bukuSmt!!.firstName)
            binding!!.lyAda.visibility = View.GONE
            binding!!.lyAdaS.visibility = View.GONE
            binding!!.lyTes.visibility = View.GONE
            binding!!.lyTesS.visibility = View.GONE
            binding!!.lyKosong.visibility = View.VISIBLE
            binding!!.lyKosongS.visibility = View.VISIBLE
        } else {
            binding!!.bLainnya.setOnClickListener {
                val i = Intent(activity, RuangPintarActivity::class.java)
                i.putExtra("bukuSmt", bukuSmt)
                startActivity(i)
            }
            // jumlahSesi is shown as its plain string form.
            binding!!.tvSesi.text = bukuSmt!!.dataTeldaVik.dataRuangPintar.jumlahSesi.toString()
            binding!!.tvSesiS.text = bukuSmt!!.dataTeldaVik.dataRuangPintar.jumlahSesi.toString()
            try {
                // lamaWaktu is read as milliseconds and cut down to whole hours, then zero-padded
                // to two digits. For example, 5400000 ms gives 1 hour and "01". Here replace
                // applies only to " Jam", so a lone space is appended: "01 ".
                binding!!.tvJam.text = String.format(
                            "%02d",
                            TimeUnit.MILLISECONDS.toHours(bukuSmt!!.dataTeldaVik.dataRuangPintar.lamaWaktu.toLong()).toInt()) +
                            " Jam".replace("Jam", "")
                // Here replace applies to the whole "01 Jam", which also gives "01 ", so both
                // labels match.
                binding!!.tvJamS.text = (String.format(
                            "%02d",
                            TimeUnit.MILLISECONDS.toHours(bukuSmt!!.dataTeldaVik.dataRuangPintar.lamaWaktu.toLong()).toInt()) +
                            " Jam").replace("Jam", "")
            } catch (nfe: NumberFormatException) {
            }
            binding!!.lyAda.visibility = View.VISIBLE
            binding!!.lyAdaS.visibility = View.VISIBLE
            binding!!.lyTes.visibility = View.VISIBLE
            binding!!.lyTesS.visibility = View.VISIBLE
            binding!!.lyKosong.visibility = View.GONE
            binding!!.lyKosongS.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
