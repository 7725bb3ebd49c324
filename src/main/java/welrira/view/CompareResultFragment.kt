/*
 * Shows two schools side by side: names, logos, status, curriculum, accreditation and a list of
 * numeric comparison rows. The schools arrive through the constructor and are written to the
 * saved-state bundle. When the framework re-creates the fragment with the default null arguments,
 * onCreate reads them back under the same keys. onViewCreated fills the binding only when both
 * schools are present; otherwise it shows a failure message and asks the host activity to reset
 * the comparison.
 */
package welrira.view

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseMvpFragment
import app.binding.AppealResultBinding
import app.core2.ImageLoaderUtils
import app.font.FontHelper
import hasilbanding.HasilBandingAdapter
import app.jurusan.ui.DelayedAction
import app.scroll.CustomTypefaceSpan
import app.util3.listOfElements
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kam_sek_pintar.BandingSekolah
import com.allevio.mobile.siswa.data.model.kam_sek_pintar.HasilBandingKamSek
import com.allevio.mobile.siswa.ui.veltevik.welrira.WelriRaActivity
import com.allevio.mobile.siswa.ui.veltevik.welrira.fragments.ResultLayoutManager
import kotlin.jvm.internal.Ref

/**
 * The default nulls give the fragment a no-argument constructor, which the framework calls when it
 * restores the fragment; the schools are then filled in by onCreate.
 */
class CompareResultFragment(
    var school1: BandingSekolah? = null,
    var school2: BandingSekolah? = null
) : BaseMvpFragment() {

    var binding: AppealResultBinding? = null

    var school1Flag = false
    var school2Flag = false

    companion object {
        /**
         * Zero stands in for any missing comparison value: a "-" text or a null count.
         */
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Values are restored only on re-creation and only when neither school was passed in, so
        // constructor values are never overwritten.
        if (savedInstanceState != null) {
            if (school1 == null && school2 == null) {
                // API 33 and above reads through the typed getParcelable; older versions use the
                // deprecated untyped getParcelable with the same keys written in
                // onSaveInstanceState.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    school1 = savedInstanceState.getParcelable("com.allevio.mobile.siswa.ui.veltevik.welrira.fragments.BandingSekolah1Key", BandingSekolah::class.java)
                    school2 = savedInstanceState.getParcelable("com.allevio.mobile.siswa.ui.veltevik.welrira.fragments.BandingSekolah2Key", BandingSekolah::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    school1 = savedInstanceState.getParcelable("com.allevio.mobile.siswa.ui.veltevik.welrira.fragments.BandingSekolah1Key")
                    @Suppress("DEPRECATION")
                    school2 = savedInstanceState.getParcelable("com.allevio.mobile.siswa.ui.veltevik.welrira.fragments.BandingSekolah2Key")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AppealResultBinding.inflate(inflater, container)
        return binding?.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null school is written as null and read back as null, which sends onViewCreated to the
        // failure path.
        outState.putParcelable("com.allevio.mobile.siswa.ui.veltevik.welrira.fragments.BandingSekolah1Key", school1)
        outState.putParcelable("com.allevio.mobile.siswa.ui.veltevik.welrira.fragments.BandingSekolah2Key", school2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Local copies let the compiler smart-cast the mutable properties to non-null inside the
        // branch.
        val school1 = school1
        val school2 = school2

        if (school1 != null && school2 != null) {
            binding!!.let { binding ->
                // State shared by both name views once they are laid out
                val sharedRef = Ref.IntRef()
                binding.nameOne.run {
                    text = school1.namasekolah
                    // post queues the action on the view's thread, so it runs after the name text
                    // is set. The two actions share one IntRef and differ only by their numeric
                    // code.
                    post(DelayedAction(sharedRef, binding, this@CompareResultFragment, 2))
                }
                binding.nameTwo.run {
                    text = school2.namasekolah
                    post(DelayedAction(sharedRef, binding, this@CompareResultFragment, 1))
                }

                // A null logo is passed to the loader as an empty string.
                ImageLoaderUtils.loadImage(binding.logoOne, school1.logosekolah ?: "", false)
                ImageLoaderUtils.loadImage(binding.logoTwo, school2.logosekolah ?: "", false)

                binding.typeOne.text = school1.status
                binding.typeTwo.text = school2.status

                binding.curriculumOne.text = school1.kurikulum
                binding.curriculumTwo.text = school2.kurikulum

                school1.akreditasi.also {
                    // Each accreditation view gets the formatted resource text with the value in a
                    // semibold span.
                    binding.accreditationOne.setAccreditationText(it)
                }
                school2.akreditasi.also {
                    binding.accreditationTwo.setAccreditationText(it)
                }

                binding.resultRecycler.apply {
                    this@CompareResultFragment.requireContext().also {
                        // The recycler uses the activity-level ResultLayoutManager, created with
                        // this fragment's context.
                        layoutManager = ResultLayoutManager(it)
                    }

                    // "-" means no value and is shown as zero
                    val dataset = listOfElements(
                        HasilBandingKamSek(
                            getString(R.string.jarak_ke_sekolah),
                            if (school1.jarak == "-") DEFAULT_INT else school1.jarak.toDouble(),
                            if (school2.jarak == "-") DEFAULT_INT else school2.jarak.toDouble()
                        ),
                        HasilBandingKamSek(
                            getString(R.string.rata_rata_nilai_sma_un_ipa),
                            if (school1.nilaiAvgIPA == "-") DEFAULT_INT else school1.nilaiAvgIPA.toDouble(),
                            if (school2.nilaiAvgIPA == "-") DEFAULT_INT else school2.nilaiAvgIPA.toDouble()
                        ),
                        HasilBandingKamSek(
                            getString(R.string.rata_rata_nilai_sma_un_ips),
                            if (school1.nilaiAvgIPS == "-") DEFAULT_INT else school1.nilaiAvgIPS.toDouble(),
                            if (school2.nilaiAvgIPS == "-") DEFAULT_INT else school2.nilaiAvgIPS.toDouble()
                        ),
                        HasilBandingKamSek(
                            getString(R.string.rata_rata_nilai_smp),
                            if (school1.nilaiAvgSMP == "-") DEFAULT_INT else school1.nilaiAvgSMP.toDouble(),
                            if (school2.nilaiAvgSMP == "-") DEFAULT_INT else school2.nilaiAvgSMP.toDouble()
                        ),
                        HasilBandingKamSek(
                            getString(R.string.rata_rata_nilai_smk),
                            if (school1.nilaiAvgSMK == "-") DEFAULT_INT else school1.nilaiAvgSMK.toDouble(),
                            if (school2.nilaiAvgSMK == "-") DEFAULT_INT else school2.nilaiAvgSMK.toDouble()
                        ),
                        HasilBandingKamSek(
                            getString(R.string.jumlah_siswa),
                            school1.jumlahsiswa ?: DEFAULT_INT,
                            school2.jumlahsiswa ?: DEFAULT_INT
                        ),
                        HasilBandingKamSek(
                            getString(R.string.jumlah_guru),
                            school1.jumlahguru ?: DEFAULT_INT,
                            school2.jumlahguru ?: DEFAULT_INT
                        )
                    )
                    adapter = HasilBandingAdapter(dataset)
                }

                // The cost card is hidden whenever the comparison is filled.
                binding.costCard.visibility = View.GONE
            }
            // Returning here keeps the failure path below from running after a successful fill.
            return
        }

        // Runs when either school is null. The cast throws if the host is not
        // WelriRaActivity.
        displayFailure("Hasil tidak ditemukan\nSilahkan coba cari kembali")
        (requireActivity() as WelriRaActivity).resetCompare()
    }

    /**
     * The span covers the last accreditation.length + 1 characters of the formatted text. For
     * example, a 14-character result with accreditation "A" is styled from index 12 to 14, which
     * is the value plus the character just before it.
     */
    fun TextView.setAccreditationText(accreditation: String) {
        val textAccreditation = getString(R.string.akreditasi_jenis, accreditation)
        val newText = SpannableStringBuilder(textAccreditation)

        // If the font cannot be loaded, setText is never called, so the view keeps whatever text
        // it already had.
        FontHelper.getFont(R.font.poppins_semibold, requireContext())?.let {
            newText.setSpan(
                CustomTypefaceSpan(it), textAccreditation.length - 1 - accreditation.length,
                textAccreditation.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(newText, TextView.BufferType.SPANNABLE)
        }
    }

}
