package app.ui.buku

import app.clicks4.TaggedClickListener
import android.content.Context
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
import app.binding.FragmentBukuAwalBinding
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.data.model.BukuSmt
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Needs a Serializable BukuSmt under the argument key "bukuSmt".
 */
class BukuAwalFragment : BaseMvpFragment() {
    lateinit var bukuSmt: BukuSmt

    var binding: FragmentBukuAwalBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses container for layout params only; the fragment manager attaches the view.
        val inflatedView = inflater.inflate(R.layout.fragment_buku_awal, container, false)

        // Fails on the first missing child view, naming its resource.
        fun missingView(id: Int): Nothing =
            throw NullPointerException(
                "Missing required view with ID: " + inflatedView.resources.getResourceName(id)
            )

        val bNext = ViewLookup.findChildView(R.id.bNext, inflatedView) as CustomButton?
            ?: missingView(R.id.bNext)
        val bShare = ViewLookup.findChildView(R.id.bShare, inflatedView) as ImageView?
            ?: missingView(R.id.bShare)
        val ivFoto = ViewLookup.findChildView(R.id.ivFoto, inflatedView) as CircleImageView?
            ?: missingView(R.id.ivFoto)
        val ivFotoS = ViewLookup.findChildView(R.id.ivFotoS, inflatedView) as CircleImageView?
            ?: missingView(R.id.ivFotoS)
        val lyShare = ViewLookup.findChildView(R.id.lyShare, inflatedView) as LinearLayout?
            ?: missingView(R.id.lyShare)
        val tvFullName = ViewLookup.findChildView(R.id.tvFullName, inflatedView) as TextView?
            ?: missingView(R.id.tvFullName)
        val tvFullNameS = ViewLookup.findChildView(R.id.tvFullNameS, inflatedView) as TextView?
            ?: missingView(R.id.tvFullNameS)
        val tvKelas = ViewLookup.findChildView(R.id.tvKelas, inflatedView) as TextView?
            ?: missingView(R.id.tvKelas)
        val tvKelasS = ViewLookup.findChildView(R.id.tvKelasS, inflatedView) as TextView?
            ?: missingView(R.id.tvKelasS)
        val tvNama = ViewLookup.findChildView(R.id.tvNama, inflatedView) as TextView?
            ?: missingView(R.id.tvNama)
        val tvNamaS = ViewLookup.findChildView(R.id.tvNamaS, inflatedView) as TextView?
            ?: missingView(R.id.tvNamaS)
        val tvSemester = ViewLookup.findChildView(R.id.tvSemester, inflatedView) as TextView?
            ?: missingView(R.id.tvSemester)
        val tvSemesterS = ViewLookup.findChildView(R.id.tvSemesterS, inflatedView) as TextView?
            ?: missingView(R.id.tvSemesterS)
        val tvTahun = ViewLookup.findChildView(R.id.tvTahun, inflatedView) as TextView?
            ?: missingView(R.id.tvTahun)
        val tvTahunS = ViewLookup.findChildView(R.id.tvTahunS, inflatedView) as TextView?
            ?: missingView(R.id.tvTahunS)

        // The layout root must be a FrameLayout.
        val root = inflatedView as FrameLayout
        binding = FragmentBukuAwalBinding(
            root, bNext, bShare, ivFoto, ivFotoS, lyShare,
            tvFullName, tvFullNameS, tvKelas, tvKelasS, tvNama, tvNamaS,
            tvSemester, tvSemesterS, tvTahun, tvTahunS
        )

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding!! access after this point throws until the view is created again.
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when no arguments were set. A missing or wrongly typed value
        // fails the cast.
        bukuSmt = requireArguments().getSerializable("bukuSmt") as BukuSmt

        // Both buttons are given this fragment and the same tag 14, through different listener
        // classes.
        // TaggedClickListener 14 is the share and DispatchingClickListener 14 the next story (the first
        // commit gave each the other's button).
        binding!!.bShare.setOnClickListener(TaggedClickListener(this, 14))
        // Waits for the app.clicks4 dispatchers:
        // binding!!.bNext.setOnClickListener(DispatchingClickListener(this, 14))

        // The photo, nama and namaKelas values below all come from this private preference file.
        val sharedPreferences = activity!!.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)

        // Every field is written twice, to the plain view and its "S" copy. Both must be kept in
        // step when changing either.
        binding!!.tvFullName.text = resources.getString(R.string.halo_nama, bukuSmt.firstName)
        binding!!.tvFullNameS.text = resources.getString(R.string.halo_nama, bukuSmt.firstName)

        // A missing key defaults to "", so both images keep their layout drawable unless a photo
        // path is stored.
        if (sharedPreferences.getString("fotoProfil", "") != "") {
            Glide.with(requireActivity())
                .load("https://learning-app.example" + sharedPreferences.getString("fotoProfil", ""))
                .into(binding!!.ivFoto as CircleImageView)

            Glide.with(requireActivity())
                .load("https://learning-app.example" + sharedPreferences.getString("fotoProfil", ""))
                .into(binding!!.ivFotoS as CircleImageView)
        }

        // A NullPointerException anywhere in this block is swallowed. The views after the failing
        // line are then left unset, e.g. the kelas views when a nama line throws.
        try {
            // The stored name is formatted into the string resource, and the result is parsed as
            // HTML.
            binding!!.tvNama.text = Html.fromHtml(
                resources.getString(
                    R.string.nama_bold,
                    sharedPreferences.getString("nama", "")
                )
            )
            binding!!.tvNamaS.text = Html.fromHtml(
                resources.getString(
                    R.string.nama_bold,
                    sharedPreferences.getString("nama", "")
                )
            )

            binding!!.tvKelas.text = Html.fromHtml(
                resources.getString(
                    R.string.kelas_bold,
                    sharedPreferences.getString("namaKelas", "")
                )
            )
            binding!!.tvKelasS.text = Html.fromHtml(
                resources.getString(
                    R.string.kelas_bold,
                    sharedPreferences.getString("namaKelas", "")
                )
            )
        } catch (ignored: NullPointerException) {
        }

        // Semester and year are filled only when dataSemester is present; otherwise the views keep
        // their layout text.
        if (bukuSmt.dataTeldaVik.dataSemester != null) {
            binding!!.tvSemester.text =
                bukuSmt.dataTeldaVik.dataSemester!!.namaSemester
            binding!!.tvSemesterS.text =
                bukuSmt.dataTeldaVik.dataSemester!!.namaSemester


            binding!!.tvTahun.text = bukuSmt.dataTeldaVik.dataSemester!!.tahunAjaran
            binding!!.tvTahunS.text = bukuSmt.dataTeldaVik.dataSemester!!.tahunAjaran
        }
    }
}
