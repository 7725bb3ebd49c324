package app.gardevan.quiz

import android.webkit.WebView
import android.webkit.WebViewClient

class QuizWebViewClient(val fragment: QuizFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        // 0 is View.VISIBLE. The option row appears only after the question page has loaded.
        fragment.binding!!.cardOne.visibility = 0
    }
}
