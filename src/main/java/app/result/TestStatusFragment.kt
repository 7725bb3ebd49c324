package app.result

import app.clicks4.TaggedClickListener
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseMvpFragment
import app.binding.TestStatusBinding
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.R.id as ViewIds
import com.allevio.mobile.siswa.data.model.BukuSmt

/**
 * Shows either the empty state or the test totals from the BukuSmt argument. Each value goes into
 * a view and its S-suffixed twin, so the pairs must be kept in step.
 */
class TestStatusFragment : BaseMvpFragment() {
    var binding: TestStatusBinding?=null
    private var bukuSmt: BukuSmt? = null

    override fun onCreateView(  inflater: LayoutInflater,  container: ViewGroup?,  savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_buku_tes, container, false)
        // id of the view currently looked up; reported if the layout lacks it
        var id = ViewIds.bShare
        // A lookup that returns null leaves this run block, and the throw below reports the id
        // assigned last. Each id assignment must stay ahead of its lookup.
        run {
            val bShare = ViewLookup.findChildViewById(id, view) as ImageView? ?: return@run
            id = ViewIds.bTes
            val bTes = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.lyAda
            val lyAda = ViewLookup.findChildViewById(id, view) as LinearLayout? ?: return@run
            id = ViewIds.lyAdaS
            val lyAdaS = ViewLookup.findChildViewById(id, view) as LinearLayout? ?: return@run
            id = ViewIds.lyKosong
            val lyKosong = ViewLookup.findChildViewById(id, view) as LinearLayout? ?: return@run
            id = ViewIds.lyKosongS
            val lyKosongS = ViewLookup.findChildViewById(id, view) as LinearLayout? ?: return@run
            id = ViewIds.lyShare
            val lyShare = ViewLookup.findChildViewById(id, view) as LinearLayout? ?: return@run
            id = ViewIds.tvBenar
            val tvBenar = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvBenarS
            val tvBenarS = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvKosong
            val tvKosong = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvKosongS
            val tvKosongS = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvNama
            val tvNama = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvNamaS
            val tvNamaS = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvSoal
            val tvSoal = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvSoalS
            val tvSoalS = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvTes
            val tvTes = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = ViewIds.tvTesS
            val tvTesS = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            // The layout root must be a FrameLayout, otherwise this cast throws
            // ClassCastException.
            val root = view as FrameLayout
            binding = TestStatusBinding(root, bShare, bTes, lyAda, lyAdaS, lyKosong, lyKosongS,
                lyShare, tvBenar, tvBenarS, tvKosong, tvKosongS, tvNama, tvNamaS, tvSoal, tvSoalS,
                tvTes, tvTesS)
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be collected while the fragment lives on. Any
        // binding!! after this point throws.
        binding=null

    }
    override  public fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Callers must put a BukuSmt under "bukuSmt". A missing bundle makes requireArguments
        // throw, and a missing entry makes the first bukuSmt!! throw.
        bukuSmt = requireArguments().getSerializable("bukuSmt") as BukuSmt?
        binding!!.bShare.setOnClickListener(TaggedClickListener(this, 16))
        // Both branches set all four container visibilities, so exactly one of the lyAda and
        // lyKosong pairs shows, whatever the layout defaults are.
        if(bukuSmt!!.dataTeldaVik.isnullDataTes){
            binding!!.tvNama.text =  bukuSmt!!.firstName + ","
            binding!!.tvNamaS.text =  bukuSmt!!.firstName + ","
            try {
                // The string resource is parsed as HTML so its markup renders as styled text. A
                // NullPointerException here is swallowed, and both views keep their layout text.
                binding!!.tvKosong.text = Html.fromHtml(resources.getString(R.string.ternyata_kamu_belum_tes))
                binding!!.tvKosongS.text = Html.fromHtml(resources.getString(R.string.ternyata_kamu_belum_tes))
            }catch (e: NullPointerException){}
            // bTes gets a click listener only in the empty state.
            // Waits for app.clicks4.DispatchingClickListener(this, 16): bTes.
            binding!!.lyAda.visibility= View.GONE
            binding!!.lyAdaS.visibility= View.GONE
            binding!!.lyKosong.visibility= View.VISIBLE
            binding!!.lyKosongS.visibility= View.VISIBLE
        }else{
            binding!!.tvTes.text= bukuSmt!!.dataTeldaVik.dataTes.totalTes.toString()
            binding!!.tvTesS.text= bukuSmt!!.dataTeldaVik.dataTes.totalTes.toString()
            binding!!.tvSoal.text= bukuSmt!!.dataTeldaVik.dataTes.totalSoal.toString()
            binding!!.tvSoalS.text= bukuSmt!!.dataTeldaVik.dataTes.totalSoal.toString()
            binding!!.tvBenar.text= bukuSmt!!.dataTeldaVik.dataTes.totalSoalBenar.toString()
            binding!!.tvBenarS.text= bukuSmt!!.dataTeldaVik.dataTes.totalSoalBenar.toString()
            binding!!.lyAda.visibility= View.VISIBLE
            binding!!.lyAdaS.visibility= View.VISIBLE
            binding!!.lyKosong.visibility= View.GONE
            binding!!.lyKosongS.visibility= View.GONE
        }
    }

    companion object {
        const val ZERO = 0
    }
}
