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
class GardeVanAnswersFragment() : Fragment() {
    /** Comes through the constructor and is kept in the saved instance state. */
    lateinit var data: JSONObject
        private set

    @SuppressLint("ValidFragment")
    constructor(data: JSONObject) : this() {
        this.data = data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString("answersData")?.let { data = JSONObject(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("answersData", data.toString())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gardevan_answers, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<WebView>(R.id.wvJawaban).loadUrl(data.optString("url"))
    }
}
