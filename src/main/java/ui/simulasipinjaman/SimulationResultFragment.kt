/*
 * Builds a screen with an amount text, a RecyclerView list, two buttons and several layout views.
 * onCreateView finds eight views in the inflated layout and packs them with the root into the
 * binding field, whose type is ViewModelFactory. onViewCreated fills the amount text and the list
 * from the host SimulasiPinjamanActivity and attaches click listeners to both buttons. onResume
 * hides the soft keyboard each time the fragment returns to the foreground. The binding is set
 * from onCreateView until onDestroyView, and every later step dereferences it with !!.
 */
package ui.simulasipinjaman

import app.clicks4.TaggedClickListener
import app.clicks4.DispatchingClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.ui.danapintar.simulasipinjaman.SimulasiPinjamanActivity

import app.base.BaseMvpFragment
import app.binding.ViewModelFactory
import app.core2.RupiahFormatter
import app.loan.simulation.LoanSimulationAdapter

import views.ViewFinder

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class SimulationResultFragment : BaseMvpFragment() {
    /**
     * Holds the root and the eight views; null outside the window between onCreateView and
     * onDestroyView.
     */
    var binding : ViewModelFactory? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(
            R.layout.fragment_hasil_simulasi,
            container,
            false
        )

        // Each lookup may return null and is checked below; three of them use the generic ids
        // imageView13, textView38 and view6, and view6 stays a plain View.
        val btnAjukanPinjaman = ViewFinder.findChildViewById(R.id.btnAjukanPinjaman, view) as CustomButton?
        val btnUbahBiayaSimulasiPinjaman = ViewFinder.findChildViewById(R.id.btnUbahBiayaSimulasiPinjaman, view) as CustomButton?
        val ivBorderHasilSimulasi = ViewFinder.findChildViewById(R.id.imageView13, view) as ImageView?
        val linearLayout = ViewFinder.findChildViewById(R.id.linearLayout, view) as LinearLayout?
        val rvHasilSimulasiBiayaPinjaman = ViewFinder.findChildViewById(R.id.rvHasilSimulasiBiayaPinjaman, view) as RecyclerView?
        val tvLabelHasilBiaya = ViewFinder.findChildViewById(R.id.textView38, view) as TextView?
        val tvHargaBiayaHasilSimulasi = ViewFinder.findChildViewById(R.id.tvHargaBiayaHasilSimulasi, view) as TextView?
        val view6: View? = ViewFinder.findChildViewById(R.id.view6, view)
        // The checks run in declaration order, so the exception names the first missing view. For
        // example, with both buttons present but no imageView13, the message reads "Missing
        // required view with ID: " followed by that id's resource name.
        if (btnAjukanPinjaman != null) {
            if (btnUbahBiayaSimulasiPinjaman != null) {
                if (ivBorderHasilSimulasi != null) {
                    if (linearLayout != null) {
                        if (rvHasilSimulasiBiayaPinjaman != null) {
                            if (tvLabelHasilBiaya != null) {
                                if (tvHargaBiayaHasilSimulasi != null) {
                                    if (view6 != null) {
                                        // Positional arguments: the views go in the same order
                                        // they were looked up; the root cast throws
                                        // ClassCastException if the layout root is not a
                                        // ConstraintLayout.
                                        binding = ViewModelFactory(
                                            view as ConstraintLayout,
                                            btnAjukanPinjaman,
                                            btnUbahBiayaSimulasiPinjaman,
                                            ivBorderHasilSimulasi,
                                            linearLayout,
                                            rvHasilSimulasiBiayaPinjaman,
                                            tvLabelHasilBiaya,
                                            tvHargaBiayaHasilSimulasi,
                                            view6
                                        )
                                    }else{
                                        val resourceName = view.resources.getResourceName(R.id.view6)
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                resourceName
                                            )
                                        )
                                    }
                                }else{
                                    val resourceName = view.resources.getResourceName(R.id.tvHargaBiayaHasilSimulasi)
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            resourceName
                                        )
                                    )
                                }
                            }else{
                                val resourceName = view.resources.getResourceName(R.id.textView38)
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        resourceName
                                    )
                                )
                            }
                        }else{
                            val resourceName = view.resources.getResourceName(R.id.rvHasilSimulasiBiayaPinjaman)
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    resourceName
                                )
                            )
                        }
                    }else{
                        val resourceName = view.resources.getResourceName(R.id.linearLayout)
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                resourceName
                            )
                        )
                    }
                }else{
                    val resourceName = view.resources.getResourceName(R.id.imageView13)
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            resourceName
                        )
                    )
                }
            }else{
                val resourceName = view.resources.getResourceName(R.id.btnUbahBiayaSimulasiPinjaman)
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resourceName
                    )
                )
            }
        } else {
            val resourceName = view.resources.getResourceName(R.id.btnAjukanPinjaman)
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resourceName
                )
            )
        }

        // Every branch that leaves binding null has thrown above, so this !! always succeeds.
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; the next onCreateView builds a fresh binding.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first; a null controller from the root skips the hide
        // instead of throwing.
        ViewCompat.getWindowInsetsController(binding!!.getRoot())?.hide(WindowInsetsCompat.Type.ime())
    }

    /**
     * Runs after onCreateView has set binding, so the !! calls below rely on that order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireActivity throws IllegalStateException if the fragment is detached, and the cast
        // throws ClassCastException unless the host is a SimulasiPinjamanActivity; simulationId is
        // formatted through RupiahFormatter.formatCurrency before display.
        binding!!.tvHargaBiayaHasilSimulasi.setText(RupiahFormatter.formatCurrency((requireActivity() as SimulasiPinjamanActivity).simulationId))
        binding!!.btnUbahBiaya.setOnClickListener(TaggedClickListener(this, 18))
        // The list comes from the same host activity, so this line and the text above both require
        // a SimulasiPinjamanActivity host.
        binding!!.rvHasilSimulasiBiayaPinjaman.adapter = LoanSimulationAdapter((requireActivity() as SimulasiPinjamanActivity).hasilList)
        // Both buttons receive 18, but through two different listener classes, TaggedClickListener
        // and DispatchingClickListener.
        binding!!.btnAjukanPinjaman.setOnClickListener(DispatchingClickListener(this, 18))
    }
}
