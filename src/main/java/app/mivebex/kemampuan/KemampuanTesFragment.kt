/*
 * Runs one step of an ability questionnaire as a fragment. onCreateView looks up the layout's
 * views by ID into a FragmentKemampuanTes1Binding. onViewCreated builds the presenter, wires the
 * four option views and the next button, and asks for the questions of the step given in the
 * arguments. The presenter answers through showSoalQuestions, which resets the answers and index
 * and shows the first question, and later through onAnswerSubmitted, which hands over to the host
 * activity. binding is null outside the view's lifetime, so showQuestion and onAnswerSubmitted do
 * nothing without it.
 */
package app.mivebex.kemampuan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseMvpFragment
import app.binding.FragmentKemampuanTes1Binding
import galeri.VellatiaClickListener
import app.ui.click.ClickDispatcher
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.SoalKemampuan
import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.SoalKemampuan2
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.tes.KemampuanTesActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import org.json.JSONArray

class KemampuanTesFragment : BaseMvpFragment(), KemampuanPresenter.KemampuanView {
    var binding : FragmentKemampuanTes1Binding? = null
    var presenter : KemampuanPresenter? = null

    var currentStep: Int = 0

    /**
     * These are parallel arrays: entry i of each belongs to the same option, and both stay empty
     * until onViewCreated fills them.
     */
    var optionViews = arrayOf<TextView>()
    var optionNumbers = arrayOf<TextView>()

    var questions = ArrayList<SoalKemampuan>()

    var answers = JSONArray()

    val optionBackgrounds = arrayOf(
            R.drawable.shape_rectangle_rounded_6dp_red,
            R.drawable.shape_rectangle_rounded_6dp_brown,
            R.drawable.shape_rectangle_rounded_6dp_green,
            R.drawable.shape_rectangle_rounded_6dp_light_green
    )

    val optionLabels = arrayOf("Tidak Cocok", "Kurang Cocok", "Cocok", "Sangat Cocok")

    /**
     * The index is zero-based but shown one-based, so index 0 of 20 questions is passed to
     * pertanyaan_dari as 1 and 20.
     */
    var questionIndex: Int = 0

    override fun showSoalQuestions(questions: ArrayList<SoalKemampuan>) {
        this.questions = questions
        answers = JSONArray()

        questionIndex = 0
        // An empty set shows nothing and leaves the previous question text in place.
        if (questions.size > 0) showQuestion()
    }

    var pendingStep: Int = 0

    /**
     * Ignored here; this view only handles SoalKemampuan questions.
     */
    override fun showEkskulQuestions(questions: ArrayList<SoalKemampuan2>) {}

    override fun onAnswerSubmitted() {
        if (binding!=null) {
            // The host must be a KemampuanTesActivity, or this cast throws.
            val tesActivity = activity as KemampuanTesActivity
            tesActivity.showDone()
        }
    }

    fun showQuestion() {
        binding?.let {
            it.tvJumlahSoal.text = context?.getString(R.string.pertanyaan_dari, questionIndex + 1, questions.size)
            (it.tvSoal as TextView).text = questions[questionIndex].soal
        }
    }

    fun resetOptions() {
        // An option with no tag yet compares as the string "null" and is left untouched. Only
        // selected options are restyled, and background resource 0 removes the background.
        for (i in optionViews.indices) if (optionViews[i].tag.toString() == "selected") {
            optionViews[i].tag = "unselected"
            optionViews[i].setBackgroundResource(0)
            optionViews[i].setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
            optionNumbers[i].text = ""
        }
        // no option selected
        pendingStep = 5
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_kemampuan_tes1, null, false)

        // Throws a NullPointerException naming the resource if an ID is missing, so the layout
        // must hold every view listed below.
        fun <T : View> bindView(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bNext = bindView<CustomButton>(R.id.bNext)
        val tvJumlahSoal = bindView<TextView>(R.id.tvJumlahSoal)
        val tvPilihan1 = bindView<TextView>(R.id.tv_pilihan_1)
        val tvPilihan2 = bindView<TextView>(R.id.tv_pilihan_2)
        val tvPilihan3 = bindView<TextView>(R.id.tv_pilihan_3)
        val tvPilihan4 = bindView<TextView>(R.id.tv_pilihan_4)
        val tvSoal = bindView<TextView>(R.id.tv_soal)
        val tvText1 = bindView<TextView>(R.id.tv_text_1)
        val tvText2 = bindView<TextView>(R.id.tv_text_2)
        val tvText3 = bindView<TextView>(R.id.tv_text_3)
        val tvText4 = bindView<TextView>(R.id.tv_text_4)
        val root = view as LinearLayout
        binding = FragmentKemampuanTes1Binding(root, bNext, tvJumlahSoal, tvPilihan1, tvPilihan2, tvPilihan3,
                tvPilihan4, tvSoal, tvText1, tvText2, tvText3, tvText4)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that callbacks arriving after the view is gone skip the UI instead of holding
        // the old views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = KemampuanPresenter(activity, this)
        // requireArguments throws if the fragment has no arguments, and a missing "step" key reads
        // as 0.
        currentStep = requireArguments().getInt("step")

        binding!!.apply {
            optionViews = arrayOf(tvPilihan1, tvPilihan2, tvPilihan3 as TextView, tvPilihan4 as TextView)
            optionNumbers = arrayOf(tvText1 as TextView, tvText2 as TextView, tvText3 as TextView, tvText4 as TextView)

            (bNext as CustomButton).setOnClickListener(ClickDispatcher(this@KemampuanTesFragment, 12))
        }

        resetOptions()
        // Each listener gets its option's index i, matching the order of optionViews.
        for (i in optionViews.indices) optionViews[i].setOnClickListener(VellatiaClickListener(i, 1, this))
        presenter?.loadSoal(currentStep)
    }

    companion object{
        const val INITIAL_STEP = 0
    }
}
