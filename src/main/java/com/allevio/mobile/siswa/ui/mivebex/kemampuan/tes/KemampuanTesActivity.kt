/*
 * Runs a six-step test screen that resumes after the last step saved in shared preferences.
 * onCreate binds the layout by hand, sets the step, shows its question fragment and replaces back
 * navigation with a confirmation dialog. showQuestion swaps in the fragment for the current step
 * and updates the counter and progress bar. showDone hides the fragment container and shows the
 * completion panel for that same step. Both methods read binding, so they may only run after
 * onCreate has assigned it.
 */
package com.allevio.mobile.siswa.ui.mivebex.kemampuan.tes

import app.callbacks.DispatchListener
import app.seltedor.ScreenActionListener
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commit
import app.base.NetworkAwareActivity
import app.binding.DialogYesNoBinding
import app.binding.KemampuanTesBinding
import app.core2.setupTransparentStatusBar
import app.quiz.DismissClickListener
import app.mivebex.kemampuan.KemampuanTesFragment
import app.mivebex.kemampuan.KemampuanEkskulTesFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import app.certificate.ClickDispatcher2

class KemampuanTesActivity : NetworkAwareActivity() {
    /**
     * Holds a 1-based step number that is written in onCreate and read by showQuestion and
     * showDone.
     */
    var step = 0
    private lateinit var binding: KemampuanTesBinding

    fun showQuestion() {
        binding.fragment.visibility = View.VISIBLE
        binding.lyDone.visibility = View.GONE

        // With step 3 this formats the string with 3 and 6, and the bar below is set to 3 of a
        // maximum of 6.
        val content = resources.getString(R.string.step_dari, step, 6)
        binding.tvNoSoal.text = content
        binding.progressBar.max = 6
        // Steps 5 and 6 use KemampuanEkskulTesFragment and steps 1 to 4 use KemampuanTesFragment. The
        // current step is passed to either one under the "step" argument.
        val cFragment = if (step > 4) KemampuanEkskulTesFragment() else KemampuanTesFragment()
        binding.progressBar.progress = step
        val bundle = Bundle()
        bundle.putInt("step", step)
        cFragment.arguments = bundle
        // allowStateLoss lets the replace go through even after the activity state has been saved,
        // at the cost of the change possibly being lost on restore.
        supportFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.fragment, cFragment)
        }
    }

    fun showDone() {
        // Only the text and visibility change here; the fragment currently in the container stays
        // attached but hidden.
        val content = resources.getString(R.string.tahap_selesai, step)
        binding.tvDoneStep.text = content
        binding.fragment.visibility = View.GONE
        binding.lyDone.visibility = View.VISIBLE
    }

    /**
     * Registering in a property initializer runs during construction, before onCreate. The
     * Activity Result API requires registration before the activity reaches STARTED.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DispatchListener(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_kemampuan_tes, null, false)
        // id is reassigned before each lookup, so when a lookup returns null it still holds the ID
        // of the view that was missing.
        var id = R.id.bLanjut
        val btnLanjut = view.findViewById<CustomButton>(id)
        if (btnLanjut != null) {
            id = R.id.fragment
            val fragment = view.findViewById<FrameLayout>(id)
            if (fragment != null) {
                id = R.id.ivBack
                val ivBack = view.findViewById<ImageView>(id)
                if (ivBack != null) {
                    id = R.id.lyDone
                    val lyDone = view.findViewById<LinearLayout>(id)
                    if (lyDone != null) {
                        id = R.id.lyTes
                        val lyTes = view.findViewById<FrameLayout>(id)
                        if (lyTes != null) {
                            id = R.id.progress_bar
                            val progressBar = view.findViewById<ProgressBar>(id)
                            if (progressBar != null) {
                                id = R.id.tvDoneStep
                                val tvDoneStep = view.findViewById<TextView>(id)
                                if (tvDoneStep != null) {
                                    id = R.id.tv_no_soal
                                    val tvNoSoal = view.findViewById<TextView>(id)
                                    if (tvNoSoal != null) {
                                        // The root view is cast to LinearLayout, so the layout's
                                        // root must be one, or a ClassCastException is thrown.
                                        binding = KemampuanTesBinding(
                                            view as LinearLayout,
                                            btnLanjut,
                                            fragment,
                                            ivBack,
                                            lyDone,
                                            lyTes,
                                            progressBar,
                                            tvDoneStep,
                                            tvNoSoal
                                        )
                                        setContentView(view)
                                        setupTransparentStatusBar(binding.root)
                                        enableToolbarBackButton()
                                        val shared = getSharedPreferences(
                                            "progressivePreferences",
                                            MODE_PRIVATE
                                        )
                                        // When the key is absent the default 0 makes the first
                                        // step 1; a saved value of 2 resumes at step 3.
                                        val temp = shared.getInt(
                                            "lastTesKemampuanKey",
                                            0
                                        )
                                        step = temp + 1

                                        // The button is wired before showQuestion so it responds
                                        // as soon as the first fragment is displayed.
                                        btnLanjut.setOnClickListener(ScreenActionListener(this, 6))
                                        showQuestion()
                                        // This enabled callback takes over back presses while the
                                        // activity is active, so the system no longer finishes the
                                        // activity directly. Instead each press builds and shows a
                                        // new yes/no dialog.
                                        onBackPressedDispatcher.addCallback {
                                            val dialog = Dialog(this@KemampuanTesActivity)
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                            val alertBinding = DialogYesNoBinding.inflate(this@KemampuanTesActivity.layoutInflater)
                                            (alertBinding.tvTitle as TextView).text =
                                                this@KemampuanTesActivity.resources.getString(R.string.keluar_tes)
                                            (alertBinding.tvBody as TextView).text =
                                                this@KemampuanTesActivity.resources.getString(R.string.progress_akan_dihapus)
                                            alertBinding.btnYes.setOnClickListener(ClickDispatcher2(13, dialog, this@KemampuanTesActivity))
                                            // The no button gets a DismissClickListener built with
                                            // this dialog, and the yes button above gets a
                                            // ClickDispatcher2 built with this activity.
                                            alertBinding.btnNo.setOnClickListener(
                                                DismissClickListener(
                                                    dialog,
                                                    1
                                                )
                                            )
                                            dialog.setContentView(alertBinding.root as LinearLayout)
                                            dialog.show()
                                        }
                                        // Returning here skips the exception below, which is
                                        // reached only when one of the lookups returned null.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID of the first missing view into its resource name for the
        // message.
        val missingId = "Missing required view with ID: ${view.resources.getResourceName(id)}"
        throw NullPointerException(missingId)
    }
}
