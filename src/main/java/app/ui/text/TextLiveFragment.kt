/*
 * Displays the konten string of a JSONObject in a TextView inside a ScrollView. The object comes
 * from the one-argument constructor or, after recreation, from the JSON text that
 * onSaveInstanceState stored under textLiveContent, which onCreate parses back. onViewCreated then
 * writes it to the view built in onCreateView.
 */
package app.ui.text

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.database.FragmentTextLiveBinding
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R
import org.json.JSONException
import org.json.JSONObject

class TextLiveFragment : Fragment {
    var binding: FragmentTextLiveBinding? = null

    lateinit var content: JSONObject

    /**
     * content is given here and kept in the saved instance state, from which onCreate takes it back
     * when the framework recreates the fragment with the no-arg constructor.
     */
    constructor(content: JSONObject) {
        this.content = content
    }

    constructor() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without saved state the constructor's content stays. With the no-arg constructor and no
        // saved state, content stays uninitialised and its first read throws.
        savedInstanceState?.getString("textLiveContent")?.let { content = JSONObject(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("textLiveContent", content.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so no layout parameters are generated for the root from the
        // XML; container is not used.
        val inflatedView: View = layoutInflater.inflate(
            R.layout.fragment_text_live,
            null,
            false
        )

        val tvTextLive = ViewLookup.findChildView(R.id.tvTextLive, inflatedView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.tvTextLive)
            )

        val newBinding = FragmentTextLiveBinding(inflatedView as ScrollView, tvTextLive)
        binding = newBinding

        return newBinding.root as ScrollView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing konten key throws JSONException, which is printed and leaves the layout's own
        // text in place.
        try {
            (binding!!.tvTextLive as TextView).text = content.getString("konten")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
