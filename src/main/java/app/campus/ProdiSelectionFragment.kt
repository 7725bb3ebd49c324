/*
 * Shows the program-study step of the registration form: it binds its required views by hand,
 * styles the agreement text, and fills the study spinner from the shared view model. onCreateView
 * builds the binding, or throws naming the first view it could not find. onViewCreated then
 * reports step 3 to the host activity, turns two ranges of the agreement string into links to the
 * terms screen, and observes the step-4 repository flow. Loading, failure and success results go
 * through setLoading, which keeps the next button disabled while loading and while the checkbox is
 * unchecked. binding and attachedContext are non-null only between their set and clear points, and
 * every !! read depends on that.
 */
package app.campus

import app.vellatia.ClickDispatcher
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import app.base.BaseMvpFragment
import app.base.ClickActionListener
import app.binding.FragmentPendaftaranPilihanStudiBinding
import app.font.FontHelper
import compat.ContextCompatHelper
import app.core2.toggleShimmer
import app.core2.UnitCallbackFunctionAlt
import app.zentetec.FormZenteTecViewModel
import app.scroll.CustomTypefaceSpan
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec4
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.syarat_ketentuan.SyaratKetentuanActivity
import com.facebook.shimmer.ShimmerFrameLayout
import result.Result

/**
 * Step 3 – Program-study selection
 *
 * - Shows dynamic prodi list.
 * - Shows & colours the terms links in the agreement text.
 * - Enables "Selanjutnya" only after the user agrees.
 */
class ProdiSelectionFragment : BaseMvpFragment() {

    /* ---------- bindings / VM ---------- */
    var binding: FragmentPendaftaranPilihanStudiBinding? = null
    /**
     * Set in onAttach and cleared in onDetach, so the !! reads below work only while the fragment
     * is attached.
     */
    var attachedContext: Context? = null
    /**
     * activityViewModels shares this instance with the host activity, so repository and
     * univPendaftarId carry state set outside this fragment.
     */
    val viewModel: FormZenteTecViewModel by activityViewModels()

    /* ---------- lifecycle ---------- */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_form_pendaftaran_pilihan_studi, container, false)
        // Each required child is looked up in turn; the first one missing is reported below
        var missingId = R.id.checkBoxProdiPersetujuan
        // Each `?: return@bind` leaves the labelled block early, skipping `return root` and
        // falling through to the throw, while missingId still holds the ID being looked up; e.g.
        // if linearLayout4 is absent, the exception names linearLayout4.
        run bind@{
            val checkBox = ViewFinder.findChildViewById(R.id.checkBoxProdiPersetujuan, view) as AppCompatCheckBox?
                ?: return@bind
            missingId = R.id.cvProdiPendaftar
            val card = ViewFinder.findChildViewById(R.id.cvProdiPendaftar, view) as CardView?
                ?: return@bind
            missingId = R.id.kembaliProdiPendaftaran
            val backButton = ViewFinder.findChildViewById(R.id.kembaliProdiPendaftaran, view) as AppCompatButton?
                ?: return@bind
            missingId = R.id.labelProdi
            // labelProdi and textView14 must be present, but they are not passed into the binding.
            ViewFinder.findChildViewById(R.id.labelProdi, view) as TextView?
                ?: return@bind
            missingId = R.id.linearLayout4
            val layout = ViewFinder.findChildViewById(R.id.linearLayout4, view) as LinearLayout?
                ?: return@bind
            missingId = R.id.prodiPendaftar
            val spinner = ViewFinder.findChildViewById(R.id.prodiPendaftar, view) as AppCompatSpinner?
                ?: return@bind
            missingId = R.id.prodiPendaftarLoading
            val loading = ViewFinder.findChildViewById(R.id.prodiPendaftarLoading, view) as ShimmerFrameLayout?
                ?: return@bind
            missingId = R.id.selanjutnyaProdiPendaftaran
            val nextButton = ViewFinder.findChildViewById(R.id.selanjutnyaProdiPendaftaran, view) as CustomButton?
                ?: return@bind
            missingId = R.id.textView14
            ViewFinder.findChildViewById(R.id.textView14, view) as TextView?
                ?: return@bind
            missingId = R.id.tvCheckBoxProdiPersetujuan
            val agreementText = ViewFinder.findChildViewById(R.id.tvCheckBoxProdiPersetujuan, view) as TextView?
                ?: return@bind
            // Assumes the inflated root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            val root = view as ConstraintLayout
            binding = FragmentPendaftaranPilihanStudiBinding(
                root, checkBox, card, backButton, layout, spinner, loading, nextButton, agreementText
            )
            return root
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Releases the views with the view lifecycle; setLoading's `binding!!` would throw if
        // called after this.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        attachedContext = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null here because onCreateView either assigned binding or threw.
        val b = binding!!

        /* ---------- update progress + build Syarat & Ketentuan ---------- */
        (attachedContext!! as FormZenteTecActivity).updateStepProgress(3)

        // Two separate span objects are needed because setting the same span object on a second
        // range moves it instead of adding it; both spans open the same terms activity.
        val links = buildList {
            repeat(2) {
                add(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(Intent(attachedContext!!, SyaratKetentuanActivity::class.java))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = ContextCompatHelper.getColor(attachedContext!!, R.color.dark_blue)
                    }
                })
            }
        }

        val bold = FontHelper.getFont(R.font.roboto_bold, attachedContext!!)
        val ss = SpannableString(attachedContext!!.getString(R.string.syarat_kebijakan_pendaftaran_kampus_prodi)).apply {
            // 67–83 and 88–105 are fixed character offsets into the string resource, so any change
            // to that text, including a translation, must keep them aligned, and offsets past its
            // length make setSpan throw; if the font is null, the range keeps its link but uses
            // the default typeface.
            bold?.let { setSpan(CustomTypefaceSpan(it), 67, 83, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            setSpan(links[0], 67, 83, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            bold?.let { setSpan(CustomTypefaceSpan(it), 88, 105, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            setSpan(links[1], 88, 105, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        b.tvCheckBoxProdiPersetujuan.setText(ss, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod is what routes taps to the spans' onClick; without it, the links are
        // drawn but do not respond.
        b.tvCheckBoxProdiPersetujuan.movementMethod = LinkMovementMethod.getInstance()
        b.tvCheckBoxProdiPersetujuan.linksClickable = true

        /* ---------- back button ---------- */
        b.kembaliProdiPendaftaran.setOnClickListener(ClickDispatcher(this, 12))

        /* ---------- fetch prodi list ---------- */
        with(viewModel) {
            // The observer is bound to viewLifecycleOwner, so it stops with the view, and a
            // re-created view registers a new one.
            repository.getRegistrationFormStep4(univPendaftarId)
                .asLiveData()
                .observe(viewLifecycleOwner) { result ->
                    when (result) {
                        is Result.Loading -> setLoading(true)
                        is Result.Failure -> { setLoading(false); displayFailure(result.error.message) }
                        is Result.Success -> {
                            setLoading(false)
                            // A null prodiKampus gives an empty spinner, but the cast throws if
                            // the success data is not a FormZenteTec4.
                            b.prodiPendaftar.adapter = ArrayAdapter(
                                attachedContext!!,
                                R.layout.item_spinner_roboto_14,
                                R.id.tvSpinnerRoboto14,
                                (result.data as FormZenteTec4).prodiKampus ?: emptyList()
                            )

                            /* --- enable or disable “Selanjutnya” based on checkbox --- */
                            b.checkBoxProdiPersetujuan.setOnCheckedChangeListener(
                                ToggleEnabledListener(this@ProdiSelectionFragment)
                            )

                            // The checkbox and next-button listeners are attached only on Success,
                            // so after a Failure neither one is set.
                            b.selanjutnyaProdiPendaftaran.setOnClickListener(ClickActionListener(viewModel, b, this@ProdiSelectionFragment, 4))
                        }
                    }
                }
        }
    }

    /* ---------- helper ---------- */
    fun setLoading(loading: Boolean) {
        val b = binding!!
        // Shows or hides the shimmer placeholder while the spinner stays hidden.
        b.prodiPendaftarLoading.toggleShimmer(loading, UnitCallbackFunctionAlt)
        // INVISIBLE keeps the spinner's space in the layout, so nothing shifts when it appears.
        b.prodiPendaftar.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        // Examples: loading=true always disables the button; loading=false with the box unchecked
        // disables it; loading=false with the box checked enables it.
        b.selanjutnyaProdiPendaftaran.isEnabled = !loading && b.checkBoxProdiPersetujuan.isChecked
    }
}
