/*
 * A fragment that shows one step of a multi-step registration form: the school name, graduation
 * year and school address fields, plus spinners for province, district, school type and major.
 * onCreateView inflates the layout, checks that every required view id is present and packs the
 * views it needs into a FragmentFormBinding. onViewCreated moves the host activity's progress
 * indicator, clears the option lists in the activity-scoped FormZenteTecViewModel and requests
 * step-3 data, then passes each step3Data emission to a CampusFormStateHandler built around this
 * fragment. updateLoadingState and the two show*Loading methods swap shimmer placeholders and real
 * controls according to which option lists the view model holds. The binding exists only between
 * onCreateView and onDestroyView, and attachedContext only between onAttach and onDetach, so any
 * method that touches them must run inside those windows.
 */
package app.campus

import app.ui.click.ClickDispatcher
import app.listeners3.ClickHandler
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textfield.TextInputLayout
import app.base.BaseMvpFragment
import app.binding.FragmentFormBinding
import app.core2.FocusSpecialCaseListener
import app.core2.toggleShimmer
import app.core2.SpecialCaseTextWatcher
import app.core2.UnitCallbackFunctionAlt
import app.analytics.AnalyticsTracker
import app.zentetec.FormZenteTecViewModel
import app.util3.listOfElements
import views.ViewFinder

class LastEducationFormFragment : BaseMvpFragment() {

    /**
     * Set in onAttach and cleared in onDetach. onViewCreated casts it to FormZenteTecActivity with
     * !!, so this fragment must be attached to that activity, or the cast throws.
     */
    var attachedContext: Context? = null
    /**
     * Non-null only from the end of onCreateView until onDestroyView. updateLoadingState, both
     * show*Loading methods and the year validator dereference it with !!, so calling them outside
     * that window throws a NullPointerException.
     */
    var binding: FragmentFormBinding? = null
    /**
     * Starts as true and is set back to true in onDetach.
     */
    var isFirstLoad = true
    /**
     * Assigned in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException. It holds the three free-text fields that receive the
     * focus and text listeners.
     */
    lateinit var listEditText: List<AppCompatEditText>

    /**
     * activityViewModels scopes this instance to the host activity, so the option lists and
     * step3Data are shared with other fragments of that activity and outlive this fragment's view.
     */
    private val formViewModel: FormZenteTecViewModel by activityViewModels()

    fun getViewModel(): FormZenteTecViewModel {
        return formViewModel
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Toggles the major shimmer and hides the real spinner while it runs. INVISIBLE, unlike GONE,
     * keeps the spinner's layout space, so surrounding views do not jump when loading ends.
     */
    fun showMajorLoading(show: Boolean) {
        binding!!.jurusanSekolahPendiTerPendaftarLoading.toggleShimmer(show, UnitCallbackFunctionAlt)
        binding!!.apply {
            jurusanSekolahPendiTerPendaftar.visibility = if (show) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Same pattern as showMajorLoading, for the district spinner and its shimmer.
     */
    fun showDistrictLoading(show: Boolean) {
        binding!!.kabKotPendiTerPendaftarLoading.toggleShimmer(show, UnitCallbackFunctionAlt)
        binding!!.apply {
            kabKotPendiTerPendaftar.visibility = if (show) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Chooses placeholders from the view model's lists. When both province and city options exist,
     * the district shimmer stays on while loading or while kampusOptions is empty, and the major
     * shimmer follows prodiOptions in the same way. Otherwise both shimmers stay on whatever
     * isLoading is. Example: isLoading false, province and city lists filled, kampusOptions empty,
     * prodiOptions with three items gives a district shimmer and a visible major spinner.
     */
    fun updateLoadingState(isLoading: Boolean) {
        val hasData =
            getViewModel().hasProvinsiOptions()
        if (hasData && getViewModel().hasKotaOptions()) {
            showDistrictLoading(
                isLoading || getViewModel().kampusOptions.isEmpty()
            )
            showMajorLoading(
                isLoading || getViewModel().prodiOptions.isEmpty()
            )
        } else {
            showMajorLoading(true)
            showDistrictLoading(true)
        }
        // The school-type spinner depends only on city options, and the province spinner only on
        // province options. The school-name field and the next button follow isLoading alone, so
        // the button cannot be pressed while a load is running.
        binding!!.apply {
            tipeSekolahPendiTerPendaftarLoading.toggleShimmer(!getViewModel().hasKotaOptions(), UnitCallbackFunctionAlt)
            tipeSekolahPendiTerPendaftar.visibility =
                if (getViewModel().hasKotaOptions()) View.VISIBLE else View.INVISIBLE
            provinsiPendiTerPendaftarLoading.toggleShimmer(!getViewModel().hasProvinsiOptions(), UnitCallbackFunctionAlt)
            provinsiPendiTerPendaftar.visibility =
                if (getViewModel().hasProvinsiOptions()) View.VISIBLE else View.INVISIBLE
            layoutNamaSekolahPendiTerPendaftarLoading.toggleShimmer(isLoading, UnitCallbackFunctionAlt)
            layoutNamaSekolahPendiTerPendaftar.visibility =
                if (isLoading) View.INVISIBLE else View.VISIBLE
            selanjutnyaPendiTerPendaftaran.isEnabled = !isLoading
        }
    }

    /**
     * Keeps the context so onViewCreated can reach the host activity later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would fail, since a view cannot have two
        // parents.
        val rootView: View = inflater.inflate(
            R.layout.fragment_form_pendaftaran_kampus_pendi_ter,
            container,
            false
        )

        // Every lookup follows the same pattern: findView returns null when the id is absent, and
        // the elvis branch throws a NullPointerException whose message holds the resource name
        // from getResourceName. A layout without any required id therefore fails at inflation with
        // a readable message rather than later on first use.
        val _alamatSekolahPendiTerPendaftar =
            ViewFinder.findView<FilledFormEditText>(R.id.alamatSekolahPendiTerPendaftar, rootView)
        val alamatSekolahPendiTerPendaftar = _alamatSekolahPendiTerPendaftar ?: throw run {
            val resId = R.id.alamatSekolahPendiTerPendaftar
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _cvJurusanSekolahPendiTerPendaftar =
            ViewFinder.findView<CardView>(R.id.cvJurusanSekolahPendiTerPendaftar, rootView)
        // Only presence is checked here; the found view is not kept or passed to the binding. The
        // other CardView, label and layout lookups below follow the same pattern.
        _cvJurusanSekolahPendiTerPendaftar ?: throw run {
            val resId = R.id.cvJurusanSekolahPendiTerPendaftar
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _cvKabKotPendiTerPendaftar =
            ViewFinder.findView<CardView>(R.id.cvKabKotPendiTerPendaftar, rootView)
        _cvKabKotPendiTerPendaftar ?: throw run {
            val resId = R.id.cvKabKotPendiTerPendaftar
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _cvProvinsiPendiTerPendaftar =
            ViewFinder.findView<CardView>(R.id.cvProvinsiPendiTerPendaftar, rootView)
        _cvProvinsiPendiTerPendaftar ?: throw run {
            val resId = R.id.cvProvinsiPendiTerPendaftar
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _cvTipeSekolahPendiTerPendaftar =
            ViewFinder.findView<CardView>(R.id.cvTipeSekolahPendiTerPendaftar, rootView)
        _cvTipeSekolahPendiTerPendaftar ?: throw run {
            val resId = R.id.cvTipeSekolahPendiTerPendaftar
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _jurusanSekolahPendiTerPendaftar =
            ViewFinder.findView<AppCompatSpinner>(R.id.jurusanSekolahPendiTerPendaftar, rootView)
        val jurusanSekolahPendiTerPendaftar = _jurusanSekolahPendiTerPendaftar ?: throw run {
            val resId = R.id.jurusanSekolahPendiTerPendaftar
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _jurusanSekolahPendiTerPendaftarLoading =
            ViewFinder.findView<ShimmerFrameLayout>(R.id.jurusanSekolahPendiTerPendaftarLoading, rootView)

        val jurusanSekolahPendiTerPendaftarLoading =
            _jurusanSekolahPendiTerPendaftarLoading ?: throw run {
                val resId = R.id.jurusanSekolahPendiTerPendaftarLoading
                NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
            }

        val _kabKotPendiTerPendaftar =
            ViewFinder.findView<AppCompatSpinner>(R.id.kabKotPendiTerPendaftar, rootView)
        val kabKotPendiTerPendaftar = _kabKotPendiTerPendaftar ?: throw run {
            val resId = R.id.kabKotPendiTerPendaftar
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _kabKotPendiTerPendaftarLoading =
            ViewFinder.findView<ShimmerFrameLayout>(R.id.kabKotPendiTerPendaftarLoading, rootView)

        val kabKotPendiTerPendaftarLoading = _kabKotPendiTerPendaftarLoading ?: throw run {
            val resId = R.id.kabKotPendiTerPendaftarLoading
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _kembaliPendiTerPendaftaran =
            ViewFinder.findView<AppCompatButton>(R.id.kembaliPendiTerPendaftaran, rootView)
        val kembaliPendiTerPendaftaran = _kembaliPendiTerPendaftaran ?: throw run {
            val resId = R.id.kembaliPendiTerPendaftaran
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _labelAlamatSekolahPendiTerPendaftar =
            ViewFinder.findView<TextView>(R.id.labelAlamatSekolahPendiTerPendaftar, rootView)
        _labelAlamatSekolahPendiTerPendaftar ?: throw run {
            val resId = R.id.labelAlamatSekolahPendiTerPendaftar
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _labelJurusanSekolahPendiTerPendaftar =
            ViewFinder.findView<TextView>(R.id.labelJurusanSekolahPendiTerPendaftar, rootView)
        _labelJurusanSekolahPendiTerPendaftar ?: throw run {
            val resId = R.id.labelJurusanSekolahPendiTerPendaftar
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _labelKabKotPendiTerPendaftar =
            ViewFinder.findView<TextView>(R.id.labelKabKotPendiTer, rootView)
        _labelKabKotPendiTerPendaftar ?: throw run {
            val resId = R.id.labelKabKotPendiTer
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _labelNamaSekolahPendiTerPendaftar =
            ViewFinder.findView<TextView>(R.id.labelNamaSekolahPendiTer, rootView)
        _labelNamaSekolahPendiTerPendaftar ?: throw run {
            val resId = R.id.labelNamaSekolahPendiTer
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _labelProvinsiPendiTerPendaftar =
            ViewFinder.findView<TextView>(R.id.labelProvinsiPendiTer, rootView)
        _labelProvinsiPendiTerPendaftar ?: throw run {
            val resId = R.id.labelProvinsiPendiTer
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _labelTahunLulusPendiTerPendaftar =
            ViewFinder.findView<TextView>(R.id.labelTahunLulusPendiTer, rootView)
        _labelTahunLulusPendiTerPendaftar ?: throw run {
            val resId = R.id.labelTahunLulusPendiTer
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _labelTipeSekolahPendiTerPendaftar =
            ViewFinder.findView<TextView>(R.id.labelTipeSekolahPendiTerPendaftar, rootView)
        _labelTipeSekolahPendiTerPendaftar ?: throw run {
            val resId = R.id.labelTipeSekolahPendiTerPendaftar
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _layoutAlamatSekolahPendiTerPendaftar =
            ViewFinder.findView<TextInputLayout>(R.id.layoutAlamatSekolahPendiTerPendaftar, rootView)
        _layoutAlamatSekolahPendiTerPendaftar ?: throw run {
            val resId = R.id.layoutAlamatSekolahPendiTerPendaftar
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _layoutJurusanSekolahPendiTerPendaftar =
            ViewFinder.findView<LinearLayout>(R.id.layoutJurusanSekolahPendiTerPendaftar, rootView)
        _layoutJurusanSekolahPendiTerPendaftar ?: throw run {
            val resId = R.id.layoutJurusanSekolahPendiTerPendaftar
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _layoutKabKotPendiTerPendaftar =
            ViewFinder.findView<LinearLayout>(R.id.layoutKabKotPendiTer, rootView)
        _layoutKabKotPendiTerPendaftar ?: throw run {
            val resId = R.id.layoutKabKotPendiTer
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _layoutNamaSekolahPendiTerPendaftar =
            ViewFinder.findView<TextInputLayout>(R.id.layoutNamaSekolahPendiTerPendaftar, rootView)
        val layoutNamaSekolahPendiTerPendaftar =
            _layoutNamaSekolahPendiTerPendaftar ?: throw run {
                val resId = R.id.layoutNamaSekolahPendiTerPendaftar
                NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
            }

        val _layoutNamaSekolahPendiTerPendaftarLoading =
            ViewFinder.findView<ShimmerFrameLayout>(R.id.layoutNamaSekolahPendiTerPendaftarLoading, rootView)

        val layoutNamaSekolahPendiTerPendaftarLoading =
            _layoutNamaSekolahPendiTerPendaftarLoading ?: throw run {
                val resId = R.id.layoutNamaSekolahPendiTerPendaftarLoading
                NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
            }

        val _layoutTahunLulusPendiTerPendaftar =
            ViewFinder.findView<TextInputLayout>(R.id.layoutTahunLulusPendiTerPendaftar, rootView)
        _layoutTahunLulusPendiTerPendaftar ?: throw run {
            val resId = R.id.layoutTahunLulusPendiTerPendaftar
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _linearLayout2 = ViewFinder.findView<LinearLayout>(R.id.linearLayout2, rootView)
        _linearLayout2 ?: throw run {
            val resId = R.id.linearLayout2
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _namaSekolahPendiTerPendaftar =
            ViewFinder.findView<FilledFormEditText>(R.id.namaSekolahPendiTerPendaftar, rootView)
        val namaSekolahPendiTerPendaftar = _namaSekolahPendiTerPendaftar ?: throw run {
            val resId = R.id.namaSekolahPendiTerPendaftar
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _provinsiPendiTerPendaftar =
            ViewFinder.findView<AppCompatSpinner>(R.id.provinsiPendiTerPendaftar, rootView)
        val provinsiPendiTerPendaftar = _provinsiPendiTerPendaftar ?: throw run {
            val resId = R.id.provinsiPendiTerPendaftar
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _provinsiPendiTerPendaftarLoading =
            ViewFinder.findView<ShimmerFrameLayout>(R.id.provinsiPendiTerPendaftarLoading, rootView)

        val provinsiPendiTerPendaftarLoading = _provinsiPendiTerPendaftarLoading ?: throw run {
            val resId = R.id.provinsiPendiTerPendaftarLoading
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _selanjutnyaPendiTerPendaftaran =
            ViewFinder.findView<AppCompatButton>(R.id.selanjutnyaPendiTerPendaftaran, rootView)
        val selanjutnyaPendiTerPendaftaran =
            _selanjutnyaPendiTerPendaftaran ?: throw run {
                val resId = R.id.selanjutnyaPendiTerPendaftaran
                NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
            }

        val _tahunLulusPendiTerPendaftar =
            ViewFinder.findView<FilledFormEditText>(R.id.tahunLulusPendiTerPendaftar, rootView)
        val tahunLulusPendiTerPendaftar = _tahunLulusPendiTerPendaftar ?: throw run {
            val resId = R.id.tahunLulusPendiTerPendaftar
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _textView13 = ViewFinder.findView<TextView>(R.id.textView13, rootView)
        _textView13 ?: throw run {
            val resId = R.id.textView13
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _tipeSekolahPendiTerPendaftar =
            ViewFinder.findView<AppCompatSpinner>(R.id.tipeSekolahPendiTerPendaftar, rootView)
        val tipeSekolahPendiTerPendaftar = _tipeSekolahPendiTerPendaftar ?: throw run {
            val resId = R.id.tipeSekolahPendiTerPendaftar
            NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
        }

        val _tipeSekolahPendiTerPendaftarLoading =
            ViewFinder.findView<ShimmerFrameLayout>(R.id.tipeSekolahPendiTerPendaftarLoading, rootView)

        val tipeSekolahPendiTerPendaftarLoading =
            _tipeSekolahPendiTerPendaftarLoading ?: throw run {
                val resId = R.id.tipeSekolahPendiTerPendaftarLoading
                NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(resId)}")
            }

        // The cast requires the inflated layout's root to be a ConstraintLayout; any other root
        // type throws ClassCastException here.
        val layoutRoot = rootView as ConstraintLayout
        // Arguments are positional, and several share a type (four AppCompatSpinner, four
        // ShimmerFrameLayout, three FilledFormEditText). Their order must therefore match
        // FragmentFormBinding's parameter order exactly, because the compiler would not catch two
        // swapped views of the same type.
        binding =
            FragmentFormBinding(
                layoutRoot,
                alamatSekolahPendiTerPendaftar,
                jurusanSekolahPendiTerPendaftar,
                jurusanSekolahPendiTerPendaftarLoading,
                kabKotPendiTerPendaftar,
                kabKotPendiTerPendaftarLoading,
                kembaliPendiTerPendaftaran,
                layoutNamaSekolahPendiTerPendaftar,
                layoutNamaSekolahPendiTerPendaftarLoading,
                namaSekolahPendiTerPendaftar,
                provinsiPendiTerPendaftar,
                provinsiPendiTerPendaftarLoading,
                selanjutnyaPendiTerPendaftaran,
                tahunLulusPendiTerPendaftar,
                tipeSekolahPendiTerPendaftar,
                tipeSekolahPendiTerPendaftarLoading
            )

        return layoutRoot
    }

    /**
     * The binding is cleared before super so that no view references survive after the view is
     * destroyed, since the fragment object can outlive its view. Any later binding!! access
     * throws.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Drops the activity reference and resets isFirstLoad after the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        attachedContext = null
        isFirstLoad = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (attachedContext!! as FormZenteTecActivity).updateStepProgress(2)

        // The activity progress indicator is set to 2 just above. Because the view model is shared
        // with the activity, its four lists still hold values from earlier screens. Emptying them
        // before loadDataStep3 makes updateLoadingState show placeholders until new data arrives.
        // loadDataStep3 is given two empty strings.
        getViewModel().apply {
            provinsiOptions = emptyList()
            kampusOptions = emptyList()
            kotaOptions = emptyList()
            prodiOptions = emptyList()
            loadDataStep3("", "")
        }

        // The handler wraps this fragment, and each step3Data value is passed to it through its
        // invoke operator. Observing with viewLifecycleOwner stops delivery at onDestroyView, so
        // the handler is not called while binding is null.
        CampusFormStateHandler(this).apply {
            getViewModel().step3Data.observe(viewLifecycleOwner) { this(it) }
        }

        // These three fields, in this order, each receive the same focus and text listeners in the
        // loop below.
        listEditText = listOfElements(
            binding!!.namaSekolahPendiTerPendaftar,
            binding!!.tahunLulusPendiTerPendaftar,
            binding!!.alamatSekolahPendiTerPendaftar
        )

        // The listeners receive the root view and the graduation-year field's id as targetId,
        // together with the validator below. The validator reaches the TextInputLayout through
        // parent.parent because Material places the EditText inside an inner frame of that layout.
        // It counts characters: "2019" clears the error, while "199" or an empty field shows
        // "Tahun harus 4 digit".
        val root = requireView()
        val targetId = binding!!.tahunLulusPendiTerPendaftar.id

        // The graduation year must have exactly four digits.
        val validator: () -> Unit = {
            val parent = binding!!.tahunLulusPendiTerPendaftar.parent.parent
            val input = parent as TextInputLayout
            val isError = binding!!.tahunLulusPendiTerPendaftar.text.toString().length != 4
            input.isErrorEnabled = isError
            input.error = if (isError) "Tahun harus 4 digit" else ""
        }

        // Each field gets both a focus listener and a text watcher, so validation can run on focus
        // change and on typing. addTextChangedListener adds to any existing watchers, so calling
        // this block twice on the same views would stack duplicate watchers.
        for (editText in listEditText) {
            editText.onFocusChangeListener = FocusSpecialCaseListener(
                editText,
                root,
                targetId,
                validator
            )
            editText.addTextChangedListener(
                SpecialCaseTextWatcher(editText, root, targetId, validator)
            )
        }

        // The back and next buttons get listeners from two different classes. Both are built with
        // this fragment and the same code 17.
        binding!!.kembaliPendiTerPendaftaran.setOnClickListener(ClickDispatcher(this, 17))
        binding!!.selanjutnyaPendiTerPendaftaran.setOnClickListener(ClickHandler(this, 17))
        val application = requireActivity().application
        // Logged on every onViewCreated, so coming back to this step after its view has been
        // recreated logs the event again.
        AnalyticsTracker.getInstance(application).trackSimpleEvent("univform register p3 screen")
    }
}
