/*
 * Handles the keyboard action of three different text fields, selected by kind: 0 for the
 * discussion fragment, 1 for the campus search activity, and any other value for
 * SeltedorSayaActivity. Each branch casts owner to its expected type and reads the typed text. It
 * then either starts a search screen or tells the owning activity to run its search again.
 */
package app.community

import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import app.analytics.AnalyticsTracker
import com.allevio.mobile.siswa.ui.discussion.search.DiskusiSearchActivity
import com.allevio.mobile.siswa.ui.dratero.carikampus.CariKampusActivity
import com.allevio.mobile.siswa.ui.telmevan.saya.SeltedorSayaActivity

class EditorListener(val owner: Any, val kind: Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> {
                val fragment = owner as DiscussionFragment
                var handled = false

                // Fires on any Enter key event or on the IME done action; the query is trimmed of
                // spaces and control characters and ignored when nothing remains.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    val query = fragment.binding!!.searchInput.text.toString()
                    val lastQuery = query.trim { it <= ' ' }
                    if (lastQuery != "") {
                        val dashboardActivity = fragment.dashboardActivity
                        val intent = Intent(
                                dashboardActivity,
                                DiskusiSearchActivity::class.java
                        )
                        // The trimmed query is passed as both keyword and title, and the input is
                        // cleared and unfocused only after the search screen is started.
                        intent.putExtra("diskusiJenis", "Pencarian")
                        intent.putExtra("diskusiKeyword", lastQuery)
                        intent.putExtra("diskusiTitle", lastQuery)
                        dashboardActivity.startActivity(intent)
                        fragment.binding!!.searchInput.text.clear()
                        fragment.binding!!.searchInput.clearFocus()
                    }

                    // This branch returns false in every case, so the action is never reported as
                    // consumed.
                    handled = false
                }

                return handled
            }
            1 -> {
                val activity = owner as CariKampusActivity
                var handled = false

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    activity.keyword = activity.binding!!.searchEditText.text.toString()
                    // The length check counts the untrimmed text, so three spaces pass it and are
                    // then caught by the trimmed check. For example, "ab" and "   " both show the
                    // toast, while "abc " is tracked and searched with its trailing space kept in
                    // keyword.
                    if (activity.binding!!.searchEditText.text.length >= 3)
                        if (activity.keyword.trim { it <= ' ' }.isNotEmpty()) {
                            AnalyticsTracker
                                    .getInstance(activity.application)
                                    .trackEventWithPayload(
                                            "university search",
                                            HashMap<String, Any>().apply { put("keyword", activity.keyword) })
                            activity.searchFromBegin()
                        } else {
                            Toast.makeText(
                                    activity,
                                    "Kata pencarian minimal terdiri dari 3 huruf",
                                    Toast.LENGTH_SHORT
                            ).show()
                        }
                    else
                        Toast.makeText(
                                activity,
                                "Kata pencarian minimal terdiri dari 3 huruf",
                                Toast.LENGTH_SHORT
                        ).show()

                    // Every search action is reported as consumed, whether or not a search was
                    // started.
                    handled = true
                }

                return handled
            }
            else -> {
                val activity = owner as SeltedorSayaActivity
                var handled = false

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // v must be non-null here; unlike kind 1, there is no minimum length, so any
                    // trimmed text, even an empty one, is applied.
                    activity.searchKeyword = v!!.text.toString().trim { it <= ' ' }
                    activity.applySearch()
                    handled = true
                }

                return handled
            }
        }
    }
}
