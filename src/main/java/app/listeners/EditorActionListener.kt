/*
 * Handles the action key of two search fields, chosen by kind: 0 runs a feed search in
 * FeedSearchActivity, and any other value runs a jurusan search in CariJurusanActivity.
 */
package app.listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.analytics.AnalyticsTracker
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.ui.feed.search.FeedSearchActivity
import com.allevio.mobile.siswa.ui.feed.search.FeedSearchCallback
import com.allevio.mobile.siswa.ui.dratero.carijurusan.CariJurusanActivity

class EditorActionListener(
    val target: NetworkAwareActivity,
    val kind: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> {
                val self = target as FeedSearchActivity
                // && binds tighter than ||, so this fires on a non-null Enter key event or on
                // IME_ACTION_DONE.
                if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    val searchText = self.binding.searchField.text.toString()

                    // Trim characters up to ' ' from both ends
                    var start = 0
                    var end = searchText.length - 1
                    var startFound = false
                    while (start <= end) {
                        val index = if (startFound) end else start
                        val c = searchText[index]
                        val isWhitespace = c <= ' '

                        if (!startFound) {
                            if (!isWhitespace) {
                                startFound = true
                            } else {
                                start++
                            }
                        } else {
                            if (isWhitespace) {
                                end--
                            } else {
                                break
                            }
                        }
                    }
                    // searchQuery is replaced even when the result is empty, but only a non-empty
                    // query starts a new search.
                    self.searchQuery = searchText.subSequence(start, end + 1).toString()

                    if (self.searchQuery != "") {
                        // Paging state is reset before the request, so results for the new query
                        // start at offset 0 in an empty list scrolled to the top.
                        self.offset = 0
                        self.isLastPage = false
                        self.adapter.clearFeeds()
                        (self.binding.scrollView as NestedScrollView).scrollTo(0, 0)
                        val feedSearchPresenter = self.presenter
                        val query = self.searchQuery
                        // The handler is placed on the repository before the call, since
                        // countBlogEntriesByFilter takes none; this step only requests the count.
                        feedSearchPresenter.repository.callback = FeedSearchCallback(feedSearchPresenter)
                        try {
                            feedSearchPresenter.api.countBlogEntriesByFilter(
                                feedSearchPresenter.preferences.getUserId(),
                                query
                            )
                        } catch (e: Exception) {
                            feedSearchPresenter.view.displayFailure("Gagal Load Feeds")
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the field's default action
                // handling still runs.
                return false
            }

            else -> {
                val self = target as CariJurusanActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val tracker = AnalyticsTracker.getInstance(self.application)
                    tracker.trackEventWithPayload("major search", hashMapOf<String, Any>("keyword" to self.binding!!.searchField.text.toString()))
                    self.isLoadMore = false
                    self.searchJurusan()
                    // Only IME_ACTION_SEARCH is consumed here; other actions return false and keep
                    // their default handling.
                    return true
                }
                return false
            }
        }
    }
}
