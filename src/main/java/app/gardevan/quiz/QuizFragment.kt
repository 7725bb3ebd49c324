/*
 * Shows one quiz question: a WebView loads the question page named in the args JSON, and a row of
 * lettered buttons, one per entry of pilihanArray, takes the answer. The args JSON is written to
 * the saved state as a string and parsed again in onCreate, which is how an instance made by the
 * no-argument constructor gets it back after recreation. onCreateView builds the binding, then
 * onViewCreated creates the presenter, configures the WebView and calls populateOptions, so both
 * must run before it. Each button gets a ClickHandler with action 0, which reads args, presenter,
 * binding and answered back from this fragment.
 */
package app.gardevan.quiz

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import app.base.BaseMvpFragment
import app.binding.CardItemBinding
import compat.ContextCompatHelper
import views.ViewFinder as ViewBindingUtil
import com.allevio.mobile.siswa.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The question data comes through the constructor and is kept in the saved instance state.
 */
@SuppressLint("ValidFragment")
class QuizFragment() : BaseMvpFragment(), QuizPresenter.QuizView {

    /**
     * Must be set, either by the JSONObject constructor or by onCreate from saved state, before
     * onSaveInstanceState or populateOptions reads it.
     */
    lateinit var args: JSONObject
        private set

    constructor(args: JSONObject) : this() {
        this.args = args
    }

    private companion object {
        private const val ARGS_KEY = "quizArgs"
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every use here asserts it with !!.
     */
    var binding: CardItemBinding? = null
    lateinit var presenter: QuizPresenter
    /**
     * Set to true by ClickHandler after the first option tap.
     */
    var answered = false

    // Loads the question page and adds one lettered button per answer option
    @Throws(JSONException::class)
    fun populateOptions() {
        (binding!!.tvSubtitle as WebView).loadUrl(args.getString("url"))
        (binding!!.tvSubtitle as WebView).webViewClient = QuizWebViewClient(this)
        
        // Buttons are added in array order, so index i becomes the i-th button.
        val jsonArray: JSONArray = args.getJSONArray("pilihanArray")
        val length = jsonArray.length()
        
        for (i in 0 until length) {
            val jsonObject = jsonArray.getJSONObject(i)
            val button = Button(activity)
            // Letters come from character codes: index 0 gives 65, 'A'; index 3 gives 68, 'D'.
            button.text = (i + 65).toChar().toString()
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                button.backgroundTintList = ContextCompatHelper.getColorStateList(R.color.pale_grey, binding!!.root.context)
            } else {
                button.setBackgroundColor(binding!!.root.context.resources.getColor(R.color.pale_grey))
            }
            
            button.setTextColor(binding!!.root.context.resources.getColor(R.color.gunmetal))
            
            // Converts dp to pixels: at density 2.0, 55 dp gives a 110-pixel square and 11 dp a
            // 22-pixel margin; weight 1 shares any leftover width.
            val size = (55 * requireContext().resources.displayMetrics.density).toInt()
            val params = LinearLayout.LayoutParams(size, size)
            params.weight = 1.0f
            val margin = (11 * requireContext().resources.displayMetrics.density).toInt()
            
            // Only the button at index 4, the fifth, gets no right margin; every other index,
            // including any beyond 4, keeps it.
            if (i != 4) {
                params.setMargins(0, 0, margin, 0)
            }
            
            button.layoutParams = params
            button.setTextAppearance(context, R.style.Title3SemiBoldP)
            // The tapped button and its own option JSON are handed to ClickHandler with action 0.
            button.setOnClickListener(ClickHandler(this, button, jsonObject, 0))
            (binding!!.cardOne as LinearLayout).addView(button)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        // Inflated without a parent; the root must be a FrameLayout for the binding cast below.
        val inflatedView = layoutInflater.inflate(R.layout.fragment_soal_ap_live, null, false)
        // Each required child is looked up by id, and a missing one throws NullPointerException
        // naming the resource.
        val cardOne = ViewBindingUtil.findChildViewById(R.id.llPilihanJawaban, inflatedView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(inflatedView.resources.getResourceName(R.id.llPilihanJawaban)))
        
        val scrollView = ViewBindingUtil.findChildViewById(R.id.svKontenSoal, inflatedView) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(inflatedView.resources.getResourceName(R.id.svKontenSoal)))
        
        val webView = ViewBindingUtil.findChildViewById(R.id.wvSoalGardeVan, inflatedView) as WebView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(inflatedView.resources.getResourceName(R.id.wvSoalGardeVan)))
        
        binding = CardItemBinding(inflatedView as FrameLayout, cardOne, scrollView, webView, 2)
        return inflatedView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only when a saved state exists; a fresh instance keeps the args given to the
        // constructor.
        savedInstanceState?.getString(ARGS_KEY)?.let { args = JSONObject(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARGS_KEY, args.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views once they are destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is built each time the view is created.
        presenter = QuizPresenter(requireContext(), this)
        
        val settings = (binding!!.tvSubtitle as WebView).settings
        settings.loadsImagesAutomatically = true
        // JavaScript and DOM storage are on for the question page; zoom works by gesture, with the
        // on-screen controls hidden.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        (binding!!.tvSubtitle as WebView).scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        (binding!!.tvSubtitle as WebView).webViewClient = WebViewClient()
        
        // populateOptions replaces this plain WebViewClient with QuizWebViewClient, which reveals
        // the option row once the page finishes loading.
        try {
            populateOptions()
        } catch (exception: JSONException) {
            // A missing url or pilihanArray key is only logged; buttons added before the failure
            // stay in place.
            exception.printStackTrace()
        }
    }
}
