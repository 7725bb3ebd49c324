/*
 * Renders the host DetailKemampuanActivity's result characteristics (ciriciri) as HTML in a
 * WebView. onCreateView wraps the wv_ciri WebView in a FragmentTextLiveBinding, and onViewCreated
 * then reads the result from the activity and loads it through that binding, so binding is
 * non-null only once onCreateView has run.
 */
package app.kemampuan.hasil

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.database.FragmentTextLiveBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.ekskul.DetailKemampuanActivity

class CharacteristicFragment : Fragment() {
    var binding: FragmentTextLiveBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with a null root and attachToRoot false, so the passed inflater and container
        // are not used here.
        val view = layoutInflater.inflate(R.layout.fragment_characteristic, null, false)
        val webView = ViewBindings.findChildViewById<View>(view, R.id.wv_ciri) as WebView?
        if (webView == null) {
            val resourceName = view.resources.getResourceName(R.id.wv_ciri)
            // A missing wv_ciri view fails at once with the resource name rather than later when
            // binding.wv is used.
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val layout = view as LinearLayout
        binding = FragmentTextLiveBinding(layout, webView)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity as DetailKemampuanActivity
        val characteristic = activity.hasilKemampuan!!
        val mimeType = "text/html"
        val encoding = "utf-8"
        // The text is placed in a minimal html/body page, loaded with a null base URL as utf-8 and
        // shown on a transparent background.
        val html = "<html><body>"+characteristic.ciriciri+"</body></html>"

        binding!!.wv.loadDataWithBaseURL(null, html, mimeType, encoding, null)
        binding!!.wv.setBackgroundColor(Color.TRANSPARENT)
    }
}
