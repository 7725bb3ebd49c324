/*
 * Shows one screen of a multi-step test. It reads its step from the fragment arguments, asks
 * KemampuanPresenter for that step's questions, and in showEkskulQuestions renders the ekskul
 * entries of the current question as tappable cards in the binding's linear layout. Each card's
 * index is shared by its tag and by the parallel checkViews and noCheckViews arrays;
 * MultiClickListener receives the fragment, that index and the entry list. When the presenter
 * reports a stored answer, onAnswerSubmitted records the step in preferences and then either opens
 * the finish screen at step 6 or asks the host activity to show its done state. Views are built in
 * onCreateView before onViewCreated starts loading, and onDestroyView drops the binding so that
 * late callbacks return early.
 */
package app.mivebex.kemampuan

import app.click4.MultiClickListener
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.SoalKemampuan
import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.SoalKemampuan2
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.tes.KemampuanTesActivity
import com.allevio.mobile.siswa.ui.mivebex.selesai.MinatSelesaiTesActivity
import app.base.BaseMvpFragment
import app.binding.TransaksiBinding
import app.ui.ProgressivePreferences
import views.ViewFinder
import org.json.JSONArray
import app.ui.misc.ClickDispatcher

class KemampuanEkskulTesFragment : BaseMvpFragment(), KemampuanPresenter.KemampuanView {

    /**
     * Set in onCreateView and cleared in onDestroyView; methods that can run after the view is
     * gone check it for null first.
     */
    var binding: TransaksiBinding? = null
    var presenter: KemampuanPresenter? = null
    private var prefs: ProgressivePreferences? = null
    var answers: JSONArray? = null
    var results: JSONArray? = null

    /**
     * Test step read from the "step" argument, where Bundle.getInt gives 0 if the argument is
     * missing; it selects the question set to load and, at 6, the finishing path.
     */
    var step = 0
    var answerCount = 0
    /**
     * Position in soalList whose ekskul entries are shown; it is reset to START_INDEX each time a
     * new list arrives.
     */
    var index = START_INDEX
    /**
     * Parallel to noCheckViews and to the card tags: entry i holds the check image of the i-th
     * ekskul card.
     */
    var checkViews: Array<ImageView?> = arrayOf()
    var noCheckViews: Array<ImageView?> = arrayOf()
    var soalList: ArrayList<SoalKemampuan2> = arrayListOf()

    companion object {
        const val START_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = requireContext()
        prefs = ProgressivePreferences(ctx)

        presenter = KemampuanPresenter(activity, this)
        step = requireArguments().getInt("step")

        (binding!!.accessor as View).setOnClickListener(ClickDispatcher(this, 3))
        // Runs after onCreateView has set binding, so showEkskulList has a layout to add rows to
        // once the presenter answers.
        presenter!!.loadSoal(step)
    }

    override fun showSoalQuestions(questions: ArrayList<SoalKemampuan>) {
        // Tidak digunakan di kelas ini
    }

    override fun showEkskulQuestions(questions: ArrayList<SoalKemampuan2>) {
        // A new question list starts fresh answer and result arrays and goes back to the first
        // question.
        results = JSONArray()
        answers = JSONArray()
        index = START_INDEX

        soalList = questions

        // An empty list renders nothing, since showEkskulList indexes soalList directly.
        if (questions.isNotEmpty()) {
            showEkskulList()
        }
    }

    fun showEkskulList() {
        // The presenter answers asynchronously, so by then the fragment may be detached or its
        // view destroyed.
        if (!this.isAdded || activity == null || binding == null) return

        val ekskulList = soalList[index]!!.ekskulList

        // Both arrays get one slot per entry; for example, three entries give two arrays of size
        // 3, filled at indices 0 to 2 by the loop.
        checkViews = arrayOfNulls(ekskulList!!.size)
        noCheckViews = arrayOfNulls(ekskulList.size)

        for (ekskulIndex in ekskulList.indices) {
            val ekskulView = layoutInflater.inflate(R.layout.item_tes_kemampuan_2, null, false)

            // Each row layout must contain these four views; a missing one throws with its
            // resource name.
            val cardView = ViewFinder.findChildViewById(R.id.cv_item_kemampuan_2, ekskulView) as CardView?
                ?: throw NullPointerException("Missing required view with ID: " + ekskulView.resources.getResourceName(R.id.cv_item_kemampuan_2))
            val checkImageView = ViewFinder.findChildViewById(R.id.iv_check, ekskulView) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + ekskulView.resources.getResourceName(R.id.iv_check))
            val noCheckImageView = ViewFinder.findChildViewById(R.id.iv_no_check, ekskulView) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + ekskulView.resources.getResourceName(R.id.iv_no_check))
            val ekskulNameTextView = ViewFinder.findChildViewById(R.id.tv_nama_ekskul, ekskulView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + ekskulView.resources.getResourceName(R.id.tv_nama_ekskul))
            val ekskulLayout = ekskulView as LinearLayout

            // Every row starts unselected: the no-check image is shown, and the check image is
            // hidden and tagged "unselected".
            checkImageView.visibility = View.GONE
            noCheckImageView.visibility = View.VISIBLE
            ekskulNameTextView.text = ekskulList[ekskulIndex]!!.ekskulName

            checkViews[ekskulIndex] = checkImageView
            checkImageView.tag = "unselected"
            noCheckViews[ekskulIndex] = noCheckImageView

            cardView.tag = ekskulIndex
            // The card tag and the listener both carry ekskulIndex, which ties a tap to the same
            // slot in checkViews and noCheckViews.
            cardView.setOnClickListener(MultiClickListener(this, ekskulIndex, ekskulList, 2))

            (binding!!.customLinearLayout as LinearLayout).addView(ekskulLayout)
        }
    }

    override fun onAnswerSubmitted() {
        if (binding == null) return

        // Both preference writes go into one edit that is committed at the end of the method,
        // after navigation has been started.
        prefs?.beginEdit()
        prefs?.editor?.putInt("lastTesKemampuanKey", step)

        // At step 6 the test is marked done and MinatSelesaiTesActivity is opened with "from" set
        // to "kemampuan", instead of calling the host's showDone.
        if (step == 6) {
            prefs?.setTesKemampuanDone(true)

            // Navigasi ke halaman selesai
            val activity = getActivity() as KemampuanTesActivity
            val intent = Intent(activity, MinatSelesaiTesActivity::class.java)
            intent.putExtra("from", "kemampuan")

            // If the host's intent carries the boolean extra checked here, that flag is passed on
            // and the finish screen is launched through resultLauncher, which keeps the host
            // alive; otherwise the host starts it and finishes.
            if (activity.getIntent().getBooleanExtra("com.allevio.mobile.siswa.ui.mivebex.kemampuan.fromDallabex", false)) {
                intent.putExtra("com.allevio.mobile.siswa.ui.mivebex.selesai.fromDallabex", true)
                activity.resultLauncher.launch(intent, null)
            } else {
                activity.startActivity(intent)
                activity.finish()
            }
        } else {
            // Any other step hands off to the host's showDone; as above, the host must be a
            // KemampuanTesActivity or the cast throws.
            val activity = getActivity() as KemampuanTesActivity
            activity.showDone()
        }

        prefs?.commit()
    }

    override fun onCreateView(baseLayoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the three children looked up next are required, and a missing
        // one throws with its resource name.
        val view = layoutInflater.inflate(R.layout.fragment_kemampuan_tes2, null, false)

        val customButton = ViewFinder.findChildViewById(R.id.bNext, view) as CustomButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bNext))
        val customLinearLayout = ViewFinder.findChildViewById(R.id.ll_kemampuan_2, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ll_kemampuan_2))
        val customTextView = ViewFinder.findChildViewById(R.id.tvJumlahSoal, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvJumlahSoal))

        binding = TransaksiBinding(view as LinearLayout, customButton, customLinearLayout, customTextView, 8)

        return binding!!.asLinearLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With binding null, showEkskulList and onAnswerSubmitted return early; prefs and
        // presenter are rebuilt in onViewCreated, and answers and results in showEkskulQuestions.
        binding = null
        prefs = null
        answers = null
        results = null
    }
}
