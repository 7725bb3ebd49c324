/*
 * Compares two BandingKampus entries side by side: name, major, logo and accreditation, then rows
 * for passing grade, quota and applicants, then minimum and maximum UKT formatted as Rupiah. The
 * two campuses arrive through the constructor, or after recreation from the bundle that
 * onSaveInstanceState writes and onCreate reads back. binding exists only between onCreateView and
 * onDestroyView, and the posted layout callbacks check it before use. If either campus is missing,
 * it shows a failure message and asks the host BandingkanJurusanActivity to remove its second
 * page.
 */
package app.compare

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kam_sek_pintar.BandingKampus
import com.allevio.mobile.siswa.data.model.kam_sek_pintar.HasilBandingKamSek
import com.allevio.mobile.siswa.ui.dratero.bandingkankampus.BandingkanJurusanActivity
import com.bumptech.glide.Glide
import app.binding.AppealResultBinding
import app.base.BaseMvpFragment
import app.core2.ImageUrl
import app.core2.RupiahFormatter
import app.font.FontHelper
import app.util3.listOfElements
import app.scroll.CustomTypefaceSpan
import hasilbanding.HasilBandingAdapter
import java.util.ArrayList

/**
 * Both parameters default to null, so Kotlin also generates a no-arg constructor; a fragment
 * recreated that way gets its campuses from saved state instead.
 */
class MajorCompareFragment(
    var kampus1: BandingKampus? = null,
    var kampus2: BandingKampus? = null
) : BaseMvpFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }
    private var binding: AppealResultBinding? = null
    /**
     * Set once the first name's posted measurement has run.
     */
    var isTitleWrapped = false
    var isSubtitleWrapped = false
    /**
     * Largest line count measured so far across the two name views.
     */
    var maxLines = 0

    /**
     * Acts only after both posted callbacks have run, so the second one sets both names to the
     * same height. For example, with 2 and 3 lines, maxLines is 3 and both views get 3 lines.
     */
    fun updateLineLimits() {
        if (isTitleWrapped && isSubtitleWrapped) {
            binding!!.nameOne.setLines(maxLines)
            binding!!.nameTwo.setLines(maxLines)
        }
    }
    /**
     * Bolds the grade at the end of the formatted accreditation string; if the font cannot be
     * loaded, the TextView is left unchanged.
     */
    fun setAkreditasiText(textView: TextView, akreditasi: String) {
        val fullText = getString(R.string.akreditasi_jenis, akreditasi)
        val boldTypeface = FontHelper.getFont(
            R.font.poppins_semibold, requireContext()
        )

        if (boldTypeface != null) {
            val spannableStringBuilder = SpannableStringBuilder(fullText)
            // The span starts one character before the grade. For example, a 20-character text
            // with grade "A" spans indices 18 to 20, which are the last two characters.
            val startIndex = fullText.length - 1 - akreditasi.length
            val endIndex = fullText.length
            spannableStringBuilder.setSpan(
                CustomTypefaceSpan(boldTypeface),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only when both fields are still null, so campuses passed through the
        // constructor are not overwritten.
        if (savedInstanceState != null && kampus1 == null && kampus2 == null) {
            // API 33 and above use the typed BundleCompat getter, while older versions use the
            // untyped getParcelable. The keys must match those written in onSaveInstanceState.
            kampus1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleCompat.getParcelable(savedInstanceState, "com.allevio.mobile.siswa.ui.dratero.bandingkankampus.fragments.BandingKampus1Key", BandingKampus::class.java)
            } else {
                savedInstanceState.getParcelable("com.allevio.mobile.siswa.ui.dratero.bandingkankampus.fragments.BandingKampus1Key")
            }

            kampus2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleCompat.getParcelable(savedInstanceState, "com.allevio.mobile.siswa.ui.dratero.bandingkankampus.fragments.BandingKampus2Key", BandingKampus::class.java)
            } else {
                savedInstanceState.getParcelable("com.allevio.mobile.siswa.ui.dratero.bandingkankampus.fragments.BandingKampus2Key")
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppealResultBinding.inflate(
            inflater, container
        )
        return binding!!.rootLayout
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means the view is not held after destruction; the posted callbacks
        // see null and stop.
        binding = null
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null campus is written as null, and onCreate reads it back as null.
        outState.putParcelable("com.allevio.mobile.siswa.ui.dratero.bandingkankampus.fragments.BandingKampus1Key", kampus1)
        outState.putParcelable("com.allevio.mobile.siswa.ui.dratero.bandingkankampus.fragments.BandingKampus2Key", kampus2)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val institute1 = kampus1
        val institute2 = kampus2
        // Both campuses are needed for every row of the comparison.
        if (institute1 == null || institute2 == null) {
            displayFailure("Hasil tidak ditemukan\nSilahkan coba cari kembali")
            (requireActivity() as BandingkanJurusanActivity).removeSecondPage()
        } else { // Fill variables for display
            if(binding != null) {
                val namatuk1 = institute1.namakampus
                binding!!.nameOne.setText(namatuk1)
                val ukuranukt1 = institute1.akreditasi
                // Align both name lines once the first name has been laid out
                binding!!.nameOne.post {
                    // post runs after layout, once lineCount is known, but the view may already be
                    // destroyed, so binding is read again and the callback returns if it is null.
                    val currentBinding = binding ?: return@post
                    maxLines = maxOf(maxLines, currentBinding.nameOne.lineCount)
                    isTitleWrapped = true
                    updateLineLimits()
                }
                binding!!.typeOne.setText(institute1.namajurusan)
                binding!!.curriculumOne.visibility = View.GONE
                ImageUrl.load(
                    "https://school.example",
                    institute1.url_logo,
                    Glide.with(requireContext())
                ).into(binding!!.logoOne)
                setAkreditasiText(binding!!.accreditationOne,ukuranukt1)
            }
            if(binding != null) {
                val namatuk2 = institute2.namakampus
                binding!!.nameTwo.setText(namatuk2)
                val ukuranukt2 = institute2.akreditasi
                // Align both name lines once the second name has been laid out
                binding!!.nameTwo.post {
                    val currentBinding = binding ?: return@post
                    maxLines = maxOf(maxLines, currentBinding.nameTwo.lineCount)
                    isSubtitleWrapped = true
                    updateLineLimits()
                }
                binding!!.typeTwo.setText(institute2.namajurusan)
                binding!!.curriculumTwo.visibility = View.GONE
                ImageUrl.load(
                    "https://school.example",
                    institute2.url_logo,
                    Glide.with(requireContext())
                ).into(binding!!.logoTwo)
                setAkreditasiText(binding!!.accreditationTwo,ukuranukt2)
            }
            // Passing grade, quota and applicants use !!, so a null value in either campus throws
            // NullPointerException here.
            val passingGrade1 = institute1.passinggrade!!
            val passingGrade2 = institute2.passinggrade!!
            // The rows appear in this order: passing grade, quota, applicants.
            val passing = ArrayList(listOfElements(
                    HasilBandingKamSek(
                            titleBanding = "Passing Grade",
                            banding1 = passingGrade1,
                            banding2 = passingGrade2
                    ),
                    HasilBandingKamSek(
                            titleBanding = "Kuota",
                            banding1 = institute1.kuota!!,
                            banding2 = institute2.kuota!!
                    ),
                    HasilBandingKamSek(
                            titleBanding = "Pendaftar",
                            banding1 = institute1.pendaftar!!,
                            banding2 = institute2.pendaftar!!
                    )
            ))
            binding!!.resultRecycler.adapter = HasilBandingAdapter(passing)
            // Vertical scrolling of this list is turned off, so the recycler does not scroll its
            // rows by itself.
            binding!!.resultRecycler.layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean = false
            }
            // costOne and costTwo hold the row labels. costTitleOne and costTitleTwo show each
            // campus's minimum UKT, and amountOne and amountTwo show the maximum.
            binding!!.costOne.setText("UKT Minimal")
            binding!!.costTitleOne.setText(RupiahFormatter.formatCurrency(institute1.ukt_minimal.toLong()))
            binding!!.costTitleTwo.setText(RupiahFormatter.formatCurrency(institute2.ukt_minimal.toLong()))
            binding!!.costTwo.setText("UKT Maksimal")
            binding!!.amountOne.setText(RupiahFormatter.formatCurrency(institute1.ukt_maksimal.toLong()))
            binding!!.amountTwo.setText(RupiahFormatter.formatCurrency(institute2.ukt_maksimal.toLong()))
        }
    }
}
