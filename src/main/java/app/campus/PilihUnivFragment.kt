/*
 * Shows the form step where the user picks a university and an intake year, both loaded from the
 * repository's step-one call. Each emitted Result drives the UI: loading swaps the spinners for
 * shimmers, failure blocks the next button, and success fills both spinners. On success, the
 * university already held in the activity-scoped view model is preselected. Pressing next writes
 * the chosen values back into that shared view model and navigates to the biodata step. The view
 * binding and the stored context are valid only between their matching lifecycle callbacks.
 */
package app.campus

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import app.base.BaseMvpFragment
import app.binding.FragmentPilihUnivBinding
import app.zentetec.FormZenteTecViewModel
import app.core2.toggleShimmer
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import result.Result

class PilihUnivFragment : BaseMvpFragment() {
    /**
     * Scoped to the host activity, so values written here stay on the same instance that later
     * steps of the form read.
     */
    val viewModel: FormZenteTecViewModel by activityViewModels()
    /** The host's context under the name app.listeners2.ActionClickListener (the next step) reads. */
    val hostContext: Context? get() = context

    private var binding: FragmentPilihUnivBinding? = null
    /**
     * Non-null only between onAttach and onDetach; the context!! uses below depend on running
     * inside that window.
     */
    private var context: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * While loading, the shimmers show and the next button is disabled so nothing can be submitted
     * before the lists exist.
     */
    private fun setLoading(isLoading: Boolean) {
        binding!!.apply {
            tahunPenerimaanFormZenteTecLoading.toggleShimmer(isLoading) {}
            universitasFormZenteTecLoading.toggleShimmer(isLoading) {}

            // isInvisible keeps the spinners' layout space, so the screen does not shift when the
            // shimmers are swapped out.
            tahunPenerimaanFormZenteTec.isInvisible = isLoading
            universitasFormZenteTec.isInvisible = isLoading

            btnSelanjutnyaPilihUniv.isEnabled = !isLoading
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentPilihUnivBinding.inflate(inflater, container, false)
        .also { binding = it }.root

    override fun onDestroyView() {
        // The observer below is tied to viewLifecycleOwner and stops before this point, which the
        // binding!! calls in it rely on.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        context = null
        super.onDetach()
    }

    /**
     * The cast requires the host to be a FormZenteTecActivity; any other host makes it throw
     * ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (context!! as FormZenteTecActivity).updateStepProgress(STEP)

        viewModel.repository.getRegistrationFormStep1().asLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> setLoading(true)
                is Result.Failure -> {
                    setLoading(false)
                    displayFailure(result.error.message)
                    // Left disabled after a failure, so the user cannot move on without loaded
                    // lists.
                    binding!!.btnSelanjutnyaPilihUniv.isEnabled = false
                }
                is Result.Success -> {
                    setLoading(false)

                    val data = result.data
                    binding!!.apply {
                        var defaultIndex = 0

                        // A null list gives an empty array, and a null name becomes an empty
                        // entry, so positions still line up with kampusPendaftar.
                        val univValues = Array(data.kampusPendaftar?.size ?: 0) { index ->
                            data.kampusPendaftar?.get(index)?.universityName.orEmpty()
                        }

                        val spinUnivAdapter = ArrayAdapter(context!!, R.layout.item_spinner_roboto_14, R.id.tvSpinnerRoboto14, univValues)
                        universitasFormZenteTec.adapter = spinUnivAdapter

                        // Preselect the university already stored in the view model
                        data.kampusPendaftar?.forEachIndexed { index, item ->
                            if (item?.universityId?.toLongOrNull() ?: 0L == viewModel.univPendaftarId) {
                                defaultIndex = index
                            }
                        }
                        universitasFormZenteTec.setSelection(defaultIndex)

                        // The year spinner gets no preselection and always starts at position 0.
                        val tahunValues = Array(data.tahunPenerimaan?.size ?: 0) { index ->
                            data.tahunPenerimaan?.get(index).orEmpty()
                        }

                        val spinTahunAdapter = ArrayAdapter(context!!, R.layout.item_spinner_roboto_14, R.id.tvSpinnerRoboto14, tahunValues)
                        tahunPenerimaanFormZenteTec.adapter = spinTahunAdapter

                        btnSelanjutnyaPilihUniv.isEnabled = true
                        btnSelanjutnyaPilihUniv.setOnClickListener {
                            val tahunPenerimPos = tahunPenerimaanFormZenteTec.selectedItemPosition
                            val univPendaftarPos = universitasFormZenteTec.selectedItemPosition
                            // getOrNull covers a position outside the list, such as -1 from an
                            // empty spinner. In that case the year becomes "", the name null and
                            // the id 0.
                            viewModel.tahunPenerimaan = data.tahunPenerimaan?.getOrNull(tahunPenerimPos).orEmpty()
                            viewModel.univPendaftarName = data.kampusPendaftar?.getOrNull(univPendaftarPos)?.universityName
                            viewModel.univPendaftarId = data.kampusPendaftar?.getOrNull(univPendaftarPos)?.universityId?.toLongOrNull() ?: 0

                            findNavController().navigate(com.allevio.mobile.siswa.R.id.action_pilihUnivFragment_to_formPendaftaranBiodataFragment)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The step value reported to the host activity through updateStepProgress.
         */
        private const val STEP = 0
    }

}
