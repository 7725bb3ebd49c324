/*
 * Hosts a four-step form. onCreate inflates the layout, wires the back and contact icons to click
 * handlers, installs a navigation host for the steps on the first creation only, and copies three
 * intent extras into the shared view model. Callers pass a zero-based step index to
 * updateStepProgress, which redraws the four step badges and the step label and sends an analytics
 * event built from the view model's fields. replaceFragment lets a caller swap the shown step
 * directly.
 */
package com.allevio.mobile.siswa.ui.pendaftaran_kampus.form

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsTracker
import app.base.NetworkAwareActivity
import app.click.ClickDispatcher
import app.clicks2.ClickActionListener
import app.zentetec.FormZenteTecViewModel
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.databinding.ActivityFormZenteTecBinding
import calvevik.ZenteTecViewModelFactory

class FormZenteTecActivity : NetworkAwareActivity() {
    /**
     * Created lazily through the factory on first access; it keeps the values read in onCreate for
     * the analytics call in updateStepProgress.
     */
    private val viewModel: FormZenteTecViewModel by viewModels { ZenteTecViewModelFactory.getInstance(application) }
    private lateinit var binding: ActivityFormZenteTecBinding
    /**
     * Filled once in onCreate; a view's position in this list is the step index that
     * updateStepProgress compares against.
     */
    private val stepViews = arrayListOf<TextView>()
    var dialog: AlertDialog? = null


    companion object {
        /**
         * Intent extra keys: callers put a Long under UniversityId and Strings under the other
         * two.
         */
        const val UniversityId = "com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.UniversityId"
        const val UniversityName = "com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.UniversityName"
        const val HargaKey = "com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.HargaKey"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormZenteTecBinding.inflate(layoutInflater)
        setContentView(binding.root)

        stepViews.addAll(
            listOf(
                binding.step1FormZenteTec,
                binding.step2FormZenteTec,
                binding.step3FormZenteTec,
                binding.step4FormZenteTec
            )
        )

        binding.backFormZenteTec.setOnClickListener(
            ClickActionListener(
                this,
                18
            )
        )

        binding.ivContactUsFormZenteTec.setOnClickListener(
            ClickDispatcher(
                this,
                18
            )
        )


        // The form's steps move on through its navigation graph, which starts at PilihUnivFragment.
        // This runs only on the first onCreate; after recreation the restored host is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentPlaceholderFormZenteTec, NavHostFragment.create(R.xml.nav_form_zentetec))
                .commit()
        }

        // A missing id extra leaves -1, and missing string extras become empty strings, so these
        // fields are never null here.
        viewModel.id = intent.getLongExtra(
            UniversityId,
            -1
        )
        viewModel.alamat = intent.getStringExtra(UniversityName) ?: ""

        // Ambil Harga dari Intent
        viewModel.nama = intent.getStringExtra(HargaKey) ?: ""
    }

    /** Shows the given form step in the placeholder, in place of the current one. */
    fun replaceFragment(fragment: Fragment) {
        // commit schedules the swap rather than running it at once, and it throws if called after
        // the activity state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentPlaceholderFormZenteTec, fragment)
            .commit()
    }

    /**
     * Example with currentStep 2: steps 0 and 1 get the check background with no text and are
     * disabled, step 2 shows "3" and is enabled, step 3 shows "4" and is disabled, and the label
     * is formatted with 3. A value of 4 or more marks all four steps done and sends no event.
     */
    fun updateStepProgress(currentStep: Int) {
        for ((index, stepView) in stepViews.withIndex()) {
            if (index < currentStep) {
                // finished step
                stepView.background =
                    ContextCompat.getDrawable(this, R.drawable.ic_check_bg_dark_blue)
                stepView.text = ""
                stepView.isEnabled = false
            } else {
                // current step
                if (index == currentStep) {
                    stepView.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.shape_form_pendaftaran_kampus_42dp
                    )
                    stepView.text = (index + 1).toString()
                    stepView.isEnabled = true

                    // Only step index 0 is skipped, so the first step sends no event; later steps
                    // report their zero-based index as a string.
                    if (index + 1 != 1) {
                        val analytics: AnalyticsTracker =
                            AnalyticsTracker.getInstance(application)


                        analytics.trackUnivFormRegister(
                            viewModel.alamat,
                            viewModel.id.toString(),
                            index.toString(),
                            viewModel.nama,
                            viewModel.nama,
                        )
                    }
                } else {
                    // future step
                    stepView.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.shape_form_pendaftaran_kampus_42dp
                    )
                    stepView.text =
                        (index + 1).toString()
                    stepView.isEnabled = false
                }
            }
        }

        // The label is one-based, so currentStep 0 shows step 1.
        binding.langkahDariFormPendaftaran.text = getString(R.string.langkah_d, currentStep + 1)
    }
}
