/*
 * Shows an HTML snippet, passed in the "isi" argument, inside a WebView.
 */
package renrorio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseMvpFragment
import com.allevio.mobile.siswa.databinding.FragmentDetailGayaBinding

class HtmlDetailFragment : BaseMvpFragment() {

    var binding: FragmentDetailGayaBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach to container.
        binding = FragmentDetailGayaBinding.inflate(layoutInflater)
        // requireArguments throws if there are no arguments. A missing "isi" key makes the
        // template below print "null".
        val string = requireArguments().getString("isi")
        val txtContent = "<html><body>$string</html></body>"
        // The content is loaded with no base URL and no history URL, and is declared UTF-8.
        binding!!.wvDetailGaya.loadDataWithBaseURL(null, txtContent, "text/html", "utf-8", null)
        return binding!!.root
    }

}
