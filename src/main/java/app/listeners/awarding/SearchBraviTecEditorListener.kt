/*
 * Runs a search when the keyboard's Done action fires in SearchBraviTecActivity. It sets the
 * result title to "Hasil Pencarian" followed by the keyword. It then attaches a
 * SearchResultCallback to the presenter's request builder and calls searchChannelAndVideo with the
 * keyword; errors raised while starting the call are only printed.
 */
package app.listeners.awarding

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.allevio.mobile.siswa.ui.bravitec.searchawardingguru.SearchBraviTecActivity
import com.allevio.mobile.siswa.ui.bravitec.searchawardingguru.SearchResultCallback

class SearchBraviTecEditorListener(private val activity: SearchBraviTecActivity) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.binding.resultTitle.text =
                "Hasil Pencarian " + activity.binding.keywordInput.text.toString()
            val presenter = activity.presenter
            val keywords = activity.binding.keywordInput.text.toString()
            // Attached before the call so the response goes to this presenter's callback.
            presenter.requestBuilder.callback = SearchResultCallback(presenter)
            try {
                presenter.api.searchChannelAndVideo(0, 5, presenter.session.getUserId()!!, keywords, "all")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returning true marks Done as handled; every other action returns false and keeps its
            // default handling.
            return true
        }
        return false
    }

}
