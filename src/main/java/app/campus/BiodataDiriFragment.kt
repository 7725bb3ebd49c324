/*
 * Builds the personal-details step of a campus registration form. It inflates the layout, binds
 * its views by ID into a FormBiodataBinding, and prefills name, birth date, gender, email and
 * phone from the view model's preferences. The province and kab/kot spinners are fed from
 * viewModel.step2Data. Picking a province stores its index in viewModel.selectedProvinsi and calls
 * loadDataStep2 for that province, and each Success result rebuilds both spinners. Shimmer
 * placeholders and the next button's enabled state follow the Loading, Success and Failure states
 * of that load. The binding exists only from onCreateView to onDestroyView and the context only
 * from onAttach to onDetach, so each binding!! and context!! needs a live view on an attached
 * fragment.
 */
package app.campus

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import app.base.BaseMvpFragment
import app.binding.FormBiodataBinding
import app.core2.FocusSpecialCaseListener
import app.core2.SpecialCaseTextWatcher
import app.core2.toggleShimmer
import app.zentetec.FormZenteTecViewModel
import app.util3.listOfElements
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import result.Result

/**
 * First registration step (progress index 1). It fills from saved preferences, checks every text
 * field, stores the answers in the shared view model and moves on to LastEducationFormFragment.
 */
class BiodataDiriFragment : BaseMvpFragment() {
    /**
     * This private field shadows Fragment.context. It is set in onAttach and cleared in onDetach,
     * so the context!! uses in listeners throw if they run after detach.
     */
    private var context: Context? = null
    /** The host's context under the name app.seltedor.ScreenActionListener 15 (back) reads. */
    val hostContext: Context? get() = context
    /**
     * Set at the end of onCreateView and nulled in onDestroyView. Callbacks that still fire after
     * the view is gone, such as a date picker confirmation, would fail on binding!!.
     */
    var binding: FormBiodataBinding? = null
    val viewModel: FormZenteTecViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listEditText: List<AppCompatEditText>
    /**
     * Uses the device's default time zone. The date picker path formats with a UTC clone instead,
     * so this shared instance keeps its zone for the stored birthday.
     */
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    /**
     * Starts as true, but onViewCreated overwrites it right away from the stored "gender" flag,
     * which defaults to false (female) when no flag is stored.
     */
    var isMale = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(
            R.layout.fragment_form_pendaftaran_kampus_data_diri,
            container,
            false
        )

        // Looks up a required child view; a missing one is reported by its resource name
        @Suppress("UNCHECKED_CAST")
        fun <T : View> View.findById(id: Int): T =
            ViewFinder.findChildView(id, this) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(id)
                )

        val b: FormBiodataBinding
        view.run {
            val alamatBiodataDiriPendaftar = findById<FilledFormEditText>(R.id.alamatBiodataDiriPendaftar)
            // Calls whose result is dropped only check that the view exists. Each one makes
            // inflation fail if the layout lacks that ID.
            findById<CardView>(R.id.cvKabKotBiodataDiriPendaftar)
            findById<CardView>(R.id.cvProvinsiBiodataDiriPendaftar)
            val emailBiodataDiriPendaftar = findById<FilledFormEditText>(R.id.emailBiodataDiriPendaftar)
            val jkLakiLakiFormBiodataDiriPendaftar = findById<TextView>(R.id.jkLakiLakiFormBiodataDiriPendaftar)
            val jkPerempuanFormBiodataDiriPendaftar = findById<TextView>(R.id.jkPerempuanFormBiodataDiriPendaftar)
            val kabKotBiodataDiriPendaftar = findById<AppCompatSpinner>(R.id.kabKotBiodataDiriPendaftar)
            val kabKotBiodataDiriPendaftarLoading = findById<ShimmerFrameLayout>(R.id.kabKotBiodataDiriPendaftarLoading)
            val kembaliBiodataDiriPendaftaran = findById<AppCompatButton>(R.id.kembaliBiodataDiriPendaftaran)
            findById<TextView>(R.id.labelAlamatBiodataDiri)
            findById<TextView>(R.id.labelEmailBiodataDiri)
            findById<TextView>(R.id.labelJKBiodataDiri)
            findById<TextView>(R.id.labelKabKotBiodataDiri)
            findById<TextView>(R.id.labelNamaBiodataDiri)
            findById<TextView>(R.id.labelNoHPBiodataDiri)
            findById<TextView>(R.id.labelProvinsiBiodataDiri)
            findById<TextView>(R.id.labelTLBiodataDiri)
            findById<TextView>(R.id.labelTLhrBiodataDiri)
            findById<TextInputLayout>(R.id.layoutAlamatBiodataDiriPendaftar)
            findById<TextInputLayout>(R.id.layoutEmailBiodataDiriPendaftar)
            findById<LinearLayout>(R.id.layoutKabKotBiodataDiriPendaftar)
            findById<TextInputLayout>(R.id.layoutNamaLengkapBiodataDiriPendaftar)
            findById<TextInputLayout>(R.id.layoutNoHPBiodataDiriPendaftar)
            findById<TextInputLayout>(R.id.layoutTanggalLahirBiodataDiriPendaftar)
            findById<TextInputLayout>(R.id.layoutTempatLahirBiodataDiriPendaftar)
            findById<LinearLayout>(R.id.linearLayout3)
            val namaLengkapBiodataDiriPendaftar = findById<FilledFormEditText>(R.id.namaLengkapBiodataDiriPendaftar)
            val noHPBiodataDiriPendaftar = findById<FilledFormEditText>(R.id.noHPBiodataDiriPendaftar)
            val provinsiBiodataDiriPendaftar = findById<AppCompatSpinner>(R.id.provinsiBiodataDiriPendaftar)
            val provinsiBiodataDiriPendaftarLoading = findById<ShimmerFrameLayout>(R.id.provinsiBiodataDiriPendaftarLoading)
            val selanjutnyaBiodataDiriPendaftaran = findById<AppCompatButton>(R.id.selanjutnyaBiodataDiriPendaftaran)
            val tanggalLahirBiodataDiriPendaftar = findById<FilledFormEditText>(R.id.tanggalLahirBiodataDiriPendaftar)
            val tempatLahirBiodataDiriPendaftar = findById<FilledFormEditText>(R.id.tempatLahirBiodataDiriPendaftar)
            findById<TextView>(R.id.textView9)
            // The root must be a ConstraintLayout, otherwise this cast throws a ClassCastException
            // before the binding is stored.
            b = FormBiodataBinding(
                view as ConstraintLayout,
                alamatBiodataDiriPendaftar,
                emailBiodataDiriPendaftar,
                jkLakiLakiFormBiodataDiriPendaftar,
                jkPerempuanFormBiodataDiriPendaftar,
                kabKotBiodataDiriPendaftar,
                kabKotBiodataDiriPendaftarLoading,
                kembaliBiodataDiriPendaftaran,
                namaLengkapBiodataDiriPendaftar,
                noHPBiodataDiriPendaftar,
                provinsiBiodataDiriPendaftar,
                provinsiBiodataDiriPendaftarLoading,
                selanjutnyaBiodataDiriPendaftaran,
                tanggalLahirBiodataDiriPendaftar,
                tempatLahirBiodataDiriPendaftar
            )
            binding = b
        }
        return view
    }

    /**
     * When viewModel.hasProvinsiOptions() is true, only the kab/kot shimmer follows visible.
     * Otherwise the province shimmer follows it and kab/kot is forced into loading even when
     * visible is false. Either way the next button is disabled while loading.
     */
    private fun setLocationLoading(visible: Boolean) {
        if (viewModel.hasProvinsiOptions()) {
            setKabKotLoading(visible)
        } else {
            binding!!.provinsiBiodataDiriPendaftarLoading.toggleShimmer(visible) {}
            binding!!.provinsiBiodataDiriPendaftar.isInvisible = visible
            setKabKotLoading(true)
        }
        binding!!.selanjutnyaBiodataDiriPendaftaran.isEnabled = !visible
    }

    /**
     * isInvisible keeps the spinner's layout space, so the shimmer can cover the same area without
     * the form shifting.
     */
    private fun setKabKotLoading(visible: Boolean) {
        binding!!.kabKotBiodataDiriPendaftarLoading.toggleShimmer(visible) {}
        binding!!.kabKotBiodataDiriPendaftar.isInvisible = visible
    }

    /**
     * Records the choice in isMale, then recolours both labels and swaps their top drawables. The
     * chosen side gets dark_blue and a filled icon, the other cool_grey and an outline-style icon.
     */
    fun updateGenderSelection(isMale: Boolean) {
        this.isMale = isMale
        binding!!.run {
            // Update tint laki-laki
            jkLakiLakiFormBiodataDiriPendaftar.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    if (isMale) R.color.dark_blue else R.color.cool_grey
                )
            )
            jkLakiLakiFormBiodataDiriPendaftar.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(
                    context!!,
                    if (isMale) R.drawable.ic_male_filled else R.drawable.ic_male_outlined
                ),
                null,
                null
            )

            // Update tint perempuan
            jkPerempuanFormBiodataDiriPendaftar.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    if (!isMale) R.color.dark_blue else R.color.cool_grey
                )
            )
            jkPerempuanFormBiodataDiriPendaftar.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(
                    context!!,
                    if (isMale) R.drawable.ic_female_categoric else R.drawable.ic_female_filled
                ),
                null,
                null
            )
        }
    }

    /**
     * The binding is cleared before super so no later code reaches the destroyed views through it.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        context = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (context as FormZenteTecActivity).updateStepProgress(1)
        binding!!.run {
            // The birth date field is in this list, so it gets the same focus and text listeners
            // as the typed fields.
            listEditText = listOfElements(
                namaLengkapBiodataDiriPendaftar,
                tempatLahirBiodataDiriPendaftar,
                emailBiodataDiriPendaftar,
                noHPBiodataDiriPendaftar,
                alamatBiodataDiriPendaftar,
                tanggalLahirBiodataDiriPendaftar
            )
            // Root view passed to the focus and text listeners
            val rootView = requireView()

            // Email error
            val emailErrorUpdater = {
                val inputLayout = binding!!.emailBiodataDiriPendaftar.parent.parent as TextInputLayout
                val invalid = !Patterns.EMAIL_ADDRESS
                    .matcher(binding!!.emailBiodataDiriPendaftar.text.toString())
                    .matches()
                inputLayout.isErrorEnabled = invalid
                inputLayout.error = if (invalid) "Format bukan email" else ""
            }
            // Every field gets the email field's ID as the special case along with
            // emailErrorUpdater, which is what ties the email check to these listeners.
            listEditText.forEach { editText ->
                // Apply to each EditText
                editText.onFocusChangeListener =
                    FocusSpecialCaseListener(
                        editText = editText,
                        view = rootView,
                        specialCaseId = emailBiodataDiriPendaftar.id,
                        specialCaseCallback = emailErrorUpdater
                    )

                // Apply to each EditText TextWatcher
                editText.addTextChangedListener(
                    SpecialCaseTextWatcher(
                        editText = editText,
                        listView = rootView,
                        specialCaseId = emailBiodataDiriPendaftar.id,
                        specialCaseCallback = emailErrorUpdater
                    )
                )
            }
        }
        binding!!.run {
            val preferences = viewModel.preferences
            namaLengkapBiodataDiriPendaftar.setText(preferences.nama())
            // With no stored "birthday", the 0L default formats as 01/01/1970 in zones at or east
            // of UTC and as 31/12/1969 in zones west of it.
            tanggalLahirBiodataDiriPendaftar.setText(
                dateFormat.format(Date(preferences.sharedPreferences.getLong("birthday", 0L)))
            )
            updateGenderSelection(preferences.sharedPreferences.getBoolean("gender", false))
            emailBiodataDiriPendaftar.setText(preferences.email())
            noHPBiodataDiriPendaftar.setText(preferences.noHp())

            provinsiBiodataDiriPendaftar.run {
                // Both option lists are emptied before the load so stale options from an earlier
                // visit are not shown.
                viewModel.provinsiOptions = listOf()
                viewModel.kampusOptions = listOf()
                viewModel.loadDataStep2("")
                // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Every
                // later Success, including one after a province pick, rebuilds both adapters.
                viewModel.step2Data.observe(viewLifecycleOwner) { state ->
                    when (state) {
                        is Result.Success -> {
                            val data = state.data
                            viewModel.provinsiOptions = data.provinsi.orEmpty()
                            ArrayAdapter(
                                context!!,
                                R.layout.item_spinner_lokasi,
                                ArrayList(data.provinsi.orEmpty()).apply {
                                    // The placeholder at index 0 shifts the other positions by
                                    // one. Spinner position p maps to provinsi[p - 1].
                                    add(0, "Pilih provinsi")
                                }
                            ).run {
                                setDropDownViewResource(R.layout.item_spinner_lokasi)
                                adapter = this
                                // Restores the earlier choice through the same offset. A null
                                // selectedProvinsi gives position 0 (the placeholder), and
                                // selectedProvinsi 2 gives position 3.
                                setSelection((viewModel.selectedProvinsi ?: -1) + 1)
                                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        parent: AdapterView<*>?,
                                        view: View?,
                                        position: Int,
                                        id: Long
                                    ) {
                                        // Position 0 is the placeholder and is ignored. The second
                                        // check matters because the selection restored after each
                                        // rebuild can be reported to this listener again, and
                                        // without it the same province would reload every time.
                                        if (position > 0 && position - 1 != viewModel.selectedProvinsi) {
                                            // The blue input background marks that a real province
                                            // has been picked.
                                            provinsiBiodataDiriPendaftar.background =
                                                ContextCompat.getDrawable(
                                                    context!!,
                                                    R.drawable.shape_background_form_input_blue
                                                )
                                            data.run {
                                                // Throws if the list is null.
                                                viewModel.selectedProvinsi = position - 1
                                                // Reads from the data of the Success that built this
                                                // adapter, so the index matches the list the user
                                                // saw.
                                                viewModel.loadDataStep2(provinsi!![position - 1])
                                            }
                                        }
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                }
                            }
                            // The chosen province's kab/kot, from the same result (next reads the one picked).
                            viewModel.kampusOptions = data.kota.orEmpty()
                            // Unlike the province spinner, this adapter has no placeholder row, so
                            // its first city shows as selected.
                            kabKotBiodataDiriPendaftar.adapter =
                                ArrayAdapter(context!!, R.layout.item_spinner_lokasi, viewModel.kampusOptions)
                            // Called after provinsiOptions is set from this result, so
                            // setLocationLoading sees the new province list when choosing which
                            // shimmers to hide.
                            setLocationLoading(false)
                        }

                        is Result.Loading -> {
                            setLocationLoading(true)
                        }

                        is Result.Failure -> {
                            // A failed load only stops the shimmer and re-enables next. No error
                            // is shown and the spinners keep their old adapters.
                            setLocationLoading(false)
                        }
                    }
                }
            }

            tanggalLahirBiodataDiriPendaftar.setOnClickListener {
                // Opens on today's date. The picker returns midnight UTC milliseconds for the
                // chosen day.
                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText("Select date")
                    .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                    .build()

                // Show the picker
                datePicker.show(childFragmentManager, "DATE_PICKER")

                // Set listener for when a date is selected
                datePicker.addOnPositiveButtonClickListener { selectionTimestamp ->
                    binding!!.tanggalLahirBiodataDiriPendaftar.setText(
                        (dateFormat.clone() as SimpleDateFormat).apply {
                            // Formatting in UTC keeps the picked day. For example, 5 March at
                            // 00:00 UTC would print as 04/03 in a UTC-5 zone with the default
                            // format. The clone leaves the shared dateFormat unchanged.
                            timeZone = TimeZone.getTimeZone("UTC")
                        }.format(
                            Date(selectionTimestamp)
                        )
                    )
                    // Moves focus on to the birthplace field once a date is chosen.
                    binding!!.tempatLahirBiodataDiriPendaftar.requestFocus()
                }

                // Set dismiss listener
                datePicker.addOnDismissListener {
                    // Dismissing without a choice leaves the field's text unchanged.
                    Log.d("DatePicker", "Dismissed")
                }
            }

            jkLakiLakiFormBiodataDiriPendaftar.setOnClickListener {
                updateGenderSelection(true)
            }

            jkPerempuanFormBiodataDiriPendaftar.setOnClickListener {
                updateGenderSelection(false)
            }

            // Going back only reports step 0 to the host activity. The answers typed here are not
            // saved on this path.
            kembaliBiodataDiriPendaftaran.setOnClickListener {
                (context as FormZenteTecActivity).updateStepProgress(0)
            }

            // Next checks the fields and stores the answers (app.kelompok.action.ClickDispatcher 14).
            selanjutnyaBiodataDiriPendaftaran.setOnClickListener(app.kelompok.action.ClickDispatcher(this@BiodataDiriFragment, 14))
        }
    }
}
