/*
 * Builds a screen holding a text field, its input layout, a button and a TextView, and wires their
 * listeners. onCreateView finds these four views in the inflated layout and packs them with the
 * root into a LayoutBinding. onViewCreated gives the field FeeFocusListener, MinLengthTextWatcher
 * and SearchEditorActionListener with kind 0, and gives the button an ActionClickListener. Those
 * listeners reach the views through the binding field, so it must stay set while they can fire.
 */
package ui.simulasipinjaman

import app.clicks4.ActionClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.google.android.material.textfield.TextInputLayout

import app.base.BaseMvpFragment
import app.binding.LayoutBinding

import views.ViewFinder

class FeeInputFragment : BaseMvpFragment() {
    /**
     * Non-null from onCreateView until onDestroyView; every listener attached in onViewCreated
     * dereferences it with !!.
     */
    var binding : LayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(
            R.layout.fragment_hitung_simulasi,
            container,
            false
        )

        // The nested checks below throw a NullPointerException naming the first missing view, in
        // the order button, field, layout, TextView; the TextView is looked up by R.id.textView39.
        val btnHitungSimulasiPinjaman = ViewFinder.findChildViewById(R.id.btnHitungSimulasiPinjaman, view) as CustomButton?
        val etBiayaKuliahSimulasiPinjaman = ViewFinder.findChildViewById(R.id.etBiayaKuliahSimulasiPinjaman, view) as FilledFormEditText?
        val layoutBiayaKuliahSimulasiPinjaman = ViewFinder.findChildViewById(R.id.layoutBiayaKuliahSimulasiPinjaman, view) as TextInputLayout?
        val tvPopUpBiayaKuliahSimulasi = ViewFinder.findChildViewById(R.id.textView39, view) as TextView?
        if (btnHitungSimulasiPinjaman != null) {
            if (etBiayaKuliahSimulasiPinjaman != null) {
                if (layoutBiayaKuliahSimulasiPinjaman != null) {
                    if (tvPopUpBiayaKuliahSimulasi != null) {
                        // Casting the root to ConstraintLayout throws ClassCastException if the
                        // layout's root is another type.
                        binding = LayoutBinding(
                            view as ConstraintLayout,
                            btnHitungSimulasiPinjaman,
                            etBiayaKuliahSimulasiPinjaman,
                            layoutBiayaKuliahSimulasiPinjaman,
                            tvPopUpBiayaKuliahSimulasi,
                            3
                        )
                    }else{
                        val resourceName = view.resources.getResourceName(R.id.textView39)
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                resourceName
                            )
                        )
                    }
                }else{
                    val resourceName = view.resources.getResourceName(R.id.layoutBiayaKuliahSimulasiPinjaman)
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            resourceName
                        )
                    )
                }
            }else{
                val resourceName = view.resources.getResourceName(R.id.etBiayaKuliahSimulasiPinjaman)
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resourceName
                    )
                )
            }
        } else {
            val resourceName = view.resources.getResourceName(R.id.btnHitungSimulasiPinjaman)
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resourceName
                )
            )
        }

        // This line is reached only when binding was assigned, because every other branch throws.
        return binding!!.getRootView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the references to the destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // secondChild is the view that the listeners cast to FilledFormEditText, and it gets the
        // focus, text and editor-action handling.
        binding!!.secondChild.onFocusChangeListener = FeeFocusListener(this)
        // The button is enabled once the field holds more than three characters.
        binding!!.secondChild.addTextChangedListener(MinLengthTextWatcher(this))
        // Kind 0 selects the FeeInputFragment branch of SearchEditorActionListener, which hides
        // the keyboard and moves focus to the button on Done.
        binding!!.secondChild.setOnEditorActionListener(SearchEditorActionListener(
            this, 0))
        binding!!.firstChild.setOnClickListener(ActionClickListener(this, 20))
    }

}
