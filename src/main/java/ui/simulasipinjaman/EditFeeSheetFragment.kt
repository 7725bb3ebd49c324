/*
 * Builds a bottom sheet holding a text field, its input layout and a button, and wires their
 * listeners. onCreateView inflates the layout, finds the three views and packs them with the root
 * into an EditFeeSheetBinding. onViewCreated then attaches a focus listener,
 * ButtonEnablingTextWatcher, SimulationEditorActionListener with kind 0 and a click router, and
 * each of these reaches the views back through the binding field. That field is set from
 * onCreateView until onDestroyView clears it.
 */
package ui.simulasipinjaman

import app.clicks4.ClickRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout

import app.pengajuan.FormFocusDispatchListener

import views.ViewFinder

import bindings.EditFeeSheetBinding

class EditFeeSheetFragment : BottomSheetDialogFragment() {
    /**
     * Public so the listener classes can read the views; null before the view is created and after
     * it is destroyed.
     */
    var binding : EditFeeSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_bottom_sheet_ubah_biaya_simulasi,
            container,
            false
        )

        // Each lookup may return null; the nested checks below turn the first missing view, in the
        // order button, field, layout, into a NullPointerException naming that view's resource.
        val btnGantiHitungSimulasiPinjaman = ViewFinder.findChildViewById(R.id.btnGantiHitungSimulasiPinjaman, view) as CustomButton?
        val etGantiBiayaKuliahSimulasiPinjaman = ViewFinder.findChildViewById(R.id.etGantiBiayaKuliahSimulasiPinjaman, view) as FilledFormEditText?
        val layoutGantiBiayaKuliahSimulasiPinjaman = ViewFinder.findChildViewById(R.id.layoutGantiBiayaKuliahSimulasiPinjaman, view) as TextInputLayout?

        if (btnGantiHitungSimulasiPinjaman != null) {
            if (etGantiBiayaKuliahSimulasiPinjaman != null) {
                if (layoutGantiBiayaKuliahSimulasiPinjaman != null) {
                    // The root is cast to ConstraintLayout, so a different root element in the
                    // layout throws ClassCastException.
                    binding = EditFeeSheetBinding(
                        view as ConstraintLayout,
                        btnGantiHitungSimulasiPinjaman,
                        etGantiBiayaKuliahSimulasiPinjaman,
                        layoutGantiBiayaKuliahSimulasiPinjaman,
                        2
                    )
                }else{
                    val resourceName = view.resources.getResourceName(R.id.layoutGantiBiayaKuliahSimulasiPinjaman)
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            resourceName
                        )
                    )
                }
            }else{
                val resourceName = view.resources.getResourceName(R.id.etGantiBiayaKuliahSimulasiPinjaman)
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resourceName
                    )
                )
            }
        } else {
            val resourceName = view.resources.getResourceName(R.id.btnGantiHitungSimulasiPinjaman)
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resourceName
                )
            )
        }

        // Every branch that leaves binding null throws above, so this !! holds.
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the references to the destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Relies on onCreateView having set binding, which the fragment lifecycle runs first.
        binding!!.text.onFocusChangeListener = FormFocusDispatchListener(this, 1)
        binding!!.text.addTextChangedListener(ButtonEnablingTextWatcher(this))
        binding!!.text.setOnEditorActionListener(SimulationEditorActionListener(this, 0))
        binding!!.button.setOnClickListener(ClickRouter(this, 14))
    }
}
