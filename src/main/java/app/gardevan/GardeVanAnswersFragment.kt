package app.gardevan

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.allevio.mobile.siswa.R
import org.json.JSONObject

/** AP Live: a question's result as the host sends it ("HASIL" of "SOAL"): its answer page ("url"). */
class GardeVanAnswersFragment @SuppressLint("ValidFragment") constructor(val data: JSONObject) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gardevan_answers, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<WebView>(R.id.wvJawaban).loadUrl(data.optString("url"))
    }
}
