/*
 * Runs a personality test in which the student ranks four answers per question by dragging them,
 * and each rank adds points to the d, i, s or c category. Questions are read from a
 * semicolon-separated raw resource. On start, the screen also asks the server for the student's
 * minat bakat record id through the presenter's API client. After the last question, the totals
 * are submitted with that id, and the success callback calls onTesFinished, which records
 * completion and opens the finish screen. The presenter holds the client, the id and the view that
 * both callbacks use.
 */
package com.allevio.mobile.siswa.ui.mivebex.kepribadian.tes

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.data.model.mivebex.kepribadian.SoalKepribadian
import com.allevio.mobile.siswa.databinding.ActivityKepribadianTesBinding
import com.allevio.mobile.siswa.ui.mivebex.selesai.MinatSelesaiTesActivity
import app.di.ServiceLocator
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import dalralia.DragStartListener
import dalralia.QuizAdapter
import dalralia.QuizDragCallback
import app.ui.UserPreferenceManager
import app.remote.api2.RemoteServiceClient
import app.core2.setupTransparentStatusBar
import java.io.BufferedReader
import java.io.InputStreamReader

class KepribadianTesActivity : NetworkAwareActivity(),
    KepribadianTesPresenter.KepribadianTesView, DragStartListener {

    lateinit var binding: ActivityKepribadianTesBinding
    lateinit var itemAdapter: QuizAdapter
    lateinit var presenter: KepribadianTesPresenter
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Zero-based position of the question on screen; checkAnswer advances it until it reaches
     * questions.size.
     */
    var questionIndex = 0
    /**
     * Reused for every question and refilled in d, i, s, c order before being handed to the
     * adapter.
     */
    val answerOptions = ArrayList<String>()

    var questions = ArrayList<SoalKepribadian>()

    /**
     * Every question id read from the resource, stored as strings in file order and sent with the
     * result.
     */
    val questionIds = JSONArray()
    // Accumulated score of each of the four answer categories (d, i, s, c)
    var scores = arrayListOf(0, 0, 0, 0)
    /**
     * Receives the single d/i/s/c score object built in markFinished.
     */
    val resultArray = JSONArray()

    /**
     * Used only when the test was opened from Dallabex; any result the finish screen returns also
     * closes this activity.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finish()
        }

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityKepribadianTesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupTransparentStatusBar(binding.root)
        enableToolbarBackButton()

        presenter = KepribadianTesPresenter().apply {
            view = this@KepribadianTesActivity
            apiClient = ServiceLocator.apiClient()
            remoteService = RemoteServiceClient(apiClient)
            userPreference = UserPreferenceManager(this@KepribadianTesActivity)
        }

        showProgressDialog()

        // Get minatbakatsiswaid
        presenter.apiClient.callback = MinatBakatIdCallback(presenter)

        try {
            val siswaId = presenter.userPreference.getSiswaId()
            val param = JSONObject().apply {
                try {
                    put("siswaid", siswaId)
                } catch (e: JSONException) {
                    throw Exception(e)
                }
            }
            // The request maps the endpoint path to its parameter object, giving {path:
            // {"siswaid": id}}.
            val json = JSONObject().apply {
                try {
                    put("/siswamb.minatbakatsiswa/get-minat-bakat-siswas-by-siswa", param)
                } catch (e: JSONException) {
                    throw Exception(e)
                }
            }
            // The returned value is discarded here; the id is taken only in MinatBakatIdCallback.
            presenter.apiClient.call(json)?.getJSONArray(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.rvTesKepribadian.setHasFixedSize(true)
        itemAdapter = QuizAdapter(this, arrayListOf(), this)
        // The adapter receives this activity as its DragStartListener, and onStartDrag hands the
        // chosen row to this helper.
        itemTouchHelper = ItemTouchHelper(QuizDragCallback(itemAdapter, this)).apply {
            attachToRecyclerView(binding.rvTesKepribadian)
        }
        binding.rvTesKepribadian.adapter = itemAdapter

        val nameList = arrayListOf<SoalKepribadian>()
        try {
            val inputStream = resources.openRawResource(R.raw.datasoaldisc)
            BufferedReader(InputStreamReader(inputStream)).use { bufferedReader ->

                while (true) {
                    val line = bufferedReader.readLine() ?: break
                    // Each line holds id;d answer;i answer;s answer;c answer, so "12;A;B;C;D"
                    // gives id 12 with A as the d answer. An exception ends reading but keeps the
                    // questions already parsed.
                    val splittedLine = line.split(";".toRegex()).toTypedArray()
                    val soalModel = SoalKepribadian().apply {
                        soalminatbakatid = splittedLine[0].toLong()
                        jawaband = splittedLine[1]
                        jawabani = splittedLine[2]
                        jawabans = splittedLine[3]
                        jawabanc = splittedLine[4]
                    }
                    nameList.add(soalModel)
                    questionIds.put(splittedLine[0])
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        questions = nameList

        // With an empty or unreadable resource no question is shown, since updateQuestionView
        // reads index 0.
        if (questions.size > 0) {
            updateQuestionView()
        }

        binding.bNext.setOnClickListener { checkAnswer() }

        // Back press asks for confirmation: Yes closes the test without submitting, and No only
        // dismisses the dialog.
        onBackPressedDispatcher.addCallback(this) {
            val dialog = Dialog(this@KepribadianTesActivity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_yes_no)
            val tvTitle: TextView = dialog.findViewById(R.id.tv_title)
            val tvBody: TextView = dialog.findViewById(R.id.tv_body)
            val btnYes: Button = dialog.findViewById(R.id.btn_yes)
            val btnNo: Button = dialog.findViewById(R.id.btn_no)
            tvTitle.text = resources.getString(R.string.keluar_tes)
            tvBody.text = resources.getString(R.string.progress_akan_dihapus)
            btnYes.setOnClickListener {
                dialog.dismiss()
                finish()
            }
            btnNo.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Update question and progress bar for each question change
     */
    fun updateQuestionView() {
        with(binding) {
            // Passes the 1-based number and the total to R.string.dari, so index 2 of 10 shows 3
            // and fills the progress bar to 3 of 10.
            tvNoSoal.text = getString(R.string.dari, questionIndex + 1, questions.size)
            progressBar.progress = questionIndex + 1
            progressBar.max = questions.size
        }

        answerOptions.apply {
            clear()
            add(questions[questionIndex].jawaband)
            add(questions[questionIndex].jawabani)
            add(questions[questionIndex].jawabans)
            add(questions[questionIndex].jawabanc)
        }

        // The options start in d, i, s, c order until the user drags them.
        itemAdapter.items = answerOptions
        itemAdapter.notifyDataSetChanged()
    }

    /**
     * Monitor the scores for each answer.
     */
    private fun checkAnswer() {
        val totalQuestion = questions.size
        val f = if (questionIndex == 0) DEFAULT_POSITION else questionIndex
        val question = questions[f]
        val categoryAnswers = arrayListOf(
            question.jawaband,
            question.jawabani,
            question.jawabans,
            question.jawabanc
        )
        // The answer ranked at the top of the list gets the highest score
        for (i in 0..3) {
            val answerString = itemAdapter.items[i]
            val category = categoryAnswers.indexOf(answerString)
            scores[category] = scores[category] + (4 - i)
        }
        // Advancing before the comparison means Next on the last question leads to markFinished
        // instead of another view update.
        questionIndex++
        if (questionIndex < totalQuestion) {
            updateQuestionView()
        } else {
            markFinished()
        }
    }

    /**
     * Submit the result and ends the activity
     */
    private fun markFinished() {
        // Save the score of each category to a JSON object
        val deJs = JSONObject().apply {
            try {
                put("d", scores[0])
                put("i", scores[1])
                put("s", scores[2])
                put("c", scores[3])
            } catch (e: JSONException) {
                throw Exception(e)
            }
        }

        resultArray.put(deJs)

        showProgressDialog()
        // Replaces the id callback so the submit response reaches SubmitResultCallback, which is
        // why it must precede the request. minatBakatId is still 0 if the lookup failed or has not
        // returned.
        presenter.apiClient.callback = SubmitResultCallback(presenter)
        presenter.remoteService.submitKepribadianResult(presenter.minatBakatId, questionIds, resultArray)
    }

    override fun onTesFinished() {
        // These flags in "progressivePreferences" mark the personality test as done.
        getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).edit().apply {
            putBoolean("isTesKepribadianDoneKey", true)
            putInt("lastTesKepribadianKey", 1)
            apply()
        }

        val i = Intent(this, MinatSelesaiTesActivity::class.java)
        i.putExtra("from", "kepribadian")

        // When started from Dallabex, the finish screen is launched for a result and this activity
        // stays until it returns; otherwise the screen is started and this activity finishes at
        // once.
        if (intent.getBooleanExtra(
                "com.allevio.mobile.siswa.ui.mivebex.kepribadian.tes.fromDallabex",
                false
            )
        ) {
            i.putExtra("com.allevio.mobile.siswa.ui.mivebex.selesai.fromDallabex", true)
            launcher.launch(i)
        } else {
            startActivity(i)
            finish()
        }
    }

    /**
     * Begins dragging the given row through the helper attached in onCreate.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

}
