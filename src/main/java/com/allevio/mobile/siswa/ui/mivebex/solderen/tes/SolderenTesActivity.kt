/*
 * Runs one part of a yes/no interest test. onCreate builds the presenter, whose repositories all
 * wrap one shared ApiClient. It then sets a callback on that client before each of two requests:
 * the student's stored scores, then this step's questions. showQuestions resets the per-step state
 * and wires the next button. onStepCompleted either moves to the next step or, on the final step,
 * checks the six scores. It then either restarts the test or opens the finish screen, and always
 * saves the reached step.
 */
package com.allevio.mobile.siswa.ui.mivebex.solderen.tes

import app.seltedor.ScreenActionListener
import app.click3.DiscussionClickHandler
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.base.NetworkAwareActivity
import app.binding.ActivitySolderenTesBinding
import config.ApiConstants
import app.core2.setupTransparentStatusBar
import app.di.ServiceLocator
import app.solderen.TestOptionClickListener
import app.ui.ProgressivePreferences
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.solderen.MinatBakat
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SoalSolderen
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.step.SolderenStepActivity
import com.allevio.mobile.siswa.ui.mivebex.selesai.MinatSelesaiTesActivity
import org.json.JSONArray
import app.api.service.ApiService
import app.remote.RemoteApiClient
import app.remote.api2.RemoteServiceClient
import remote.api.ApiCaller
import app.certificate.ActionClickListener
import app.ui.callbacks.ResultScrollHandler
import app.ui.click.ClickDispatcher

class SolderenTesActivity : NetworkAwareActivity(), SolderenTesPresenter.SolderenView {
    /**
     * Used for follow-up screens only when this screen was opened with the Dallabex flag;
     * otherwise those screens are started with startActivity and this one finishes.
     */
    val resultLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultScrollHandler(this, 2)
    )
    /**
     * Step used when the intent has no "tesStep" extra.
     */
    companion object { const val DEFAULT_STEP = 0 }

    lateinit var binding: ActivitySolderenTesBinding
    lateinit var progressivePreferenceManager: ProgressivePreferences
    lateinit var presenter: SolderenTesPresenter
    /**
     * Part index sent with the questions request; it is compared with the stored
     * stepsTesSolderenKey and saved as lastTesSolderenKey.
     */
    var tesStep: Int = 0
    /**
     * Stays null until showQuestions replaces both arrays with empty ones.
     */
    var scores: JSONArray? = null
    var answers: JSONArray? = null
    var questions: ArrayList<SoalSolderen> = arrayListOf()
    /**
     * "id" selects Indonesian strings; any other value falls back to the English ones.
     */
    var language: String = "id"
    /**
     * Zero-based position in questions; the screen shows currentIndex + 1.
     */
    var currentIndex: Int = 0
    lateinit var tvpilihan: Array<TextView>
    /**
     * -1 means no option is selected; clearSelection restores it.
     */
    var selectedIndex: Int = -1
    /**
     * Filled by showMinatBakat and compared in pairs (R/I, A/S, E/C) by onStepCompleted; they stay
     * 0 if no scores arrive.
     */
    var rScore: Int = 0
    var iScore: Int = 0
    var aScore: Int = 0
    var sScore: Int = 0
    var eScore: Int = 0
    var cScore: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySolderenTesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupTransparentStatusBar(binding.root)
        enableToolbarBackButton()

        progressivePreferenceManager = ProgressivePreferences(this)
        presenter = SolderenTesPresenter().apply {
            view = this@SolderenTesActivity
            dataSource = ServiceLocator.provideApiClient()
            progressManager = UserPreferenceManager(this@SolderenTesActivity)
            // Every repository is built on the same dataSource, so callbacks set on dataSource
            // serve all of them.
            minatBakatRepository = ApiService(dataSource)
            soalRepository = RemoteServiceClient(dataSource)
            jawabanRepository = ApiCaller(dataSource)
            hasilRepository = RemoteApiClient(dataSource)
        }
        // Read before the questions request below, which sends it as the part to fetch.
        tesStep = intent.getIntExtra("tesStep", DEFAULT_STEP)
        language = intent.getStringExtra("TES_BAHASA") ?: "id"

        // Must be assigned before clearSelection, which iterates this array.
        tvpilihan = arrayOf(binding.tvPilihan1, binding.tvPilihan2)
        binding.lyTes.visibility = View.VISIBLE
        clearSelection()
        tvpilihan.forEachIndexed { index, textView ->
            textView.setOnClickListener(TestOptionClickListener(this, index))
        }

        // The callback is set on the shared client just before the request it belongs to, so this
        // order must not be swapped.
        presenter.dataSource.setCallback(MinatBakatCallback(presenter))
        try {
            // A thrown exception is only printed, so setup continues and the scores keep their
            // defaults.
            presenter.jawabanRepository.getMinatBakatSiswasBySiswa(presenter.progressManager.userId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Replaces the callback target before the questions request.
        presenter.dataSource.setCallback(RiasecCallback(presenter))
        try {
            presenter.minatBakatRepository.fetchRiasecQuestionsPerPart(tesStep, ApiConstants.riasecQuestionParam)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Index 0 gets the "no" label and index 1 the "yes" label, matching the indexes given to
        // TestOptionClickListener.
        if (language == "id") {
            tvpilihan[0].text = resources.getString(R.string.tidak)
            tvpilihan[1].text = resources.getString(R.string.ya)
            binding.bNext.text = resources.getString(R.string.selanjutnya)
            binding.tvHint.text = resources.getString(R.string.solderen_hint)
        } else {
            tvpilihan[0].text = resources.getString(R.string.tidak_en)
            tvpilihan[1].text = resources.getString(R.string.ya_en)
            binding.bNext.text = resources.getString(R.string.selanjutnya_en)
            binding.tvHint.text = resources.getString(R.string.solderen_hint_en)
        }

        // Back presses open a confirmation dialog instead of leaving at once.
        onBackPressedDispatcher.addCallback {
            val exitDialog =
                Dialog(this@SolderenTesActivity).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.dialog_yes_no)
                    val tvTitle = findViewById<TextView>(R.id.tv_title)
                    val tvBody = findViewById<TextView>(R.id.tv_body)
                    val btnYes = findViewById<Button>(R.id.btn_yes)
                    val btnNo = findViewById<Button>(R.id.btn_no)
                    tvTitle.text = resources.getString(R.string.keluar_tes)
                    tvBody.text = resources.getString(R.string.progress_akan_dihapus)
                    btnYes.setOnClickListener(ActionClickListener(11, this, this@SolderenTesActivity))
                    btnNo.setOnClickListener(ScreenActionListener(this, 8))
                }
            exitDialog.show()
        }
    }

    /**
     * Each value is turned into text and parsed, e.g. "12" becomes 12. A non-integer value throws,
     * and the exception is swallowed: scores set before it keep their new values, and later ones
     * keep their old ones.
     */
    override fun showMinatBakat(bakat: MinatBakat) {
        try {
            rScore = Integer.valueOf(bakat.getRRIASEC().toString())
            iScore = Integer.valueOf(bakat.getIRIASEC().toString())
            aScore = Integer.valueOf(bakat.getARIASEC().toString())
            sScore = Integer.valueOf(bakat.getSRIASEC().toString())
            eScore = Integer.valueOf(bakat.getERIASEC().toString())
            cScore = Integer.valueOf(bakat.getCRIASEC().toString())
        } catch (ignored: NumberFormatException) {
        }
    }

    /**
     * With an empty list, no question is shown and the next button gets no listener, so the step
     * cannot advance.
     */
    override fun showQuestions(questions: ArrayList<SoalSolderen>) {
        this.questions = questions
        answers = JSONArray()
        scores = JSONArray()
        currentIndex = 0
        if (questions.size > 0) {
            showQuestion()
            binding.bNext.setOnClickListener(ClickDispatcher(this, 14))
        }
    }

    /**
     * Requires currentIndex < questions.size. With 10 questions and currentIndex 9, it shows "10.
     * ", sets the progress bar to 10 of 10 and changes the button to the finish label; the label
     * is never set back.
     */
    fun showQuestion() {
        binding.tvNoSoal.text = ((currentIndex + 1).toString() + ". ")
        if (language == "id") {
            binding.tvJumlahSoal.text = resources.getString(R.string.pertanyaan_dari_id, (currentIndex + 1), questions.size)
            binding.tvSoal.text = questions.get(currentIndex).soal
            if ((currentIndex + 1) == questions.size) {
                binding.bNext.text = resources.getString(R.string.selesai)
            }
        } else {
            binding.tvJumlahSoal.text = resources.getString(R.string.pertanyaan_dari_en, (currentIndex + 1), questions.size)
            binding.tvSoal.text = questions.get(currentIndex).soalInggris
            if ((currentIndex + 1) == questions.size) {
                binding.bNext.text = resources.getString(R.string.selesai_en)
            }
        }
        binding.progressBar.max = questions.size
        binding.progressBar.progress = (currentIndex + 1)
    }

    /**
     * With the Dallabex flag, the step screen is launched for a result and this activity stays
     * open. Without it, this activity finishes after starting the step screen.
     */
    fun navigateToStep() {
        if (this.intent.getBooleanExtra("com.allevio.mobile.siswa.ui.mivebex.solderen.tes.fromDallabex", false)) {
            val intent = Intent(this, SolderenStepActivity::class.java)
            intent.putExtra("TES_BAHASA", language)
            intent.putExtra("com.allevio.mobile.siswa.ui.mivebex.solderen.tes.step.fromDallabex", true)
            resultLauncher.launch(intent)
        } else {
            val intent = Intent(this, SolderenStepActivity::class.java)
            intent.putExtra("TES_BAHASA", language)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Only views tagged "selected" are restyled. A missing tag reads as "null" and is skipped.
     * selectedIndex is reset in every case.
     */
    fun clearSelection() {
        for (v in tvpilihan) {
            if (v.tag.toString() == "selected") {
                v.tag = "unselected"
                v.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.bluewhite))
                v.setTextColor(ContextCompat.getColor(this, R.color.dark_grey))
                v.elevation = 2f
            }
        }
        selectedIndex = -1
    }

    /**
     * The edit is begun here and committed at the end, so lastTesSolderenKey is written on every
     * branch.
     */
    override fun onStepCompleted() {
        progressivePreferenceManager.beginEdit()
        // Reaching the step stored under stepsTesSolderenKey (default 0) is treated as the final
        // step.
        if (tesStep == progressivePreferenceManager.preferences.getInt("stepsTesSolderenKey", 0)) {
            // Identical paired RIASEC scores make the result invalid, so the test is reset
            if (rScore == iScore && aScore == sScore && eScore == cScore) {
                // Resetting here means lastTesSolderenKey is saved as 0 below.
                tesStep = 0
                // Registered before the retest request, in the same order as the requests in
                // onCreate.
                presenter.dataSource.setCallback(UlangTesCallback(presenter))
                try {
                    presenter.hasilRepository.ulangTesRiasec(presenter.progressManager.userId())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val dialog =
                    Dialog(this).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setContentView(R.layout.dialog_yes_no)
                        // Not cancelable and with the no button hidden, so this dialog can only be
                        // closed through the yes button's handler.
                        setCancelable(false)
                        val tvTitle = findViewById<TextView>(R.id.tv_title)
                        val tvBody = findViewById<TextView>(R.id.tv_body)
                        val btnYes = findViewById<Button>(R.id.btn_yes)
                        val btnNo = findViewById<Button>(R.id.btn_no)
                        tvTitle.text = resources.getString(R.string.hasil_tidak_valid)
                        tvBody.text = resources.getString(R.string.mulai_tes_lagi)
                        btnYes.setOnClickListener(DiscussionClickHandler(7, this, this@SolderenTesActivity))
                        btnNo.visibility = View.GONE
                    }

                dialog.show()
            } else {
                // Reached only when at least one pair of scores differs, e.g. R=5, I=4.
                progressivePreferenceManager.setTesSolderenDone(true)

                val intent = Intent(this, MinatSelesaiTesActivity::class.java)
                intent.putExtra("from", "solderen")
                // The flag is read under this screen's key and passed on under the finish screen's
                // own key.
                if (this.intent.getBooleanExtra("com.allevio.mobile.siswa.ui.mivebex.solderen.tes.fromDallabex", false)) {
                    intent.putExtra("com.allevio.mobile.siswa.ui.mivebex.selesai.fromDallabex", true)
                    resultLauncher.launch(intent)
                } else {
                    startActivity(intent)
                    finish()
                }
            }
        } else {
            // Any step other than the stored final step goes to the step screen, and tesStep is
            // saved unchanged below.
            navigateToStep()
        }
        // editor is nullable, so nothing is stored if beginEdit left it null.
        progressivePreferenceManager.editor?.putInt("lastTesSolderenKey", tesStep)
        progressivePreferenceManager.commit()
    }
}
