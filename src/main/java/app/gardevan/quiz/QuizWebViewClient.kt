package app.gardevan.quiz

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

class QuizWebViewClient(val fragment: QuizFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        // The option row appears only after the question page has loaded.
        fragment.binding!!.cardOne.visibility = View.VISIBLE
    }
}
