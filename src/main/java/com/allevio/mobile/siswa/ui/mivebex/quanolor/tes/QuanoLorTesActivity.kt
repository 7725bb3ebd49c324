/*
 * Runs one stage of a three-stage multiple-choice test: each stage fetches its questions from the
 * server and shows them one at a time with three lettered options. When a stage is completed, its
 * number is recorded in preferences, and a later launch resumes at the stage after the last
 * completed one. onCreate builds the view binding and presenter, then setupTesUi installs
 * SoalLoadCallback on the shared client and requests the questions, which come back through
 * showSoalList. A successful save reported to SaveAnswerCallback calls moveToNextStep, which shows
 * a stage-done panel or, after the third stage, opens the finish screen.
 */
package com.allevio.mobile.siswa.ui.mivebex.quanolor.tes

import app.learning.OptionClickListener
import app.listeners3.ClickHandler
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.data.model.mivebex.quanolor.SoalQuanoLor
import com.allevio.mobile.siswa.ui.mivebex.selesai.MinatSelesaiTesActivity
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import app.binding.QuanoLorBinding
import app.core2.setupTransparentStatusBar
import app.di.ServiceLocator
import app.quiz.DismissClickListener
import app.remote.api2.RemoteServiceClient
import app.ui.ProgressivePreferences
import app.ui.UserPreferenceManager
import compat.ContextCompatHelper
import config.ApiConstants
import views.ViewFinder as ViewLookup
import org.json.JSONArray
import app.ui.adapter.ActivityCallbacks

/**
 * Acts as the presenter's view, so both callbacks reach showSoalList and moveToNextStep through
 * presenter.view.
 */
class QuanoLorTesActivity : NetworkAwareActivity(), QuanoLorTesPresenter.QuanoLorTesView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created in onCreate; its lateinit collaborators must be assigned before setupTesUi runs,
     * because it reads networkHelper and soalUseCase.
     */
    lateinit var presenter: QuanoLorTesPresenter
    lateinit var binding: QuanoLorBinding

    /**
     * Holds lastTesQuanoLorKey, the number of the last completed stage; it is read in onCreate and
     * written in moveToNextStep.
     */
    lateinit var progressivePreferenceManager: ProgressivePreferences

    /**
     * 1-based stage number; for example, a stored last stage of 2 gives 3, the final stage.
     */
    var currentStep: Int = 0
    /**
     * Position in soalList of the question on screen; it is reset to 0 whenever a new list
     * arrives.
     */
    var currentIndex = 0
    /**
     * The chosen option as 0, 1 or 2 for A, B or C, or -1 when nothing is chosen, as set in
     * setupTesUi.
     */
    var selectedIndex = 0

    /**
     * Answers for the current stage; setupTesUi empties it before each stage.
     */
    val answers = JSONArray()

    /**
     * The three option arrays are parallel: index 0, 1 and 2 refer to option A, B and C in each of
     * them.
     */
    var answerTextViews: Array<TextView> = emptyArray()
    var letterTextViews: Array<TextView> = emptyArray()
    var answerLayouts: Array<LinearLayout> = emptyArray()
    var soalList = ArrayList<SoalQuanoLor>()
    /**
     * Number of stages; reaching it in moveToNextStep ends the test.
     */
    val totalSteps = 3


    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires; it is used only when the test was opened with the
     * fromDallabex flag.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityCallbacks(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the layout's root becomes the content view.
        val view = layoutInflater.inflate(R.layout.activity_gaya_belajar_tes, null, false)
        // The first required child view that is missing aborts with its resource name
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
        val bLanjut = ViewLookup.findChildView(R.id.bLanjut, view) as CustomButton? ?: missingView(R.id.bLanjut)
        val bNext = ViewLookup.findChildView(R.id.bNext, view) as CustomButton? ?: missingView(R.id.bNext)
        // Looked up only to require that the view is present; the binding keeps no reference to
        // it.
        ViewLookup.findChildView(R.id.ivBack, view) as ImageView? ?: missingView(R.id.ivBack)
        val llA = ViewLookup.findChildView(R.id.ll_A, view) as LinearLayout? ?: missingView(R.id.ll_A)
        val llB = ViewLookup.findChildView(R.id.ll_B, view) as LinearLayout? ?: missingView(R.id.ll_B)
        val llC = ViewLookup.findChildView(R.id.ll_C, view) as LinearLayout? ?: missingView(R.id.ll_C)
        // Required like the others, but not passed to the binding.
        ViewLookup.findChildView(R.id.ll_jawaban, view) as LinearLayout? ?: missingView(R.id.ll_jawaban)
        val lyDone = ViewLookup.findChildView(R.id.lyDone, view) as LinearLayout? ?: missingView(R.id.lyDone)
        val lyTes = ViewLookup.findChildView(R.id.lyTes, view) as LinearLayout? ?: missingView(R.id.lyTes)
        val progressBar = ViewLookup.findChildView(R.id.progress_bar, view) as ProgressBar? ?: missingView(R.id.progress_bar)
        val tvA = ViewLookup.findChildView(R.id.tv_A, view) as TextView? ?: missingView(R.id.tv_A)
        val tvB = ViewLookup.findChildView(R.id.tv_B, view) as TextView? ?: missingView(R.id.tv_B)
        val tvC = ViewLookup.findChildView(R.id.tv_C, view) as TextView? ?: missingView(R.id.tv_C)
        val tvDoneStep = ViewLookup.findChildView(R.id.tvDoneStep, view) as TextView? ?: missingView(R.id.tvDoneStep)
        val tvJawabanA = ViewLookup.findChildView(R.id.tv_jawaban_A, view) as TextView? ?: missingView(R.id.tv_jawaban_A)
        val tvJawabanB = ViewLookup.findChildView(R.id.tv_jawaban_B, view) as TextView? ?: missingView(R.id.tv_jawaban_B)
        val tvJawabanC = ViewLookup.findChildView(R.id.tv_jawaban_C, view) as TextView? ?: missingView(R.id.tv_jawaban_C)
        val tvJumlahSoal = ViewLookup.findChildView(R.id.tvJumlahSoal, view) as TextView? ?: missingView(R.id.tvJumlahSoal)
        val tvNoSoal = ViewLookup.findChildView(R.id.tv_no_soal, view) as TextView? ?: missingView(R.id.tv_no_soal)
        val tvSoal = ViewLookup.findChildView(R.id.tv_soal, view) as TextView? ?: missingView(R.id.tv_soal)
        // The cast requires the layout's top-level element to be a LinearLayout.
        binding = QuanoLorBinding(
            view as LinearLayout, bLanjut, bNext, llA, llB, llC, lyDone, lyTes, progressBar,
            tvA, tvB, tvC, tvDoneStep, tvJawabanA, tvJawabanB, tvJawabanC, tvJumlahSoal, tvNoSoal, tvSoal
        )
        setContentView(binding.root)
        setupTransparentStatusBar(binding.root)
        enableToolbarBackButton()

        progressivePreferenceManager = ProgressivePreferences(this)
        val lastStepDone =
            progressivePreferenceManager.preferences.getInt("lastTesQuanoLorKey", 0)
        // With no stored value the default 0 makes a first run start at stage 1; a stored 1
        // resumes at stage 2.
        currentStep = lastStepDone + 1

        // networkHelper and both request objects receive the same client instance, so the callback
        // assigned to networkHelper in setupTesUi is set on the client those requests were built
        // with.
        presenter = QuanoLorTesPresenter().apply {
            this.view = this@QuanoLorTesActivity
            tesRepository = UserPreferenceManager(this@QuanoLorTesActivity)
            val apiClient = ServiceLocator.provideApiClient()
            networkHelper = apiClient
            soalUseCase = ApiRequests(apiClient)
            jawabanUseCase = RemoteServiceClient(apiClient)
        }
        // Ordered A, B, C so that index i matches across these arrays and in a question's answer
        // list.
        answerTextViews = arrayOf(binding.tvJawabanA, binding.tvJawabanB, binding.tvJawabanC)
        answerLayouts = arrayOf(binding.llA, binding.llB, binding.llC)
        letterTextViews = arrayOf(binding.tvA, binding.tvB, binding.tvC)

        binding.bNext.setOnClickListener(ClickHandler(this, 11))
        binding.bLanjut.setOnClickListener(app.ui.misc.ClickDispatcher(this, 2))
        setupTesUi()

        // Back press does not leave directly; it shows a yes/no confirmation dialog, and only the
        // yes button's listener can act further.
        onBackPressedDispatcher.addCallback {
            val pertanyaan = resources.getString(R.string.keluar_tes)
            val body = resources.getString(R.string.progress_akan_dihapus)
            val dialog = Dialog(this@QuanoLorTesActivity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_yes_no)
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val tvBody = dialog.findViewById<TextView>(R.id.tv_body)
            val btnYes = dialog.findViewById<Button>(R.id.btn_yes)
            val btnNo = dialog.findViewById<Button>(R.id.btn_no)

            tvTitle.text = pertanyaan
            tvBody.text = body
            btnYes.setOnClickListener(app.gardevan.chat.ActionClickListener(11, dialog, this@QuanoLorTesActivity))
            btnNo.setOnClickListener(DismissClickListener(dialog, 1))
            dialog.show()
        }
    }

    /**
     * An empty list only resets the index, so the previous question text stays on screen.
     */
    override fun showSoalList(soalList: ArrayList<SoalQuanoLor>) {
        this.soalList = soalList
        currentIndex = 0
        if (soalList.isNotEmpty()) {
            showSoal()
        }
    }

    /**
     * Requires a non-empty soalList and a currentIndex inside it. At most three answers are shown
     * because only three answer views exist; if a question has fewer, the extra views keep their
     * earlier text.
     */
    fun showSoal() {
        binding.tvSoal.text = soalList[currentIndex].soal
        soalList[currentIndex].jawabanArray.let { jawabans ->
            for (i in jawabans.indices) {
                answerTextViews[i].text = jawabans[i].jawaban
                if (i == 2) {
                    break
                }
            }
        }
        // Example: currentIndex 0 in a list of 10 passes 1 and 10 to the counter string.
        binding.tvJumlahSoal.text = resources.getString(
            R.string.pertanyaan_dari,
            currentIndex + 1, soalList.size
        )
    }

    /**
     * Resets the screen for currentStep and starts loading its questions; the option backgrounds,
     * colours and click listeners are reapplied on every call.
     */
    fun setupTesUi() {
        while (answers.length() > 0) answers.remove(0) // a stage starts with none of the last stage's answers
        binding.apply {
            lyTes.visibility = View.VISIBLE
            lyDone.visibility = View.GONE
            tvNoSoal.text = resources.getString(R.string.step_dari, currentStep, totalSteps)
            progressBar.max = totalSteps
            progressBar.progress = currentStep
        }
        // A value of -1 together with the dimmed Next button marks that no option has been chosen
        // yet.
        selectedIndex = -1
        binding.bNext.alpha = 0.5F
        for (i in answerLayouts.indices) {
            answerLayouts[i].background =
                ContextCompatHelper.Drawables.getDrawable(this, R.drawable.shape_rectangle_3dp_pale_grey)
            letterTextViews[i].setTextColor(ContextCompatHelper.getColor(this, R.color.gunmetal))
            // Each listener receives its own option index i.
            answerLayouts[i].setOnClickListener(OptionClickListener(this, i, 2))
        }
        // Installed before the request is made, so the response to it is handled by
        // SoalLoadCallback.
        presenter.networkHelper.callback = SoalLoadCallback(presenter)
        try {
            presenter.soalUseCase.getSoalPerPlanet(currentStep, ApiConstants.groupId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called by SaveAnswerCallback after a successful save. currentStep is recorded as completed
     * in both branches, and the edit is committed only at the end, after the finish screen has
     * been started.
     */
    override fun moveToNextStep() {
        progressivePreferenceManager.beginEdit()
        progressivePreferenceManager.editor?.putInt("lastTesQuanoLorKey", currentStep)
        // With totalSteps at 3, completing stage 3 ends the test, while stages 1 and 2 show the
        // done panel instead.
        if (currentStep == totalSteps) {
            progressivePreferenceManager.setTesQuanoLorDone(true)
            val selesaiIntent = Intent(this, MinatSelesaiTesActivity::class.java)
            selesaiIntent.putExtra("from", "quanolor")
            // When opened from the other flow, the flag is forwarded under the finish screen's key
            // and that screen is launched for a result, so this activity stays open; otherwise
            // this activity closes after starting it.
            if (intent.getBooleanExtra("com.allevio.mobile.siswa.ui.mivebex.quanolor.tes.fromDallabex", false)) {
                selesaiIntent.putExtra("com.allevio.mobile.siswa.ui.mivebex.selesai.fromDallabex", true)
                activityResultLauncher.launch(selesaiIntent, null)
            } else {
                startActivity(selesaiIntent)
                finish()
            }
        } else {
            // currentStep is left unchanged here.
            binding.tvDoneStep.text = resources.getString(R.string.tahap_selesai, currentStep)
            binding.lyTes.visibility = View.GONE
            binding.lyDone.visibility = View.VISIBLE
        }
        progressivePreferenceManager.commit()
    }
}
